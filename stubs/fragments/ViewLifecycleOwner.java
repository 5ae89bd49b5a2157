// Compile-only stand-in for androidx.fragment.app.FragmentViewLifecycleOwner, reached only from the library case of PurchaseListHandler.
package fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ViewLifecycleOwner implements LifecycleOwner {

    public LifecycleRegistry registry;

    public void start() {
        if (this.registry == null) {
            this.registry = new LifecycleRegistry(this);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        start();
        return this.registry;
    }
}
