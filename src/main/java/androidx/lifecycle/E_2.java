package androidx.lifecycle;

public class E_2 extends MutableLiveData<Object> {

    public final void e(LifecycleOwner owner, Observer<Object> observer) {
        observe(owner, observer);
    }

    public final void i(Object value) {
        setValue(value);
    }

    public final void k(Object value) {
        postValue(value);
    }
}
