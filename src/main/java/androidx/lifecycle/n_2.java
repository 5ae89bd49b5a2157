package androidx.lifecycle;

public final class n_2 {

    public static final Lifecycle.State CREATED = Lifecycle.State.CREATED;
}
