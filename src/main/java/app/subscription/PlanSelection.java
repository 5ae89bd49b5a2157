/*
 * Keeps the screen as an Object, so users must cast it back before calling it.
 */
package app.subscription;

/**
 * The subscription screen that plan lists and purchases are reported to.
 */
public final class PlanSelection {
    public final Object activity;

    public PlanSelection(Object activity) {
        this.activity = activity;
    }
}
