package app.editor.adapters;

/**
 * Receives the font picked in FontListAdapter.
 */
public interface FontCallback {
}
