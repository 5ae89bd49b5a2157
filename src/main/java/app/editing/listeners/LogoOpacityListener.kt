/*
 * Applies a seek bar's progress as the opacity of the logo selected in the editor. On each change
 * it copies the activity's current view into the logo controls. Only when that view and the
 * callback activity's current view are both LogoView instances does it pass the raw progress to
 * setOpacity.
 */
package app.editing.listeners

import android.content.Context
import android.util.Log
import android.widget.SeekBar
import app.logo.LogoView
import com.example.designmaker.editing.EditorActivity
import com.example.designmaker.editing.editor.LogoControlsView

class LogoOpacityListener(
    val logoControls: LogoControlsView,
    val context: Context,
) : SeekBar.OnSeekBarChangeListener
{
    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean,
    ) {
        // Progress outside 10..255 is ignored, so a value of 5 leaves the logo as it was.
        if (progress < 10 || progress > 255) {
            return
        }
        // The context and the callback must both be EditorActivity instances, or the casts throw.
        val activity = context as EditorActivity
        logoControls.selectedView = activity.currentView
        if (logoControls.selectedView is LogoView) {
            val callBack = logoControls.callBack
            if (callBack != null) {
                val callbackActivity = callBack as EditorActivity
                val logoView = callbackActivity.currentView
                if (logoView is LogoView) {
                    Log.d("UndoRedo", "changeLogoOpacity")
                    if (callbackActivity.changeCount == 0) {
                        val alpha = logoView.imageView.imageAlpha
                    }
                    logoView.setOpacity(progress)
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
