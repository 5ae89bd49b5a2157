/*
 * Handles several editor buttons through one click listener, whose kind is fixed at construction
 * and picks the action. Kind 0 hides the controls and clears selections, 1 resets the selected
 * text's shadow colour, 2 opens the shadow colour picker and 3 resets the editor; any other value
 * closes the activity. Every action works on the shared EditorActivity state rather than on the
 * clicked view.
 */
package app.editor.textpanel

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import app.logo.DisplayOption
import app.dispatch.AppState
import app.views.PlanViewsHelper
import com.example.designmaker.App
import com.example.designmaker.editing.EditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** Click listener for several editor actions, selected by [kind]. */
class EditorActionListener(
    private val activity: EditorActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> { // hide the controls and clear the selections
                val defaultIndex = EditorActivity.defaultIndex
                activity.controlsVisible = false
                activity.clearTextSelection()
                activity.clearClipArtSelection()
                activity.showStickersPanel()
                PlanViewsHelper.markDone(activity.binding.doneAll)
            }
            1 -> { // reset the shadow colour of the selected text
                val defaultIndex = EditorActivity.defaultIndex
                if (activity.currentEditText != null) {
                    for (index in activity.shadowStates.indices) {
                        if (activity.shadowStates[index].mode == activity.currentEditText!!.id) {
                            // Resets top of every matching shadow state to the colour resource
                            // with this id. It then redraws the shadow with the entry's radius and
                            // offsets, passing the colour and the rounded angle to withAlpha.
                            activity.shadowStates[index].top = ContextCompat.getColor(activity, 2131034923)
                            if (activity.currentEditText != null) {
                                activity.currentEditText!!.setShadowLayer(activity.shadowStates[index].left, activity.shadowStates[index].scaleX, activity.shadowStates[index].scaleY, PlanViewsHelper.withAlpha(activity.shadowStates[index].top, activity.shadowStates[index].angle.roundToInt()))
                            }
                        }
                    }
                }
            }
            2 -> { // open the shadow colour picker
                val defaultIndex = EditorActivity.defaultIndex
                // Passes the same "shadow" key that ColorPickListener checks for.
                activity.setupColorPicker("shadow")
            }
            3 -> { // reset the editor state
                val defaultIndex = EditorActivity.defaultIndex
                App.prefsHolder.setFlag("isProScreenON")
                try {
                    AppState.session = null
                    activity.clearTextSelection()
                    activity.clearClipArtSelection()
                    // launch returns without waiting for the reset job, so the steps below may run
                    // before it finishes.
                    activity.lifecycleScope.launch(block = EditorActivity.resetEditorJob(activity, null) as suspend CoroutineScope.() -> Unit)
                    activity.controlsVisible = false
                    activity.showSheet(DisplayOption(null, 7))
                    // refreshEditor has its own catch, so a RuntimeException there leaves the
                    // earlier steps applied. Any other exception from this block silently skips
                    // the remaining steps.
                    try {
                        activity.refreshEditor()
                    } catch (e: RuntimeException) {
                        e.message
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
            else -> { // close the editor
                val defaultIndex = EditorActivity.defaultIndex
                activity.finish()
            }
        }
    }
}
