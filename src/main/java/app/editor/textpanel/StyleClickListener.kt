/*
 * Handles two text style buttons, chosen by kind. Kind 0 opens the text colour or text shadow
 * sheet, depending on whether the tag is "shadow". Any other kind toggles underline on the
 * selected EditText and uses the tag as the underline button to highlight.
 */
package app.editor.textpanel

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.designmaker.editing.EditorActivity
import app.logo.DisplayOption

class StyleClickListener(
    private val editor: EditorActivity,
    private val tag: Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> { // open the text or shadow colour sheet
                val defaultIndex = EditorActivity.defaultIndex
                // The tag must be a non-null String for this kind; otherwise the cast throws
                // outside any catch.
                val shadow = "shadow" == (tag as String)
                editor.showSheet(DisplayOption(if (shadow) "TextShadow" else "TextColor", "", 0))
            }
            else -> { // underline toggle
                val defaultIndex = EditorActivity.defaultIndex
                val selectedView = editor.currentView
                if (selectedView is EditText) {
                    val textView = selectedView as TextView?
                    val underlineButton = tag as TextView
                    Log.d("UndoRedo", "onStyleUnderLineClicked")
                    try {
                        // Toggles only the underline bit (8) and leaves the other paint flags
                        // alone. For example, flags 1 become 9 when underline is set and return to
                        // 1 when it is cleared.
                        if ((textView!!.paintFlags and Paint.UNDERLINE_TEXT_FLAG) != 0) {
                            val paintFlags = textView.paintFlags
                            textView.paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                            underlineButton.isSelected = false
                        } else {
                            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                            underlineButton.isSelected = true
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
