// Compile-only stand-in for Material TextInputLayout's dropdown end icon, reached only from library cases of app.dispatch.DeferredAction.
package endicon;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    /**
     * Changes nothing here; Material's delegate checks or unchecks the end icon.
     */
    public void setIconChecked(boolean checked) {
    }
}
