package app.model;

/**
 * An entry of a layout list.
 */
public interface LayoutItem {
}
