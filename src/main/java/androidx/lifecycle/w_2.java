package androidx.lifecycle;

public class w_2 extends LifecycleRegistry {

    public Lifecycle.State d = Lifecycle.State.INITIALIZED;

    public w_2(LifecycleOwner owner) {
        super(owner);
    }

    public final void a(t_2 observer) {
        addObserver(observer);
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        super.setCurrentState(state);
        this.d = getCurrentState();
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        this.d = getCurrentState();
    }
}
