package androidx.lifecycle;

public final class K_2 {

    public static final K_2 c0 = new K_2();

    public final w_2 Z;

    private K_2() {
        LifecycleOwner processOwner = ProcessLifecycleOwner.get();
        this.Z = new w_2(processOwner);
        processOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> this.Z.handleLifecycleEvent(event));
    }
}
