/*
 * Lets panels and logo controls reach the editor's views and ask it to move the selected view,
 * refresh its state, load an ad or set up its controls.
 */
package app.editing.listeners;

import app.editing.EditorBinding;

/**
 * The editor as seen from its panels and the logo controls.
 */
public interface EditorHost {
    EditorBinding getBinding();

    void moveSelectedView(int direction);

    void refreshEditorState();

    void loadAd();

    void setupControls();
}
