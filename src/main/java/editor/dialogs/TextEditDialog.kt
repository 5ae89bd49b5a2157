/*
 * Provides a bottom-sheet dialog for entering or editing one text item, built by inflating
 * dialog_edittext and binding its four views by hand. onCreate fills viewBinding; super.show()
 * triggers it on first display, so show and openWithText can use the binding right after that
 * call. Callers set activity and target, then open it through openWithText, whose mode becomes
 * editMode and chooses both the title and what TextDialogClickListener does on commit.
 */
package editor.dialogs

import app.editor.textpanel.EditorCallbacks
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.example.designmaker.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.example.designmaker.App

class TextEditDialog(context: Context) : BottomSheetDialog(context) {
    /**
     * This is assigned only in onCreate; reading it earlier throws.
     */
    lateinit var viewBinding: DialogEdittextBinding
    /**
     * The caller sets this; the click listener uses it to reach the input method service.
     */
    lateinit var activity: Activity
    /**
     * 0 adds a new text and 1 replaces the current one.
     */
    var editMode = 0
    var target: EditorCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate: View = layoutInflater.inflate(R.layout.dialog_edittext, null as ViewGroup?, false)
        // id tracks the view being looked up, so the thrown message names the first missing one;
        // if edittext is absent, the message names R.id.edittext.
        var id: Int = R.id.btnAddText
        val edtText: TextView? = ViewBindings.findChildViewById<TextView>(inflate, R.id.btnAddText)
        if (edtText != null) {
            id = R.id.btnCancel
            val txtCancel: TextView? = ViewBindings.findChildViewById<TextView>(inflate, R.id.btnCancel)
            if (txtCancel != null) {
                id = R.id.edittext
                val edittext: EditText? = ViewBindings.findChildViewById<EditText>(inflate, R.id.edittext)
                if (edittext != null) {
                    id = R.id.titleEdittext
                    val title: TextView? = ViewBindings.findChildViewById<TextView>(inflate, R.id.titleEdittext)
                    if (title != null) {
                        // The inflated root must be a ConstraintLayout, or the cast throws.
                        val container: ConstraintLayout = inflate as ConstraintLayout
                        val binding : DialogEdittextBinding = DialogEdittextBinding()
                        binding.root = container
                        binding.btnCancel = txtCancel
                        binding.btnAddText = edtText
                        binding.addTextBottomDialogTextInput = edittext
                        binding.titleEdittext = title
                        viewBinding = binding
                        setContentView(viewBinding.root)
                        // The back key and outside touches do not cancel the dialog.
                        setCancelable(false)
                        window?.setBackgroundDrawableResource(android.R.color.transparent)
                        (viewBinding.root.parent as View).run {
                            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                            backgroundTintMode = PorterDuff.Mode.CLEAR
                            setBackgroundColor(Color.TRANSPARENT)
                        }
                        viewBinding.btnAddText.setOnClickListener(TextDialogClickListener(this, 1))
                        viewBinding.btnCancel.setOnClickListener(TextDialogClickListener(this, 0))
                        viewBinding.root.setOnClickListener(DismissListener())

                        return
                    }
                }
            }
        }
        val name = inflate.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + name)
    }

    override fun show() {
        super.show()
        // Each show focuses the input and clears any earlier error.
        viewBinding.addTextBottomDialogTextInput.requestFocus()
        viewBinding.addTextBottomDialogTextInput.error = null
    }

    fun openWithText(mode: Int, text: String) {
        // show runs first, so the binding exists before the text and title are set.
        show()
        viewBinding.addTextBottomDialogTextInput.error = null
        editMode = mode
        viewBinding.addTextBottomDialogTextInput.setText(text)
        try {
            // Moves the caret to the end of the text; any exception is swallowed.
            viewBinding.addTextBottomDialogTextInput.setSelection(text.length)
        } catch (e: Exception) {
            e.message
        }
        // The title is add_title for editMode 0 and save_title for any other mode.
        val titleText = App.instance.applicationContext.resources
            .getText(if (editMode == 0) R.string.text_editor_add_title else R.string.text_editor_save_title)
        viewBinding.titleEdittext.setText(titleText)
    }
}
