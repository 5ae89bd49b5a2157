package app.colormodel;

import com.skydoves.colorpickerview.ColorEnvelope;

/**
 * ColorPickerView's ColorEnvelope: hex is its getHexCode().
 */
public final class PickedColor {
    public final String hex;

    public PickedColor(ColorEnvelope envelope) {
        this.hex = envelope.getHexCode();
    }
}
