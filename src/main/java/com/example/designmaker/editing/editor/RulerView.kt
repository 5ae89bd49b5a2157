/*
 * Builds a ruler control out of main_ruler_layout: a RecyclerView filled by a SpacerAdapter, with
 * two image arrows. The init block inflates the layout, requires its four child views, packs them
 * into binding and exposes the list as rulerList. Each arrow gets a touch, a long-click and a
 * click listener, each built with this view and a flag: 1 for ivUp and 0 for ivDown. scrollRuler
 * and setProgress read the RecyclerView through binding.V, so they depend on init having run.
 */
package com.example.designmaker.editing.editor

import Q0.j
import app.editor.adapters.SpacerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.example.designmaker.R
import com.google.android.gms.internal.ads.bx
import app.editing.listeners.IndexCallback
import app.editing.listeners.RulerArrowListener
import app.editing.listeners.RulerLongClickListener
import app.editing.listeners.RulerTouchListener

/**
 * Silences lint's ClickableViewAccessibility check for the setOnTouchListener calls made in init.
 */
@SuppressLint("ClickableViewAccessibility")
class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {
    /**
     * Declared nullable, but init sets it to the same RecyclerView that is passed into binding.
     */
    var rulerList: RecyclerView?
    var spacingView = false
    var newCurrentview: View? = null
    var callBacks: IndexCallback? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view.
     */
    @JvmField val handler = Handler()
    @JvmField val binding: bx
    @JvmField var isAlignFixed = false
    /**
     * Starts at defaultValue, which is 0.
     */
    var mValue = defaultValue
    /**
     * Created before init runs, because it is declared above the init block, so init can assign it
     * to the list.
     */
    var adapter = SpacerAdapter(context)

    /**
     * Acts only when position > 5 and the adapter holds more than position + 4 items. Direction 1
     * smooth-scrolls to position + 5, direction 2 to position - 5, and any other value does
     * nothing. For example, position 10 with 20 items goes to 15 or 5. Because small positions are
     * ignored, position - 5 never drops below 1.
     */
    fun scrollRuler(position: Int, direction: Int) {
        if (position > 5) {
            val countItems = (binding.V as RecyclerView).adapter!!.itemCount
            if (countItems > position + 4) {
                val recyclerView = binding.V as RecyclerView
                when (direction) {
                    1 -> recyclerView.smoothScrollToPosition(position + 5)
                    2 -> recyclerView.smoothScrollToPosition(position - 5)
                }
            }
        }
    }

    /**
     * Ignores any progress above 500 and otherwise jumps, without animation, to progress * 5. If
     * that target lies past the last visible item, the visible span is added to it. For example,
     * progress 20 gives 100, and with items 0 to 9 visible the list jumps to 109.
     */
    fun setProgress(progress: Int) {
        if (progress <= 500) {
            val layoutManager = (binding.V as RecyclerView).layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            var position = progress * 5
            if (position > lastVisibleItemPosition) {
                position += lastVisibleItemPosition - firstVisibleItemPosition
            }
            (binding.V as RecyclerView).scrollToPosition(position)
        }
    }

    companion object {
        const val defaultValue = 0
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false and then added explicitly with addView.
        val inflate = LayoutInflater.from(context).inflate(R.layout.main_ruler_layout, this, false)
        addView(inflate)
        // Bind the ruler layout's children; every one of them is required
        val ivUp = ViewBindings.findChildViewById<ImageView>(inflate, 2131296481)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(2131296481))
        val ivDown = ViewBindings.findChildViewById<ImageView>(inflate, 2131296621)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(2131296621))
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(inflate, 2131296888)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(2131296888))
        val textView = ViewBindings.findChildViewById<TextView>(inflate, 2131296949)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(2131296949))
        val rootLayout = inflate as LinearLayout
        binding = bx(ivUp, ivDown, recyclerView, textView)
        rulerList = recyclerView
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(j(this, 2))
        ivDown.setOnTouchListener(RulerTouchListener(this, 0))
        ivDown.setOnLongClickListener(RulerLongClickListener(this, 0))
        ivDown.setOnClickListener(RulerArrowListener(this, 0))
        ivUp.setOnTouchListener(RulerTouchListener(this, 1))
        ivUp.setOnLongClickListener(RulerLongClickListener(this, 1))
        ivUp.setOnClickListener(RulerArrowListener(this, 1))
    }
}
