/*
 * Turns clicks on editor toolbar buttons into edits of whatever text or view EditorActivity has
 * selected. Each button gets its own listener, and the actionId given at construction fixes what
 * that button does. Every click reads the activity's current selection (currentEditText or
 * currentView) at that moment, so one listener acts on whatever is selected when it is tapped.
 * Colour presets, the colour picker, moves, flips, deletion, input editing and duplication call
 * straight into the activity or the view. Shadow buttons first update the matching entry in the
 * activity's shadowStates list, then push that entry's values back onto the text view with
 * setShadowLayer, which keeps the stored state and the drawn shadow in step.
 */
package app.editor.textpanel

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.InputFilter
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.actions.DeleteTextAction
import app.textedit.DuplicateTextLayoutListener
import app.views.PlanViewsHelper
import com.example.designmaker.R
import com.example.designmaker.editing.EditorActivity
import com.google.android.gms.internal.ads.bA
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * Holds no state beyond the activity and the fixed actionId; every value it changes lives on
 * editorActivity or on its views.
 */
class ToolbarClickListener(private val editorActivity: EditorActivity, private val actionId: Int) :
    View.OnClickListener {
    /**
     * The v argument is never read, so which action runs depends only on actionId.
     */
    override fun onClick(v: View?) {
        // Ids 0 to 28 each have their own branch. Any other id, including negatives and 29 or
        // above, falls to the else branch and sets the violet shadow preset.
        when (actionId) {
            // The colour resource is referenced by its raw id rather than an R.color name. Nothing
            // happens when no text is selected.
            0 -> {  // preset text colour
                if (editorActivity.currentEditText != null) {
                    editorActivity.applyTextColor(
                        ContextCompat.getColor(
                            editorActivity,
                            2131034923
                        )
                    )
                }
            }

            // Same pattern as branch 0, here with a named colour resource.
            1 -> {  // preset text colour
                if (editorActivity.currentEditText != null) {
                    editorActivity.applyTextColor(
                        ContextCompat.getColor(
                            editorActivity,
                            R.color.green_color_picker
                        )
                    )
                }
            }

            // Opens the activity's colour picker with the "text" key instead of applying a colour.
            // Unlike the presets, this branch does not check for a selected text first.
            2 -> {
                editorActivity.setupColorPicker("text")
            }

            // Branches 3 to 11 repeat the branch 0 pattern with their own colours; only the
            // resource differs, given either by raw id or by R.color name.
            3 -> {  // preset text colour
                if (editorActivity.currentEditText != null) {
                    editorActivity.applyTextColor(
                        ContextCompat.getColor(
                            editorActivity,
                            2131034924
                        )
                    )
                }
            }

            4 -> {  // preset text colour
                if (editorActivity.currentEditText != null) {
                    editorActivity.applyTextColor(
                        ContextCompat.getColor(
                            editorActivity,
                            R.color.blue_color_picker
                        )
                    )
                }
            }
            // Dark blue preset; it goes through the same null check and applyTextColor call as the
            // others.
            5 -> {  // preset text colour
                if (editorActivity.currentEditText != null) {
                    editorActivity.applyTextColor(
                        ContextCompat.getColor(
                            editorActivity,
                            R.color.darkblue_color_picker
                        )
                    )
                }
            }
            6 -> {  // preset text colour
                if (editorActivity.currentEditText != null) {
                    editorActivity.applyTextColor(
                        ContextCompat.getColor(
                            editorActivity,
                            R.color.voilet_color_picker
                        )
                    )
                }
            }
            7 -> {  // preset text colour
                if (editorActivity.currentEditText != null) {
                    editorActivity.applyTextColor(
                        ContextCompat.getColor(
                            editorActivity,
                            2131034148
                        )
                    )
                }
            }
            // Raw-id preset; the resource is resolved through ContextCompat.getColor like the
            // named ones.
            8 -> {  // preset text colour
                if (editorActivity.currentEditText != null) {
                    editorActivity.applyTextColor(
                        ContextCompat.getColor(
                            editorActivity,
                            2131034929
                        )
                    )
                }
            }
            9 -> {  // preset text colour
                if (editorActivity.currentEditText != null) {
                    editorActivity.applyTextColor(
                        ContextCompat.getColor(
                            editorActivity,
                            2131034930
                        )
                    )
                }
            }
            10 -> {  // preset text colour
                if (editorActivity.currentEditText != null) {
                    editorActivity.applyTextColor(
                        ContextCompat.getColor(
                            editorActivity,
                            2131034931
                        )
                    )
                }
            }
            11 -> { // preset text colour
                if (editorActivity.currentEditText != null) {
                    editorActivity.applyTextColor(
                        ContextCompat.getColor(
                            editorActivity,
                            2131034922
                        )
                    )
                }
            }


            // Leaves text editing and switches to the stickers panel. Controls are hidden, and
            // both clip art and text selections are cleared, before the panel is shown, so the
            // panel opens with nothing selected.
            12 -> {
                editorActivity.controlsVisible = false
                editorActivity.clearClipArtSelection()
                editorActivity.clearTextSelection()
                editorActivity.showStickersPanel()
                // The done view is reached in two steps, first the text property layout and then
                // the text options layout, with each step's result read from bA.e.
                val textPropertyLayout = editorActivity.binding.textPropertyLayout
                val textOptionsLayout = bA.e(
                    textPropertyLayout,
                    "editorActivityTextPropertyLayout",
                    textPropertyLayout,
                    editorActivity
                ).textOptionsLayout
                val done = bA.e(
                    textOptionsLayout,
                    "editorActivityTextOptionsLayout",
                    textOptionsLayout,
                    editorActivity
                ).done
                // Marks the text panel's done control through PlanViewsHelper once the panel
                // switch above has run.
                PlanViewsHelper.markAsDone(done)
            }

            13 -> {  // shadow offset along X
                // Scans all of shadowStates and updates every entry whose mode equals the selected
                // text's id. If no entry matches, neither the stored state nor the shadow changes.
                for (i in editorActivity.shadowStates.indices) {
                    if (editorActivity.shadowStates[i].mode == editorActivity.currentEditText?.id) {
                        // The new offset comes from the view's current shadowDx, not from the
                        // stored scaleX, so each click steps 2 px from what is drawn. For example,
                        // shadowDx 4 gives scaleX 2, a second click gives 0, and a third gives -2.
                        editorActivity.shadowStates[i].scaleX =
                            editorActivity.currentEditText!!.shadowDx - 2f
                        if (editorActivity.currentEditText != null) {
                            // Radius comes from left, offsets from scaleX and scaleY, and the
                            // colour from top blended with the alpha rounded from angle.
                            editorActivity.currentEditText!!.setShadowLayer(
                                editorActivity.shadowStates[i].left,
                                editorActivity.shadowStates[i].scaleX,
                                editorActivity.shadowStates[i].scaleY,
                                PlanViewsHelper.blendColor(
                                    editorActivity.shadowStates[i].top,
                                    editorActivity.shadowStates[i].angle.roundToInt()
                                )
                            )
                        }
                    }
                }
            }

            // Moves the selected view by passing a direction code to moveSelectedView. Branches 14
            // to 17 pass 2, 4, 1 and 3 in that order, and the activity decides what each code
            // means.
            14 -> {
                editorActivity.moveSelectedView(2)
            }
            15 -> {
                editorActivity.moveSelectedView(4)
            }
            16 -> {
                editorActivity.moveSelectedView(1)
            }
            17 -> {
                editorActivity.moveSelectedView(3)
            }

            18 -> {  // confirm before removing the selected text
                if (editorActivity.currentEditText != null) {
                    // Both dialog listeners receive the text view captured here rather than
                    // editorActivity.currentEditText, which is cleared right after the dialog is
                    // shown.
                    val deleteText = DeleteTextAction(editorActivity, 5)
                    val binding = editorActivity.binding
                    val text = editorActivity.currentEditText!!
                    // The dialog is not cancelable, so it closes only through one of its two
                    // buttons. The message is a string resource referenced by raw id, with a
                    // question mark appended.
                    AlertDialog.Builder(editorActivity)
                        .setMessage(editorActivity.getString(2131951698) + "?")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.yes, DialogButtonListener(1, text, binding))
                        .setNegativeButton(android.R.string.no, DialogButtonListener(deleteText, text))
                        .show()
                    // show() returns at once, so the selection is cleared while the dialog is
                    // still open. The listeners keep working on the captured text.
                    editorActivity.currentEditText = null
                }
            }

            19 -> {//Edit text input
                if (editorActivity.currentEditText != null) {
                    // Opens the text dialog in mode 1 with a snapshot of the current string taken
                    // at click time.
                    editorActivity.textEditDialog!!.openWithText(1, editorActivity.currentEditText!!.text.toString())
                    // Assigning filters replaces any earlier filters on the view with a single
                    // 150-character limit. Text already longer than 150 is not cut by this
                    // assignment; only later edits are limited.
                    editorActivity.currentEditText?.filters = arrayOf(
                        InputFilter.LengthFilter(150)
                    )
                }
            }

            20 -> {  //listener to flip the current sticker along X-axis individual
                if (editorActivity.currentView != null) {
                    // Adds 180 degrees on each click without wrapping, so the value goes 0, 180,
                    // 360, 540. Even click counts show the view unflipped.
                    editorActivity.currentView!!.rotationX = editorActivity.currentView!!.rotationX + 180f
                }
            }
            21 -> {  //listener to flip the current sticker along Y-axis individual

                if (editorActivity.currentView != null) {
                    // Same as the X flip but about the Y axis. rotationX and rotationY are
                    // independent, so both flips can be active at once.
                    editorActivity.currentView!!.rotationY= editorActivity.currentView!!.rotationY + 180f
                }
            }

            22 -> {  // duplicate the selected text
                if (SystemClock.elapsedRealtime() > 300) {
                    val view = editorActivity.currentEditText
                    if (view != null) {
                        // The copy is created with the activity as context and added to the canvas
                        // before its properties are set, so it is already attached when the layout
                        // listener below is registered.
                        val duplicateText = EditText(editorActivity)
                        editorActivity.binding.canvasLayout.addView(duplicateText)
                        try {
                            // The background is cleared first; the border drawable is applied only
                            // at the end, after the selection calls.
                            duplicateText.background = null
                            duplicateText.text = view.text
                            duplicateText.textAlignment = view.textAlignment
                            duplicateText.alpha = view.alpha
                            duplicateText.typeface = view.typeface
                            // textSize returns pixels, so the copy uses COMPLEX_UNIT_PX; the
                            // default sp unit would scale the size a second time by the font
                            // scale.
                            duplicateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize)
                            // Offsets the copy by 16 px on each axis so it sits beside the source:
                            // a source at x 100, y 40 puts the copy at 116, 56.
                            duplicateText.x = view.x + 16
                            duplicateText.y = view.y + 16
                            duplicateText.rotation = view.rotation
                            duplicateText.rotationX = view.rotationX
                            duplicateText.rotationY = view.rotationY
                            duplicateText.letterSpacing = view.letterSpacing
                            duplicateText.paintFlags = view.paintFlags
                            duplicateText.setShadowLayer(
                                view.shadowRadius,
                                view.shadowDx,
                                view.shadowDy,
                                view.shadowColor
                            )
                            // Places the cursor after the copied text, using the source's length,
                            // which matches because the text was just copied from it.
                            duplicateText.setSelection(view.length())
                            duplicateText.isCursorVisible = false
                            duplicateText.setTextColor(view.currentTextColor)
                            duplicateText.setHintTextColor(Color.BLACK)
                            // Further setup of the copy is left to DuplicateTextLayoutListener,
                            // which receives the observer, the copy, the source and the activity
                            // and runs on global layout passes.
                            val vto = duplicateText.viewTreeObserver
                            vto.addOnGlobalLayoutListener(
                                DuplicateTextLayoutListener(
                                    vto,
                                    duplicateText,
                                    view,
                                    editorActivity
                                )
                            )
                        } catch (e: Exception) {
                            // A failure partway through leaves the copy on the canvas with only
                            // the properties set so far, and the rest of the branch still runs.
                            Log.d("UTILS", "applyDuplicatePropertiesText: $e")
                        }
                        val imm =
                            editorActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // SHOW_IMPLICIT asks the input method to show the keyboard for the copy;
                        // the system may ignore the request.
                        imm.showSoftInput(duplicateText, InputMethodManager.SHOW_IMPLICIT)
                        // Clears text and clip art selections so no other item stays marked
                        // alongside the new copy.
                        editorActivity.clearTextSelection()
                        editorActivity.deselectAllClipArts()
                        duplicateText.setBackgroundResource(R.drawable.background_css_border)
                    }
                }
            }

            23 -> {  // shadow offset along X
                for (i in editorActivity.shadowStates.indices) {
                    if (editorActivity.shadowStates[i].mode == editorActivity.currentEditText?.id) {
                        // Mirror of branch 13 using +2: a shadowDx of 4 becomes 6.
                        editorActivity.shadowStates[i].scaleX =
                            editorActivity.currentEditText!!.shadowDx + 2f
                        if (editorActivity.currentEditText != null) {
                            editorActivity.currentEditText!!.setShadowLayer(
                                editorActivity.shadowStates[i].left,
                                editorActivity.shadowStates[i].scaleX,
                                editorActivity.shadowStates[i].scaleY,
                                PlanViewsHelper.blendColor(
                                    editorActivity.shadowStates[i].top,
                                    editorActivity.shadowStates[i].angle.roundToInt()
                                )
                            )
                        }
                    }
                }
            }

            24 -> {  // shadow offset along Y
                for (i in editorActivity.shadowStates.indices) {
                    if (editorActivity.shadowStates[i].mode == editorActivity.currentEditText?.id) {
                        // Vertical counterpart of branch 13: scaleY becomes shadowDy minus 2, so a
                        // drawn dy of 0 moves to -2.
                        editorActivity.shadowStates[i].scaleY =
                            editorActivity.currentEditText!!.shadowDy - 2f
                        if (editorActivity.currentEditText != null) {
                            editorActivity.currentEditText!!.setShadowLayer(
                                editorActivity.shadowStates[i].left,
                                editorActivity.shadowStates[i].scaleX,
                                editorActivity.shadowStates[i].scaleY,
                                PlanViewsHelper.blendColor(
                                    editorActivity.shadowStates[i].top,
                                    editorActivity.shadowStates[i].angle.roundToInt()
                                )
                            )
                        }
                    }
                }
            }

            25 -> {  // shadow offset along Y
                for (i in editorActivity.shadowStates.indices) {
                    if (editorActivity.shadowStates[i].mode == editorActivity.currentEditText?.id) {
                        // Sets scaleY to shadowDy plus 2; together with branch 24, the two buttons
                        // step the vertical offset in opposite directions by 2 px.
                        editorActivity.shadowStates[i].scaleY =
                            editorActivity.currentEditText!!.shadowDy + 2f
                        if (editorActivity.currentEditText != null) {
                            editorActivity.currentEditText!!.setShadowLayer(
                                editorActivity.shadowStates[i].left,
                                editorActivity.shadowStates[i].scaleX,
                                editorActivity.shadowStates[i].scaleY,
                                PlanViewsHelper.blendColor(
                                    editorActivity.shadowStates[i].top,
                                    editorActivity.shadowStates[i].angle.roundToInt()
                                )
                            )
                        }
                    }
                }
            }

            26 -> {  // preset shadow colour
                if (editorActivity.currentEditText != null) {
                    // The null check is made once, outside the loop, so every matching entry gets
                    // the colour. Only top changes; radius, offsets and angle stay as stored.
                    for (i in editorActivity.shadowStates.indices) {
                        if (editorActivity.shadowStates[i].mode == editorActivity.currentEditText!!.id) {
                            editorActivity.shadowStates[i].top =
                                ContextCompat.getColor(editorActivity, R.color.green_color_picker)
                            if (editorActivity.currentEditText != null) {
                                // Redraws from the stored scaleX and scaleY rather than the view's
                                // current offsets, so any drift between them is reset to the
                                // stored state here.
                                editorActivity.currentEditText!!.setShadowLayer(
                                    editorActivity.shadowStates[i].left,
                                    editorActivity.shadowStates[i].scaleX,
                                    editorActivity.shadowStates[i].scaleY,
                                    PlanViewsHelper.blendColor(
                                        editorActivity.shadowStates[i].top,
                                        editorActivity.shadowStates[i].angle.roundToInt()
                                    )
                                )
                            }
                        }
                    }
                }
            }
            27 -> {  // preset shadow colour
                if (editorActivity.currentEditText != null) {
                    for (i in editorActivity.shadowStates.indices) {
                        if (editorActivity.shadowStates[i].mode == editorActivity.currentEditText!!.id) {
                            // Same as branch 26, using the blue resource.
                            editorActivity.shadowStates[i].top =
                                ContextCompat.getColor(editorActivity, R.color.blue_color_picker)
                            if (editorActivity.currentEditText != null) {
                                editorActivity.currentEditText!!.setShadowLayer(
                                    editorActivity.shadowStates[i].left,
                                    editorActivity.shadowStates[i].scaleX,
                                    editorActivity.shadowStates[i].scaleY,
                                    PlanViewsHelper.blendColor(
                                        editorActivity.shadowStates[i].top,
                                        editorActivity.shadowStates[i].angle.roundToInt()
                                    )
                                )
                            }
                        }
                    }
                }
            }

            28 -> {  // preset shadow colour
                if (editorActivity.currentEditText != null) {
                    for (i in editorActivity.shadowStates.indices) {
                        if (editorActivity.shadowStates[i].mode == editorActivity.currentEditText!!.id) {
                            // Dark blue preset; otherwise the same as branch 26.
                            editorActivity.shadowStates[i].top =
                                ContextCompat.getColor(
                                    editorActivity,
                                    R.color.darkblue_color_picker
                                )
                            if (editorActivity.currentEditText != null) {
                                editorActivity.currentEditText!!.setShadowLayer(
                                    editorActivity.shadowStates[i].left,
                                    editorActivity.shadowStates[i].scaleX,
                                    editorActivity.shadowStates[i].scaleY,
                                    PlanViewsHelper.blendColor(
                                        editorActivity.shadowStates[i].top,
                                        editorActivity.shadowStates[i].angle.roundToInt()
                                    )
                                )
                            }
                        }
                    }
                }
            }

            else -> {  // preset shadow colour
                // Reached for every actionId not listed above, so an unknown id still changes the
                // shadow colour of a selected text.
                if (editorActivity.currentEditText != null) {
                    for (i in editorActivity.shadowStates.indices) {
                        if (editorActivity.shadowStates[i].mode == editorActivity.currentEditText!!.id) {
                            editorActivity.shadowStates[i].top =
                                ContextCompat.getColor(editorActivity, R.color.voilet_color_picker)
                            if (editorActivity.currentEditText != null) {
                                // angle is rounded to an Int before blending: 127.6 becomes 128
                                // and 127.4 becomes 127.
                                editorActivity.currentEditText!!.setShadowLayer(
                                    editorActivity.shadowStates[i].left,
                                    editorActivity.shadowStates[i].scaleX,
                                    editorActivity.shadowStates[i].scaleY,
                                    PlanViewsHelper.blendColor(
                                        editorActivity.shadowStates[i].top,
                                        editorActivity.shadowStates[i].angle.roundToInt()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

    }

}
