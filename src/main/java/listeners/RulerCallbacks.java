/*
 * A class implementing both this and ColorCallbacks has one onColorSelected(int) body serving
 * both.
 */
package listeners;

/**
 * Receives the value a circular ruler settles on. LogoControlsView takes it in onColorSelected,
 * which shares its name with the palette's ColorCallbacks.
 */
public interface RulerCallbacks {
    void onColorSelected(int value);
}
