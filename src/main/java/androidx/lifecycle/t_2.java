package androidx.lifecycle;

public interface t_2 extends LifecycleObserver {
}
