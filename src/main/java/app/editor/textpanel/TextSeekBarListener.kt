/*
 * Reacts to seek bar moves on the selected text, with the mode fixed at construction. Mode 0 sets
 * opacity, 1 sets letter spacing and 2 sets shadow radius; any other mode stores the progress as a
 * tag and as the shadow state's angle. Values are built by concatenating the progress into a
 * decimal string, so each mode special-cases the positions where that would give the wrong number.
 * The shadow modes update every shadow state whose mode matches the text's id, then redraw the
 * shadow layer from that entry.
 */
package app.editor.textpanel

import android.util.Log
import android.widget.SeekBar
import app.views.PlanViewsHelper
import com.example.designmaker.R
import com.example.designmaker.editing.EditorActivity
import kotlin.math.roundToInt

class TextSeekBarListener(private val editor: EditorActivity, private val mode: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (mode) {
            0 -> { // text opacity
                // Only user drags change opacity; progress set from code is ignored.
                if (fromUser) {
                    try {
                        // Progress 10 is special-cased because "0.10" would parse as 0.1. Other
                        // values map directly, so 5 gives 0.5.
                        if (progress == 10) {
                            Log.d("UndoRedo", "changeTextOpacity")
                            editor.currentEditText!!.alpha = 1f
                        } else {
                            val opacity = ("0.$progress").toFloat()
                            Log.d("UndoRedo", "changeTextOpacity")
                            editor.currentEditText!!.alpha = opacity
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> { // letter spacing
                try {
                    // Progress below 10 gets an extra zero, so 5 gives 0.05 rather than 0.5.
                    // Progress 100 maps to 1.0, since "0.100" would parse as 0.1. A value such as
                    // 45 gives 0.45.
                    val spacing = if (progress < 10) ("0.0$progress").toFloat() else if (progress == 100) 1.0f else ("0.$progress").toFloat()
                    editor.currentEditText!!.run {
                        isCursorVisible = false
                        letterSpacing = spacing
                    }
                    // Counts every spacing change, including ones not made by the user, since this
                    // mode does not check fromUser.
                    editor.changeCount++
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> { // shadow radius
                // A zero radius is replaced by 1.0 and the entry is marked locked. setShadowLayer
                // removes the shadow when the radius is 0, so this keeps it drawn. This listener
                // never clears locked.
                if (progress > 0) {
                    for (index in editor.shadowStates.indices) {
                        if (editor.shadowStates[index].mode == editor.currentEditText?.id) {
                            editor.shadowStates[index].left = progress.toFloat()
                            if (editor.currentEditText != null) {
                                editor.currentEditText!!.setShadowLayer(
                                    editor.shadowStates[index].left,
                                    editor.shadowStates[index].scaleX,
                                    editor.shadowStates[index].scaleY,
                                    PlanViewsHelper.withAlpha(editor.shadowStates[index].top, editor.shadowStates[index].angle.roundToInt())
                                )
                            }
                        }
                    }
                } else {
                    for (index in editor.shadowStates.indices) {
                        if (editor.shadowStates[index].mode == editor.currentEditText?.id) {
                            editor.shadowStates[index].left = 1.0f
                            editor.shadowStates[index].locked = true
                            if (editor.currentEditText != null) {
                                editor.currentEditText!!.setShadowLayer(
                                    editor.shadowStates[index].left,
                                    editor.shadowStates[index].scaleX,
                                    editor.shadowStates[index].scaleY,
                                    PlanViewsHelper.withAlpha(editor.shadowStates[index].top, editor.shadowStates[index].angle.roundToInt())
                                )
                            }
                        }
                    }
                }
            }
            else -> { // store the progress as a view tag and in the shadow state
                try {
                    // The progress is kept both as the view's R.id.angle tag and as angle. On
                    // every redraw, angle is rounded and passed to withAlpha with the shadow
                    // colour.
                    editor.currentEditText!!.setTag(R.id.angle, progress)
                    for (index in editor.shadowStates.indices) {
                        if (editor.shadowStates[index].mode == editor.currentEditText!!.id) {
                            editor.shadowStates[index].angle = progress.toFloat()
                            if (editor.currentEditText != null) {
                                editor.currentEditText!!.setShadowLayer(
                                    editor.shadowStates[index].left,
                                    editor.shadowStates[index].scaleX,
                                    editor.shadowStates[index].scaleY,
                                    PlanViewsHelper.withAlpha(editor.shadowStates[index].top, editor.shadowStates[index].angle.roundToInt())
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Nothing needs to happen at touch start or end; all changes happen in onProgressChanged.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
