/*
 * Callbacks that adapters invoke on a pick: open a sheet or property panel, apply a typeface (with
 * its file name) or a text colour, set up the colour picker for an id, or fetch the font adapter.
 */
package editor_adapters;

import android.graphics.Typeface;
import android.widget.EditText;
import app.editor.adapters.FontListAdapter;
import app.logo.DisplayOption;

/**
 * Item picks from the editor's adapters: menu options, fonts and colours.
 */
public interface ItemCallback {
    void showSheet(DisplayOption option);

    void showPropertyPanel(String name);

    void applyTypeface(EditText text, Typeface typeface, String fontFileName);

    FontListAdapter getFontAdapter();

    void applyTextColor(int color);

    void setupColorPicker(String uniqueId);
}
