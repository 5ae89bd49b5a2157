package R4;

public final class j {

    public static final j c = new j();
}
