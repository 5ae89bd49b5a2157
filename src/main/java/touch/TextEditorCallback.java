/*
 * Extends EditorCallback with the selection, touch-listener and rotation calls a text's touch
 * handling needs; rotation is passed as a whole-number int.
 */
package touch;

import android.view.View;
import app.textedit.EditorCallback;

/**
 * Callbacks from a text's touch listener to the editor.
 */
public interface TextEditorCallback extends EditorCallback {
    void setCurrentView(View view);

    void setCurrentSelectedView(View view);

    void clearTextSelection();

    void clearClipArtSelection();

    void deselectAllClipArts();

    void attachTouchListener();

    void setViewRotation(View view, int rotation);
}
