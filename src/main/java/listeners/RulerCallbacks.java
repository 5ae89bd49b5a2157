package listeners;

/**
 * Receives the value a circular ruler settles on. LogoControlsView takes it through the same
 * onColorSelected it overrides for palette colours.
 */
public interface RulerCallbacks {
    void onColorSelected(int value);
}
