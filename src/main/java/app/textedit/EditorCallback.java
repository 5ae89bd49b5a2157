/*
 * Callback the text touch handling uses to refresh the selection controls.
 */
package app.textedit;

/**
 * Told by TextTouchListener when the selected text changes.
 */
public interface EditorCallback {
    void updateSelectionUi();
}
