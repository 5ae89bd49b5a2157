package elements;

/**
 * A logo placed on the editor canvas.
 */
public interface LogoElement {
}
