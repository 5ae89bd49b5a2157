package app.editor.adapters;

/**
 * Receives the shadow option picked in ShadowAdapter.
 */
public interface ShadowCallback {
}
