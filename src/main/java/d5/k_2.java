package d5;

public final class k_2 {

    public Object V;

    public k_2(int kind) {
    }
}
