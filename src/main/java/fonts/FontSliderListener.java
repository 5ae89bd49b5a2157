/*
 * Forwards a font-slider pick to EditorActivity.applyFontFromFile with the stored fonts path and
 * the picked index, targeting whichever EditText is current at that moment.
 */
package fonts;

import android.widget.EditText;
import app.editing.listeners.SelectCallback;
import com.example.designmaker.editing.EditorActivity;

/**
 * Applies the font centred in the editor's font slider to the current text.
 */
public final class FontSliderListener implements SelectCallback {
    private final EditorActivity activity;
    private final String fontsPath;

    public FontSliderListener(EditorActivity activity, int kind, String fontsPath) {
        this.activity = activity;
        this.fontsPath = fontsPath;
    }

    @Override
    public void onSelect(int index) {
        // Read at each pick, not at construction, so a text that became current later still gets
        // the font; with no current text the pick is dropped.
        EditText text = activity.currentEditText;
        if (text != null) {
            EditorActivity.applyFontFromFile(activity, fontsPath, index, text);
        }
    }
}
