/*
 * Bridges the picker library's listener to the palette's callbacks field, which is read fresh at
 * each event.
 */
package palette;

import com.example.designmaker.editing.editor_customViews.CustomPaletteView;

/**
 * Passes colours picked on the palette's colour picker to the palette's callbacks.
 */
public final class ColorListener implements com.skydoves.colorpickerview.listeners.ColorListener {
    private final CustomPaletteView palette;

    public ColorListener(CustomPaletteView palette) {
        this.palette = palette;
    }

    @Override
    public void onColorSelected(int color, boolean fromUser) {
        // Picker changes not made by the user are not passed on, and if no callbacks are set the
        // colour is dropped.
        if (fromUser && palette.callBacks != null) {
            palette.callBacks.onColorSelected(color);
        }
    }
}
