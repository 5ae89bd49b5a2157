package Q0;

public final class S_2 {
}
