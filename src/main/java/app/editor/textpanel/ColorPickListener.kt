/*
 * Applies a colour chosen in the colour picker either to the selected text or to its shadow,
 * depending on the target string given at construction.
 */
package app.editor.textpanel

import android.graphics.Color
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import app.views.PlanViewsHelper
import com.example.designmaker.editing.EditorActivity
import kotlin.math.roundToInt

class ColorPickListener(
    private val colorTarget: String,
    private val editor: EditorActivity
) : ColorEnvelopeListener {
    /**
     * Runs whether or not fromUser is set. A target other than "text" or "shadow" does nothing,
     * and so does either target when no EditText is selected.
     */
    override fun onColorSelected(color: ColorEnvelope, fromUser: Boolean) {
        val defaultIndex = EditorActivity.defaultIndex
        val isText = colorTarget == "text"
        val hex = color.hexCode
        if (isText) {
            if (editor.currentEditText != null) {
                editor.applyTextColor(Color.parseColor("#$hex"))
            }
        } else if (colorTarget == "shadow" && editor.currentEditText != null) {
            // Every shadow state whose mode equals the selected text's id gets the new colour in
            // top. The shadow layer is then redrawn from that entry, with left as the radius and
            // scaleX and scaleY as the offsets.
            for (index in editor.shadowStates.indices) {
                if (editor.shadowStates[index].mode == editor.currentEditText!!.id) {
                    editor.shadowStates[index].top = Color.parseColor("#$hex")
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
}
