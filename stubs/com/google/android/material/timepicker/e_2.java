// Compile-only stand-in for a Material time picker presenter, reached only from library cases of app.dispatch.DeferredAction.
package com.google.android.material.timepicker;

public class e_2 {
    public void o() {
    }
}
