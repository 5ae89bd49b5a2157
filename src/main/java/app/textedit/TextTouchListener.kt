/*
 * Drags a text field with one finger and hands multi-finger gestures to a scale detector, while
 * keeping the EditorActivity's current view, selection UI and circle selector in step. Each touch
 * event first goes to a GestureDetector and a ScaleGestureDetector, then is handled by action.
 * Down records the start position and the finger-to-view offset. Move animates the view after the
 * finger while dragMode is 1. Up, or a second or lifted pointer, commits any drag through
 * moveEditText. The one-element arrays and flags carry state from one event to the next within a
 * gesture.
 */
package app.textedit

import app.dispatch.DebugLog
import app.views.PlanViewsHelper
import app.gesture.ScaleGestureListener
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.EditText
import com.example.designmaker.R
import com.example.designmaker.editing.EditorActivity

class TextTouchListener(@JvmField var mContext: Context, @JvmField var mView: EditText, mActivity: Activity) : View.OnTouchListener {
    // Set while the text is being dragged
    @JvmField
    val moveFlags = arrayOf(false)
    /**
     * Starts at 100, but the init block replaces it with the view's current text size, which is in
     * pixels.
     */
    @JvmField
    var textSize = 100f

    /**
     * Up and second-pointer events call updateSelectionUi on this through a non-null assertion
     * while controls are visible, so it has to be set before then; on ACTION_DOWN it only decides
     * whether clip arts are deselected.
     */
    @JvmField
    var editorCallback: EditorCallback? = null
    /**
     * View position captured on ACTION_DOWN, but only while controls are hidden; moveEditText
     * compares it against the release position.
     */
    val downX = floatArrayOf(0f)
    val downY = floatArrayOf(0f)
    /**
     * Position of the current view read when a drag is committed, passed to moveEditText as the
     * destination.
     */
    @JvmField
    val currentX = floatArrayOf(0f)
    @JvmField
    val currentY = floatArrayOf(0f)
    /**
     * Set by TextGestureListener on a double tap while controls are hidden; this class only logs
     * it on ACTION_UP.
     */
    @JvmField
    var doubleTapped = false
    @JvmField
    val gestureDetector = GestureDetector(mContext, TextGestureListener(this))
    // 1 while dragging with one finger, 2 once a second pointer is down
    @JvmField
    var dragMode = 1
    /**
     * Recreated on every ACTION_DOWN, so no scale state carries from one gesture into the next.
     */
    var scaleDetector: ScaleGestureDetector = ScaleGestureDetector(mContext, ScaleGestureListener(this, 2))
    /**
     * Difference between the view's position and the raw screen touch point at ACTION_DOWN. Adding
     * it to later raw coordinates keeps the finger on the same spot of the text. Example: view x
     * 200 and rawX 260 give -60, so a move to rawX 300 places the view at x 240.
     */
    @JvmField
    var dragOffsetX = 0f
    @JvmField
    var dragOffsetY = 0f

    init {
        textSize = mView.textSize
    }

    /**
     * The visibility argument is only logged. Whatever is passed, it shows the stickers panel and
     * layout and hides the text property, text option and done views. It does nothing when the
     * context is not an EditorActivity.
     */
    fun setTooltipVisibility(visibility: Int) {
        DebugLog.logValue("texttooltip visibility", "texttooltip", visibility)

        // Update EditorActivity's UI visibility
        if (mContext is EditorActivity) {
            val activity = mContext as EditorActivity
            activity.showStickersPanel()
            PlanViewsHelper.hide(activity.binding.editorActivityTextPropertyLayout)
            PlanViewsHelper.hide(activity.binding.editorActivityTextOptionsLayout)
            PlanViewsHelper.hide(activity.binding.doneAll)
            PlanViewsHelper.show(activity.binding.editorActivityStickersLayout)
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Rebinds mView to whichever EditText delivered this event.
        mView = v as EditText
        val editText = mView
        // Both detectors see every event before the switch, including actions the switch then
        // rejects with false.
        gestureDetector.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        val action = event.actionMasked
        val context = mContext
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Every new gesture starts as a one-finger drag.
                dragMode = 1
                scaleDetector = ScaleGestureDetector(context, ScaleGestureListener(this, 2))
                val editorActivity = context as EditorActivity
                editorActivity.binding.toolbar.rootLayout.circleHolder.mCircleRecyclerView?.stopScroll()
                editorActivity.binding.circleSelector.mCircleRecyclerView?.stopScroll()
                moveFlags[0] = false
                if (context is EditorActivity) {
                    editorActivity.clearClipArtSelection()
                    editorActivity.clearTextSelection()
                    if (editorActivity.currentView is EditText) {
                        editorActivity.clearClipArtSelection()
                    } else {
                        editorActivity.clearTextSelection()
                    }
                    // With controls hidden, the start position is recorded for the later
                    // moveEditText check. With controls shown, the circle selector instead gets
                    // the text's rotation truncated to whole degrees (37.8 becomes 37), and
                    // downX/downY keep their earlier values.
                    if (!editorActivity.controlsVisible) {
                        editorActivity.setCurrentView(editText)
                        editorActivity.currentEditText = editText
                        editorActivity.updateSizeRuler()
                        Log.d("currentView", "editText")
                        val currentView = editorActivity.currentView
                        downX[0] = currentView!!.x
                        downY[0] = currentView.y
                        val callback = editorCallback
                        if (callback != null) {
                            editorActivity.deselectAllClipArts()
                            editorActivity.clearClipArtSelection()
                            editText.setBackgroundResource(R.drawable.rotate_background_with_gap)
                            editorActivity.updateSizeRuler()
                            Log.d("tooltip", editText.y.toString() + ", 0, ")
                        }
                    } else {
                        editorActivity.setCurrentView(editText)
                        editorActivity.currentEditText = editText
                        editorActivity.updateSizeRuler()
                        val editText2 = editorActivity.currentEditText
                        if (editText2 != null) {
                            val progress = editText2.rotation.toInt()
                            editorActivity.binding.circleSelector.setProgress(progress)
                        }
                    }
                }
                // Computed on every down, whatever the controls state, so ACTION_MOVE always has
                // an offset for this gesture.
                dragOffsetX = editText.x - event.rawX
                dragOffsetY = editText.y - event.rawY
                Log.d("textTouch", "ACTION_DOWN: " + editText.text)
            }

            MotionEvent.ACTION_MOVE -> {
                moveFlags[0] = true
                if (context is EditorActivity) {
                    setTooltipVisibility(View.GONE)
                }
                // Only one-finger drags move the view. After a second pointer, dragMode stays 2
                // until the next ACTION_DOWN. The zero-duration animation places the view
                // immediately.
                if (dragMode == 1) {
                    editText.animate()
                        .x(event.rawX + dragOffsetX)
                        .y(event.rawY + dragOffsetY)
                        .setDuration(0)
                        .start()
                }
            }

            MotionEvent.ACTION_UP -> if (context is EditorActivity) {
                Log.d("textTouch", "ACTION_UP: $doubleTapped")
                val editorActivity = context
                editText.isCursorVisible = false
                // Commits a drag only if at least one ACTION_MOVE arrived since the last commit.
                // Clearing the flag stops a later pointer-up from committing the same drag again.
                if (moveFlags[0]) {
                    currentX[0] = editorActivity.currentView!!.x
                    currentY[0] = editorActivity.currentView!!.y
                    moveEditText(currentX[0], currentY[0], downX[0], downY[0], editText)
                    moveFlags[0] = false
                }
                // With controls shown, the touched text becomes the selection and the selection UI
                // is refreshed.
                if (!editorActivity.controlsVisible) {
                    Log.d("texttooltip", "not in editing mode")
                } else {
                    Log.d("texttooltip", "in editing mode")
                    editorActivity.setCurrentView(editText)
                    editorActivity.currentEditText = editText
                    val callback2 = editorCallback
                    callback2!!.updateSelectionUi()
                    setTooltipVisibility(View.INVISIBLE)
                }
                editText.setBackgroundResource(R.drawable.rotate_background_with_gap)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                val editorActivity2 = context as EditorActivity
                editorActivity2.binding.circleSelector.mCircleRecyclerView?.stopScroll()
                // From here on, ACTION_MOVE no longer repositions the view.
                dragMode = 2
                if (context is EditorActivity) {
                    editText.isCursorVisible = false
                    if (moveFlags[0]) {
                        currentX[0] = editorActivity2.currentView!!.x
                        currentY[0] = editorActivity2.currentView!!.y
                        moveEditText(currentX[0], currentY[0], downX[0], downY[0], editText)
                        moveFlags[0] = false
                    }
                    if (editorActivity2.controlsVisible) {
                        if (moveFlags[0]) {
                            currentX[0] = editorActivity2.currentView!!.x
                            currentY[0] = editorActivity2.currentView!!.y
                            moveEditText(currentX[0], currentY[0], downX[0], downY[0], editText)
                            moveFlags[0] = false
                        }
                        editorActivity2.setCurrentView(editText)
                        editorActivity2.currentEditText = editText
                        val editorCallback = editorCallback
                        editorCallback!!.updateSelectionUi()
                        // updateSelectionUi attaches a new listener to the text; this one, with
                        // dragMode 2, keeps the rest of the gesture.
                        editText.setOnTouchListener(this)
                    }
                    editText.setBackgroundResource(R.drawable.rotate_background_with_gap)
                }
                editText.setBackgroundResource(R.drawable.rotate_background_with_gap)
            }

            // Lifting one of several pointers commits any pending drag. Exceptions from that are
            // printed, and the event is still reported as handled.
            MotionEvent.ACTION_POINTER_UP -> if (context is EditorActivity) {
                val editorActivity = context
                if (editorActivity.currentView != null) {
                    try {
                        if (moveFlags[0]) {
                            currentX[0] = editorActivity.currentView!!.x
                            currentY[0] = editorActivity.currentView!!.y
                            moveEditText(currentX[0], currentY[0], downX[0], downY[0], editText)
                            moveFlags[0] = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> return false
        }
        // Handled actions are consumed; the else branch returns false for all others.
        return true
    }

    companion object {
        /**
         * Sets the text to the current coordinates only when they differ from the down coordinates
         * on either axis. Example: current (150, 80) against down (150, 80) leaves the view
         * untouched, while (160, 80) moves it to x 160, y 80.
         */
        @JvmStatic
        fun moveEditText(
            currentX: Float, currentY: Float, downX: Float,
            downY: Float, editText: EditText?
        ) {
            Log.d("UndoRedo", "setEditTextXY")
            val dx = currentX - downX
            Log.d("UndoRedo", "dx $dx")
            val dy = currentY - downY
            Log.d("UndoRedo", "dy $dy")
            if (dx != 0f || dy != 0f) {
                editText!!.x = currentX
                editText.y = currentY
            }
        }
    }
}
