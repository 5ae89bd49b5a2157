// Compile-only stand-in for Material TextInputLayout's clear-text end icon, reached only from library cases of app.dispatch.DeferredAction.
package endicon;

public class ClearIconDelegate {
    /**
     * Does nothing here; Material's delegate animates the icon in or out.
     */
    public void animateIcon(boolean show) {
    }
}
