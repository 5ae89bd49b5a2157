/*
 * Fills itself with the logo controls layout, gathers its children into a ControlsLayout, and
 * shows four tool tabs in a paged list. Side padding lets the end tabs reach the centre of that
 * list. The view then wires listeners for the arrow buttons, menu icons, rulers, palette and
 * opacity bar. onIndexSelected resizes the current logo and onColorSelected rotates it, but both
 * act only once callBack has been set to an EditorActivity. The constructor itself needs its
 * context to be an EditorActivity.
 */
package com.example.designmaker.editing.editor

import app.editor.adapters.ToolIconAdapter
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.continuation.PositionClickListener
import palette.ColorCallbacks
import com.example.designmaker.R
import com.example.designmaker.editing.EditorActivity
import com.example.designmaker.editing.editor.circularview.CircleRecyclerView
import com.example.designmaker.editing.editor_customViews.CustomPaletteView
import app.tasks.DispatchingCallback
import helpers.ControlsLayout
import app.editing.EditorHelper
import app.editing.listeners.EditorHost
import app.editing.listeners.IndexCallback
import app.editing.listeners.LogoLongClickListener
import app.editing.listeners.LogoMenuClickListener
import app.editing.listeners.LogoOpacityListener
import app.editing.listeners.LogoTouchListener
import listeners.RulerCallbacks
import app.logo.LogoView
import app.logo.TaggedView
import app.dispatch.AppState

class LogoControlsView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet), IndexCallback, RulerCallbacks,
    ColorCallbacks {
    /**
     * Cast to EditorActivity in both callbacks, so any other EditorHost makes those casts throw.
     */
    @JvmField var callBack: EditorHost? = null
    lateinit var rootLayout: ControlsLayout
    /**
     * Holds the four tabs in the order they are handed to ToolIconAdapter.
     */
    private lateinit var arrayList: ArrayList<TaggedView>
    lateinit var arrayListColor: ArrayList<Int>
    var mCircleRecyclerView: CircleRecyclerView? = null
    var currentView: View? = null
    var selectedView: View? = null
    var prevView: View? = null
    @JvmField var arrowDirection = 0
    @JvmField var isArrowHeld = false
    /**
     * Created with Handler(), which binds to the looper of the constructing thread and throws if
     * that thread has none.
     */
    @JvmField val handler: Handler
    var mValue = 0
    var colorList: Array<String>
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val parent = LayoutInflater.from(context).inflate(R.layout.logo_text_controls, this, false) as ConstraintLayout
        this.addView(parent)
        // Looks up a child of the inflated layout and fails the way view binding does
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
        // Every id must be present; a missing one throws with its resource name and the
        // constructor fails. Calls whose result is dropped still check that the view exists.
        val recyclerview = requireChild<RecyclerView>(R.id.rvItems)
        requireChild<ImageView>(R.id.alignAll)
        val anchorList = requireChild<FrameLayout>(R.id.anchorList)
        val colorListLayout = requireChild<ConstraintLayout>(R.id.colorListLayout)
        val colorPalette = requireChild<CustomPaletteView>(R.id.colorPickerPalette)
        val extendedOpacity = requireChild<ImageView>(R.id.extendedOpacity)
        val extendedRotation = requireChild<ImageView>(R.id.extendedRotate)
        requireChild<Guideline>(R.id.guideline6)
        val iconSize = requireChild<ImageView>(R.id.iconSize)
        val iconSpinner = requireChild<ImageView>(R.id.iconSpinner)
        requireChild<RelativeLayout>(R.id.imgBorders)
        requireChild<LinearLayout>(R.id.linearLayout)
        requireChild<ImageView>(R.id.opacity)
        val rulerIndicator = requireChild<CircularRulerView>(R.id.rvRuler)
        val rvRulerIcon = requireChild<RulerView>(R.id.rvRulerIcon)
        requireChild<ConstraintLayout>(R.id.rvRulerLayout)
        val moveBottomTextImg = requireChild<ImageView>(R.id.moveBottomTextImg)
        val moveEndTextImg = requireChild<ImageView>(R.id.moveEndTextImg)
        val moveStartTextImg = requireChild<ImageView>(R.id.moveStartTextImg)
        val moveTopTextImg = requireChild<ImageView>(R.id.moveTopTextImg)
        requireChild<ImageView>(R.id.opacityIcon)
        val opacityLayout = requireChild<FrameLayout>(R.id.opacityLayout)
        val recyclerColors = requireChild<RecyclerView>(R.id.recyclerColors)
        val rotationLayout = requireChild<FrameLayout>(R.id.rotationLayout)
        requireChild<ImageView>(R.id.rotationView)
        val tagRecBorder = requireChild<View>(R.id.tagRecBorder)
        val tagRecCornerRadius = requireChild<View>(R.id.tagRecCornerRadius)
        val tagRecFrameColor = requireChild<View>(R.id.tagRecFrameColor)
        requireChild<ImageView>(R.id.textColor)
        requireChild<ImageView>(R.id.textHighlight)
        requireChild<ImageView>(R.id.textOpacity)
        val seekBar = requireChild<SeekBar>(R.id.imgBorderSeekBar)
        requireChild<SeekBar>(R.id.sbCornerDown)
        val textBorder = requireChild<FrameLayout>(R.id.textBorder)
        val textSizeLayout = requireChild<FrameLayout>(R.id.textSizeLayout)
        requireChild<TextView>(R.id.text_highlight_round)
        requireChild<TextView>(R.id.text_highlight_square)
        // The views are passed by position, so their order must match ControlsLayout's parameters.
        this.rootLayout = ControlsLayout(
            recyclerview,
            anchorList, colorListLayout, colorPalette,
            extendedOpacity, extendedRotation,
            iconSize, iconSpinner,
            rulerIndicator, rvRulerIcon,
            moveBottomTextImg, moveEndTextImg, moveStartTextImg, moveTopTextImg,
            opacityLayout, recyclerColors, rotationLayout,
            tagRecBorder, tagRecCornerRadius, tagRecFrameColor,
            seekBar, textBorder, textSizeLayout
        )
        this.arrayList = ArrayList()
        this.arrayListColor = ArrayList()
        this.arrayList.add(TaggedView("Controls", R.drawable.ic_controles, rootLayout.colorListLayout))
        this.arrayList.add(TaggedView("Size", R.drawable.ic_size, rootLayout.textSizeLayout))
        this.arrayList.add(TaggedView("Opacity", R.drawable.ic_opacity, rootLayout.opacityLayout))
        this.arrayList.add(TaggedView("Rotation", R.drawable.baseline_rotate_right_24, rootLayout.rotationLayout))
        this.rootLayout.rvRulerIcon.callBacks = this
        // This must come after rootLayout is assigned; reading that lateinit field earlier would
        // throw UninitializedPropertyAccessException.
        initArrowControls()
        val adapter = ToolIconAdapter(context, this.arrayList)
        // Returns the first view with this id anywhere in this hierarchy, or null if there is
        // none.
        this.mCircleRecyclerView = this.findViewById<CircleRecyclerView>(R.id.rvCircle)
        val manager: RecyclerView.LayoutManager = SliderLayoutManager()
        (manager as SliderLayoutManager).pageListener = EditorHelper(this, adapter, context, 2)
        this.rootLayout.rvItems.setLayoutManager(manager)
        adapter.clickCallback = DispatchingCallback(this, 21)
        this.rootLayout.rvItems.setAdapter(adapter)
        // Side padding is half the screen width minus half of the item dimension plus 2, all in
        // pixels, so the end items can reach the middle. A width of 1080 and a dimension of 120
        // give 540 - 61 = 479.
        val padding = (AppState.screenWidth(context) / 2 - (adapter.context.resources.getDimension(
            R.dimen.size_60dp
        ).toInt() + 2) / 2).toInt()
        this.rootLayout.rvItems.setPadding(padding, 0, padding, 0)
        this.rootLayout.rvRuler.callBacks = this
        // The dial's angles come to onColorSelected; the palette's colours colour the clip art.
        this.rootLayout.colorPickerPalette.callBacks = ColorCallbacks { ((context as EditorActivity).currentView as? LogoView)?.setColor(it) }
        this.rootLayout.opacityBar.setOnSeekBarChangeListener(LogoOpacityListener(this, context))
        // Throws ClassCastException when the host context is not an EditorActivity. selectedView
        // takes the current view only once, here, and does not track later changes.
        if ((context as EditorActivity).currentView != null) {
            this.selectedView = (context as EditorActivity).currentView
        }


        this.colorList = arrayOf<String>("#FF0000", "#0000FF", "#00FF00", "#FF00FF", "#FFFF00")
        this.arrowDirection = 1
        this.handler = Handler()
    }

    /**
     * Arrow numbers match initArrowControls: 1 moveTopTextImg, 2 moveStartTextImg, 3
     * moveBottomTextImg and 4 moveEndTextImg.
     */
    fun setMoveClickListener(view: View, arrowNo: Int) {
        view.setOnClickListener(PositionClickListener(arrowNo, 6, this))
    }

    fun setMoveLongClickListener(view: View, arrowNo: Int) {
        view.setOnLongClickListener(LogoLongClickListener(this, arrowNo))
    }

    fun setMoveTouchListener(view: View, arrowNo: Int) {
        view.setOnTouchListener(LogoTouchListener(this, arrowNo))
    }

    /**
     * The value is passed on as a rotation, and only for a LogoView. The view is read from
     * callBack here, while the palette lambda reads it from the context.
     */
    override fun onColorSelected(color: Int) {
        if (this.callBack != null) {
            val editorActivity: EditorActivity = this.callBack as EditorActivity
            if (editorActivity.currentView != null) {
                val currentView: View? = editorActivity.currentView
                if (currentView is LogoView) {
                    editorActivity.setViewRotation(currentView, color)
                }
            }
        }
    }

    /**
     * Only indexes below 300 resize the logo. For example, 120 calls changeLogoSize(120), while
     * 300 or more does nothing.
     */
    override fun onIndexSelected(index: Int) {
        if (index < 300) {
            if (this.callBack != null) {
                (this.callBack as EditorActivity).changeLogoSize(index)
            }
        }

    }

    /**
     * Each arrow gets a click, a long-click and a touch listener, all with the same number. The
     * four icons get menu indexes 0 to 3 in the order extendedOpacity, extendedRotate, iconSize
     * and iconSpinner.
     */
    fun initArrowControls() {
        val up = this.rootLayout.moveTopTextImg
        this.setMoveClickListener(up, 1)
        val left = this.rootLayout.moveStartTextImg
        this.setMoveClickListener(left, 2)
        val down = this.rootLayout.moveBottomTextImg
        this.setMoveClickListener(down, 3)
        val right = this.rootLayout.moveEndTextImg
        this.setMoveClickListener(right, 4)
        this.setMoveLongClickListener(up, 1)
        this.setMoveLongClickListener(left, 2)
        this.setMoveLongClickListener(down, 3)
        this.setMoveLongClickListener(right, 4)
        this.setMoveTouchListener(up, 1)
        this.setMoveTouchListener(left, 2)
        this.setMoveTouchListener(down, 3)
        this.setMoveTouchListener(right, 4)
        val deleteIcon = this.rootLayout.extendedOpacity
        deleteIcon.setOnClickListener(LogoMenuClickListener(this, 0))
        val duplicateIcon = this.rootLayout.extendedRotate
        duplicateIcon.setOnClickListener(LogoMenuClickListener(this, 1))
        val flipHorizontalIcon = this.rootLayout.iconSize
        flipHorizontalIcon.setOnClickListener(LogoMenuClickListener(this, 2))
        val flipVerticalIcon = this.rootLayout.iconSpinner
        flipVerticalIcon.setOnClickListener(LogoMenuClickListener(this, 3))

    }
    /**
     * Static and shared by every instance; this class never reads or writes it.
     */
    companion object  {
        @JvmField
        var fromStickerColorPallet = false
    }
}
