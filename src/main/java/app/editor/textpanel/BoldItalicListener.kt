/*
 * Toggles bold or italic on the selected EditText by rebuilding its typeface from the current one.
 * It keeps the two style buttons' selected state in step with the result. One instance serves one
 * button: kind 0 toggles bold, and any other kind toggles italic. Each click reads the current
 * typeface's bold and italic bits, picks the style that flips only the requested bit, and applies
 * it with Typeface.create.
 */
package app.editor.textpanel

import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.designmaker.editing.EditorActivity

class BoldItalicListener(
    private val editor: EditorActivity,
    private val boldButton: TextView?,
    private val italicButton: TextView?,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Does nothing unless the editor's current view is an EditText. Both buttons must then be
     * non-null: the !! checks run before the try block, so their exception is not caught.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> { // bold toggle
                val defaultIndex = EditorActivity.defaultIndex
                val selectedView = editor.currentView
                if (selectedView is EditText) {
                    val editText = selectedView as TextView
                    boldButton!!
                    italicButton!!
                    Log.d("UndoRedo", "onStyleBoldClicked")
                    try {
                        // Typeface.create styles are 0 normal, 1 bold, 2 italic and 3 bold italic.
                        // For example, bold-italic text becomes style 2, which drops bold but
                        // keeps italic.
                        if (editText.typeface.isItalic) {
                            if (editText.typeface.isBold) {
                                editText.typeface = Typeface.create(editText.typeface, 2)
                                italicButton.isSelected = true
                                boldButton.isSelected = false
                            } else {
                                editText.typeface = Typeface.create(editText.typeface, 3)
                                italicButton.isSelected = true
                                boldButton.isSelected = true
                            }
                        } else if (editText.typeface.isBold) {
                            editText.typeface = Typeface.create(editText.typeface, 0)
                            italicButton.isSelected = false
                            boldButton.isSelected = false
                        } else {
                            editText.typeface = Typeface.create(editText.typeface, 1)
                            italicButton.isSelected = false
                            boldButton.isSelected = true
                        }
                    } catch (_: IllegalStateException) {}
                }
            }
            else -> { // italic toggle
                val defaultIndex = EditorActivity.defaultIndex
                val selectedView = editor.currentView
                if (selectedView is EditText) {
                    val editText = selectedView as TextView
                    boldButton!!
                    italicButton!!
                    Log.d("UndoRedo", "onStyleItalicClicked")
                    try {
                        // This mirrors the bold branch with the italic bit flipped: plain text
                        // becomes 2, bold text becomes 3, italic text becomes 0 and bold-italic
                        // text becomes 1.
                        if (editText.typeface.isItalic) {
                            if (editText.typeface.isBold) {
                                editText.typeface = Typeface.create(editText.typeface, 1)
                                italicButton.isSelected = false
                                boldButton.isSelected = true
                            } else {
                                editText.typeface = Typeface.create(editText.typeface, 0)
                                italicButton.isSelected = false
                                boldButton.isSelected = false
                            }
                        } else if (editText.typeface.isBold) {
                            editText.typeface = Typeface.create(editText.typeface, 3)
                            italicButton.isSelected = true
                            boldButton.isSelected = true
                        } else {
                            editText.typeface = Typeface.create(editText.typeface, 2)
                            italicButton.isSelected = true
                            boldButton.isSelected = false
                        }
                    } catch (e: Exception) {
                        // The bold branch silently ignores only IllegalStateException, but here
                        // any exception is printed and the click has no further effect.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
