/*
 * Sets the touch listener's doubleTapped flag on a double tap, but only while the editor's
 * controls are hidden; onDown returns true for every down event.
 */
package app.textedit

import android.view.GestureDetector
import android.view.MotionEvent
import com.example.designmaker.editing.EditorActivity

class TextGestureListener(private val touchListener: TextTouchListener) : GestureDetector.SimpleOnGestureListener(){
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val context = touchListener.mContext
        if (context is EditorActivity && !context.controlsVisible) {
            touchListener.doubleTapped = true
        }
        return true
    }
}
