/*
 * Handles the two buttons of TextEditDialog: mode 0 commits the typed text and any other mode
 * cancels. A commit with editMode 1 rewrites the activity's current EditText. A commit with
 * editMode 0 builds a new EditText, places it on the editor canvas with touch and layout
 * listeners, records a ShadowState for it and syncs the rulers to it. Cancelling marks the text
 * options done, returns to the stickers panel and hides the controls. The dialog's activity and
 * target must be set by its caller before any click, since they are read directly here.
 */
package editor.dialogs

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.editing.listeners.EditTextLayoutListener
import app.logo.DisplayOption
import app.logo.ShadowState
import app.textedit.TextTouchListener
import app.views.PlanViewsHelper
import com.example.designmaker.R
import com.example.designmaker.editing.EditorActivity
import com.google.android.gms.internal.ads.bA
import com.example.designmaker.App

class TextDialogClickListener(
    val dialog: TextEditDialog,
    val mode: Int,
) : View.OnClickListener
{
    override fun onClick(v: View) {
        when (mode) {
            0 -> {

                var enteredText: CharSequence = dialog.viewBinding.addTextBottomDialogTextInput.text
                // Trimming happens only when the input is all whitespace, so "   " becomes "" and
                // fails the length check, while " hi " is kept as typed and passes.
                if (dialog.viewBinding.addTextBottomDialogTextInput.text.trim().length == 0) {
                    enteredText = enteredText.trim()
                }

                if (enteredText.toString().length > 0) {
                    val activity: Activity = dialog.activity
                    val inputView: EditText? = dialog.viewBinding.addTextBottomDialogTextInput
                    // The soft keyboard is closed through the input's window token before the
                    // dialog is dismissed.
                    if (inputView != null) {
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(inputView.windowToken, 0)
                    }
                    dialog.dismiss()

                    // An editMode other than 0 or 1 only dismisses the dialog.
                    if (dialog.editMode == 1)
                    {
                        val view = dialog.target
                        if (view != null)
                        {
                            // The text is read again from the input rather than taken from
                            // enteredText, so surrounding spaces survive here.
                            val value = dialog.viewBinding.addTextBottomDialogTextInput.text.toString()
                            // currentEditText is asserted non-null; if the activity has no current
                            // text view, this throws.
                            val textView = view.activity.currentEditText!!
                            Log.d("undoredo", "textchage")
                            textView.setText(value)
                        }
                    }
                    else if (dialog.editMode == 0)
                    {
                        val view = dialog.target
                        if (view != null)
                        {
                            val value = dialog.viewBinding.addTextBottomDialogTextInput.text.toString()
                            val editorActivity: EditorActivity = view.activity
                            // Existing clip-art and text selections are cleared and
                            // attachTouchListener is called before the new view is made current.
                            editorActivity.clearClipArtSelection()
                            editorActivity.clearTextSelection()
                            editorActivity.attachTouchListener()
                            editorActivity.controlsVisible = true
                            // Resolves the thumbnails folder; the path itself is not used here.
                            try {
                                if (Build.VERSION.SDK_INT >= 29) {
                                    val folder = editorActivity.getExternalFilesDir("thumbnails")
                                    folder!!.absolutePath
                                } else {
                                    Environment.getExternalStorageDirectory().absolutePath
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The tags store the new text's initial font family, language, outline
                            // and opacity under resource ids.
                            val editText = EditText(editorActivity)
                            editText.apply  {
                                background = null
                                visibility = View.VISIBLE
                                setTag(R.id.font_family, "Avenir-Book")
                                setTag(R.id.languagename, "English")
                                setTag(R.id.Outline, 0)
                                setTag(R.id.Opacity, 255)
                                editorActivity.controlsVisible = true
                            }
                            // The entered text is padded with one space on each side, so "hi" is
                            // stored as " hi ".
                            editText.setText(" $value ")
                            editText.setCursorVisible(false)
                            editText.setHintTextColor(Color.BLACK)
                            editText.setInputType(917553)
                            editText.setImeOptions(1073741830)
                            var layoutParams = RelativeLayout.LayoutParams(-2, -2)
                            editText.setLayoutParams(layoutParams)
                            // currentEditText is set here, before the keyboard is requested and
                            // before the ruler sync below reads it.
                            editorActivity.currentEditText = editText
                            var inputMethodManager = editorActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                            layoutParams.addRule(14)
                            layoutParams.addRule(15)
                            // The size comes from 30 converted through the display metrics and
                            // truncated to a whole number before being set.
                            editText.setTextSize(0, TypedValue.applyDimension(1, 30f, editorActivity.getResources().displayMetrics).toInt().toFloat())
                            // Every new text starts at the fixed position 250, 250 on the canvas.
                            editText.x = 250f
                            editText.y = 250f
                            val touchListener = TextTouchListener(editorActivity, editText, editorActivity)
                            touchListener.editorCallback = editorActivity
                            editText.setOnTouchListener(touchListener)
                            // The view is added with the layout params that already carry both
                            // rules added above.
                            editorActivity.binding.editorCanvas.addView(editText, layoutParams)
                            editText.viewTreeObserver.addOnGlobalLayoutListener(EditTextLayoutListener(editText, editorActivity, editorActivity))
                            // The id is generated after the view is attached and is then copied
                            // into shadowState.mode, tying that state to this view.
                            editText.id = View.generateViewId()
                            editorActivity.currentView = editText
                            val id = editText.id
                            val color = editorActivity.getColor(R.color.lightGreyBG)
                            // The state's fields are filled from the new view id, a fixed colour
                            // resource and constant numbers.
                            val shadowState = ShadowState()
                            shadowState.mode = id
                            shadowState.locked = false
                            shadowState.scaleX = 0f
                            shadowState.scaleY = 0f
                            shadowState.left = 1f
                            shadowState.top = color
                            shadowState.angle = 255f
                            // One ShadowState is appended per newly created text.
                            editorActivity.shadowStates.add(shadowState)

                            val pendingItems = editorActivity.pendingItems
                            try {
                                // Any pending item aborts the refresh below; the exception is caught and logged.
                                if (pendingItems.size > 0) {
                                    bA.o(pendingItems[0])
                                    throw NullPointerException()
                                }
                                editorActivity.currentView = editText
                                // The rulers are set from truncated values, so a letter spacing of
                                // 0.05 sets the bar to 0.
                                editorActivity.binding.textSizeRuler.setProgress((editorActivity.currentEditText!!).textSize.toInt())
                                editorActivity.binding.letterSpacingBar.progress = (editorActivity.currentEditText!!).letterSpacing.toInt()
                                editorActivity.binding.rotationRuler.setProgress((editorActivity.currentEditText!!).rotation.toInt())
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            // The dotted background is applied only if the current view is still
                            // an EditText.
                            val currentView = editorActivity.currentView
                            if (currentView != null && (currentView is EditText)) {
                                currentView.background = ContextCompat.getDrawable(editorActivity, R.drawable.dotlines)
                            }
                            // After a new text is placed, the "Controls" sheet is shown.
                            editorActivity.showSheet(DisplayOption("Controls",6))
                        }
                    }
                } else {
                    // On empty input the dialog stays open and the input shows the
                    // please_enter_text error.
                    dialog.viewBinding.addTextBottomDialogTextInput.error = App.instance.applicationContext.resources.getString(R.string.please_enter_text)
                }
            }

            else -> {
                // The cancel path needs a non-null target; otherwise it only closes the dialog.
                dialog.cancel()
                val view = dialog.target
                if (view != null)
                {
                    val editorActivity = view.activity
                    val textPropertyLayout = editorActivity.binding.editorActivityTextPropertyLayout
                    // doneAll is reached through editorActivityTextPropertyLayout, then
                    // editorActivityTextOptionsLayout, and is passed to PlanViewsHelper.markDone.
                    val textOptionsLayout = bA.e(textPropertyLayout, "editorActivityTextPropertyLayout", textPropertyLayout, editorActivity).editorActivityTextOptionsLayout
                    val doneAll = bA.e(textOptionsLayout, "editorActivityTextOptionsLayout", textOptionsLayout, editorActivity).doneAll
                    PlanViewsHelper.markDone(doneAll)
                    editorActivity.showStickersPanel()
                    // The safe call skips the background change when no text is current.
                    editorActivity.currentEditText?.setBackgroundResource(R.color.removing)
                    editorActivity.controlsVisible = false
                }
            }
        }
    }
}
