package app.colorpicker;

import app.colormodel.PickedColor;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/**
 * ColorPickerView's ColorEnvelopeListener: onColorSelected passes on to onColorPicked.
 */
public interface ColorSelectionListener extends ColorEnvelopeListener {
    void onColorPicked(PickedColor color, boolean fromUser);

    @Override
    default void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
        onColorPicked(new PickedColor(envelope), fromUser);
    }
}
