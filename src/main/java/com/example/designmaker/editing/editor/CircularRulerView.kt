/*
 * Fills itself with a ruler layout that holds a looping horizontal circle list and a size label.
 * It sizes the list's items from the screen width and starts the list just below the adapter's
 * middle. setProgress later scrolls to a position counted from a similar middle-based start. The
 * list is stored in mCircleRecyclerView during construction, so setProgress depends on init having
 * run and read nothing else.
 */
package com.example.designmaker.editing.editor

import app.editor.adapters.MixedLayoutAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.example.designmaker.R
import com.example.designmaker.editing.editor.circularview.CircleRecyclerView
import app.tasks.DispatchingCallback
import listeners.RulerCallbacks
import scrolling.RecyclerScrollListener
import utils.screenWidthDp
import viewmode.EditorCallback

class CircularRulerView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {
    /**
     * Set in init to the rvCircle child; setProgress reads its layout manager and scrolls it.
     */
    var mCircleRecyclerView: CircleRecyclerView? = null
    var callBacks: RulerCallbacks? = null
    val adapter = MixedLayoutAdapter(context)
    /**
     * Keeps the circle list, the size label and 20 together; nothing else in this class reads it.
     */
    private val binding: DispatchingCallback

    init {
        val inflater = LayoutInflater.from(context)
        val parent = inflater.inflate(R.layout.item_ruler_indicator, this, false) as LinearLayout
        this.addView(parent)
        // Looks up a child of the inflated layout and fails the way view binding does
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
        val circleRecyclerView = requireChild<CircleRecyclerView>(R.id.rvCircle)
        val textSize = requireChild<TextView>(R.id.textSize)
        this.binding = DispatchingCallback(circleRecyclerView, textSize, 20)
        this.mCircleRecyclerView = circleRecyclerView
        // Item size of the ruler scales with the screen width
        val defaultViewMode: EditorCallback = if (context.screenWidthDp() <= 720) {
            var width = (context.screenWidthDp() / 7).toFloat()
            var height = (context.screenWidthDp().toFloat() / 1.5).toInt()
            EditorCallback(height, width)
        } else if (context.screenWidthDp() < 1000) {
            var width = (context.screenWidthDp() / 7).toFloat()
            var height = context.screenWidthDp() / 3
            EditorCallback(height, width)
        } else if (context.screenWidthDp() < 1400) {
            var width = (context.screenWidthDp() / 7).toFloat()
            var height = (context.screenWidthDp().toFloat() / 3.5).toInt()
            EditorCallback(height, width)
        } else {
            var width = (context.screenWidthDp() / 7).toFloat()
            var height = context.screenWidthDp() / 5
            EditorCallback(height, width)
        }
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        circleRecyclerView?.setLayoutManager(layoutManager)
        circleRecyclerView?.setViewMode(defaultViewMode)
        circleRecyclerView?.setNeedCenterForce(true)
        circleRecyclerView?.setNeedLoop(true)
        // The start index sits below the adapter's middle by an amount that depends on screen
        // width. setProgress adds progress to a middle-based start of its own, so change the two
        // together.
        val position: Int = if (context.screenWidthDp() >= 1400) {
            this.adapter.itemCount / 2 - 15
        } else if (context.screenWidthDp() <= 720) {
            this.adapter.itemCount / 2
        } else {
            this.adapter.itemCount / 2
        } - 14
        // The adapter is set before scrolling so that the start position refers to its items.
        circleRecyclerView?.setAdapter(adapter)
        circleRecyclerView?.scrollToPosition(position)
        circleRecyclerView?.addOnScrollListener(RecyclerScrollListener(this, 1))
    }

    /**
     * Turns a progress value into an absolute adapter position and scrolls there. The visible
     * window is found by fully visible items on screens up to 720 wide, and by partly visible
     * items on wider ones.
     */
    fun setProgress(progress: Int) {
        var progress = progress
        var position2 = -1
        try {
            // The cast needs init to have set a list with a LinearLayoutManager; otherwise it
            // throws an exception that the catches below do not cover.
            val linearLayoutManager = mCircleRecyclerView?.getLayoutManager() as LinearLayoutManager
            var position1 = if (context.screenWidthDp() > 720) {
                linearLayoutManager.findFirstVisibleItemPosition()
            } else {
                val first =
                    linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstCompletelyVisibleItemPosition())
                if (first == null) -1 else linearLayoutManager.getPosition(first)
            }
            position2 =
                if (context.screenWidthDp() > 720) linearLayoutManager.findLastVisibleItemPosition() else {
                    val last =
                        linearLayoutManager.findViewByPosition(linearLayoutManager.findLastCompletelyVisibleItemPosition())
                    // If no last view is found, position2 keeps -1.
                    if (last != null) linearLayoutManager.getPosition(last) else position2
                }
            val offset = position2 - position1
            // Start from the middle of the looping list, then skip past the visible window
            progress = (if (context.screenWidthDp() > 720) adapter.itemCount / 2 - 15 else adapter.itemCount / 2 - 14) + progress
            // A target past the last visible item is pushed a further window width. For example,
            // with 1000 items on a narrow screen the start is 486, and a progress of 10 gives 496.
            // If items 480 to 490 are visible, the offset is 10 and the list scrolls to 506.
            if (progress > position2) {
                progress += offset
            }
            mCircleRecyclerView?.scrollToPosition(progress)
        } catch (e: IllegalStateException) {
            e.message
        } catch (e: OutOfMemoryError) {
            e.message
        } catch (e: SecurityException) {
            e.message
        }
    }


}
