/*
 * Runs the design editor screen: it places the chosen image as a sticker on a canvas and lets the
 * user add, move, rotate, recolor, restyle and shadow text and stickers before moving to the save
 * screen. onCreate builds the binding from the inflated layout and fails early if any required
 * view is missing. It then loads the sticker, fills the two menu lists, copies and lists the
 * bundled fonts, and wires every control to a listener that calls back into this activity. Shared
 * fields hold the selection: currentView, currentEditText and currentLogoView. Selection methods
 * such as refreshEditorState and updateSelectionUi read from the selected view to set the rulers,
 * seek bars and panels, while showPropertyPanel applies per-text shadow settings stored in
 * shadowStates. A main-thread handler runs a deferred action after each resume and a banner ad is
 * rebuilt on every loadAd call.
 */
package com.example.designmaker.editing

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editing.EditorBinding
import app.editing.EditorHelper
import app.editing.listeners.EditorHost
import categories.CategoriesDialogFragment
import com.example.designmaker.App
import com.example.designmaker.R
import com.example.designmaker.editing.editor.CircularRulerView
import com.example.designmaker.editing.editor.LogoControlsView
import com.example.designmaker.editing.editor.RulerView
import com.example.designmaker.editing.editor.SliderLayoutManager
import com.example.designmaker.ui.SaveActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.bA
import com.skydoves.colorpickerview.ColorPickerView
import app.dispatch.DeferredAction
import androidx.core.content.ContextCompat
import editor.dialogs.TextEditDialog
import app.editor.adapters.CategoryAdapter
import app.editor.adapters.FontListAdapter
import app.editor.adapters.ShadowCallback
import editor_adapters.ItemCallback
import app.editor.adapters.ShadowAdapter
import editor_models.ClipArtTemplate
import app.logo.DisplayOption
import app.logo.TextPair
import app.logo.ShadowState
import fonts.FontSliderListener
import androidx.appcompat.app.AppCompatActivity
import history.HistoryStack
import history.OptionsHolder
import app.ads.InterstitialManager
import app.editor.textpanel.BoldItalicListener
import app.editor.textpanel.ColorPickListener
import listeners.DeleteConfirmListener
import listeners.DismissListener
import app.editor.textpanel.EditorActionListener
import app.editor.textpanel.EditorCallbacks
import app.editor.textpanel.StyleClickListener
import app.editor.textpanel.TextPanelSelector
import app.editor.textpanel.TextSeekBarListener
import app.editor.textpanel.ToolbarClickListener
import lists.MenuListBinding
import app.billing.AdManager
import app.continuation.ToolAdapter
import touch.TextEditorCallback
import app.textedit.TextTouchListener
import app.dispatch.AppState
import app.views.PlanViewsHelper
import x1.a_2
import java.io.File
import kotlin.math.roundToInt

/**
 * Acts as host for the listeners, adapters and dialogs created below; they receive this activity
 * and call its overrides, so the shared fields here are what they read and change.
 */
class EditorActivity : AppCompatActivity(), EditorHost, ItemCallback, ShadowCallback, app.editor.adapters.FontCallback, TextEditorCallback {

    // region Shared callbacks/state
    var controlsVisible: Boolean = false
    /**
     * Most recently placed sticker; loadStickerImageToStickerView sets it together with
     * currentView.
     */
    var currentLogoView: ClipArtTemplate? = null
    /**
     * Next id handed to a placed sticker; it starts at 1000 and goes up by one per sticker, so
     * stickers placed in one session get distinct ids.
     */
    var nextViewId = 1000
    /**
     * Text view the text tools act on; clearTextSelection and updateSelectionUi set it from
     * currentView when that is an EditText, and it keeps its old value when a sticker is selected.
     */
    @JvmField var currentEditText: EditText? = null
    val defaultOptions = OptionsHolder()
    private var undoStack: HistoryStack? = null
    var textEditDialog: TextEditDialog? = null
    private lateinit var mainMenuAdapter: CategoryAdapter
    lateinit var textMainAdapter: ToolAdapter
    val textPropertyItems = ArrayList<DisplayOption>()
    val mainMenuItems = ArrayList<DisplayOption>()
    var categoriesDialog: CategoriesDialogFragment? = null

    // AdMOB
    private var adView: AdView? = null
    private val adHandler = Handler(Looper.getMainLooper())

    var shadowRecycler: RecyclerView? = null
    var optionsHolder: OptionsHolder? = null
    var alphaSeekBar: SeekBar? = null
    /**
     * Counter raised by applyTypeface and setViewRotation on each change they make.
     */
    @JvmField var changeCount = 0

    internal lateinit var binding: EditorBinding

    val pendingItems: ArrayList<Any> = ArrayList()

    // Text Shadow
    @JvmField val shadowStates = ArrayList<ShadowState>()
    /**
     * Shadow opacity bar; setupControls stores it and updateSelectionUi looks it up again before
     * setting its progress from the stored shadow.
     */
    private var shadowOpacitySeekBar: SeekBar? = null

    // Font Properties
    lateinit var fontFileNames: ArrayList<String>
    private lateinit var fontAdapter: FontListAdapter

    /**
     * View that every selection, move and rotate method acts on; it may be a sticker, an EditText
     * or null.
     */
    @JvmField var currentView: View? = null
    private lateinit var currentSelectedView: View

    /**
     * Holds the typeface that applyTypeface replaced most recently, used to decide whether italic
     * carries over.
     */
    var currentTypeface: Typeface = Typeface.DEFAULT
    // endregion

    private val OFF = "off"
    /**
     * Shadow panel keys; setupControls gives the shadow list items the same strings, and
     * showPropertyPanel switches on these values.
     */
    private val ANG = "angle"
    private val BLU = "blur"
    private val COLR = "color"
    private val OPC = "opacity"

    companion object {
        const val defaultIndex = 0

        /** The header icon's job: opens the save screen once launched. */
        fun resetEditorJob(activity: EditorActivity, completion: kotlin.coroutines.Continuation<*>?): (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? = { _, _ -> activity.openSaveScreen() }

        /**
         * Builds the font path from the folder and the name at index in fontFileNames and applies
         * it only if that file exists, so a missing file leaves the text unchanged; an index
         * outside the list throws.
         */
        @JvmStatic
        fun applyFontFromFile(activity: EditorActivity, path: String, index: Int, span: EditText) {
            val fullPath = "$path/${activity.fontFileNames[index]}"
            if (File(fullPath).exists()) {
                val newTypeface = Typeface.createFromFile(fullPath)
                activity.applyTypeface(span, newTypeface, activity.fontFileNames[index])
            }
        }
    }

    /**
     * Shows one of four shadow sub-panels and updates the shadow of the current text. Each
     * ShadowState whose mode equals the EditText id belongs to that text. In setShadowLayer, left
     * is passed as the radius, scaleX and scaleY as the offsets, and top combined with angle
     * through PlanViewsHelper.withAlpha as the color. A null key returns after controlsVisible has
     * been set, and an unknown key changes nothing.
     */
    override fun showPropertyPanel(key: String?) {
        controlsVisible = true

        when (key) {
            null -> return
            // Turning the shadow off hides all four sub-panels and resets every matching state to
            // transparent with radius and offsets 0. The state is also unlocked, so the next angle
            // selection starts again from defaults. currentEditText is dereferenced only inside
            // the loop, so an empty shadowStates list never touches it.
            OFF -> {
                findViewById<View>(2131296360).visibility = View.GONE
                findViewById<View>(2131296381).visibility = View.GONE
                findViewById<View>(2131296934).visibility = View.GONE
                findViewById<View>(2131296791).visibility = View.GONE
                for (i in shadowStates.indices) {
                    if (shadowStates[i].mode == currentEditText!!.id) {
                        shadowStates[i].locked = false
                        shadowStates[i].top = ContextCompat.getColor(this, android.R.color.transparent)
                        shadowStates[i].left = 0f
                        shadowStates[i].scaleX = 0f
                        shadowStates[i].scaleY = 0f
                        shadowStates[i].angle = 255f
                        currentEditText!!.setShadowLayer(
                            shadowStates[i].left.toFloat(),
                            shadowStates[i].scaleX,
                            shadowStates[i].scaleY,
                            PlanViewsHelper.withAlpha(
                                shadowStates[i].top,
                                shadowStates[i].angle.roundToInt()
                            )
                        )
                    }
                }
            }

            // A locked state re-applies its stored shadow unchanged. An unlocked one first gets
            // defaults and is locked: radius 1, offsets 0.02, alpha value 255, plus a color
            // resource. Only the first sub-panel is then shown.
            ANG -> {
                for (j in shadowStates.indices) {
                    if (shadowStates[j].mode == currentEditText!!.id) {
                        if (shadowStates[j].locked) {
                            currentEditText!!.setShadowLayer(
                                shadowStates[j].left.toFloat(),
                                shadowStates[j].scaleX,
                                shadowStates[j].scaleY,
                                PlanViewsHelper.withAlpha(
                                    shadowStates[j].top,
                                    shadowStates[j].angle.roundToInt()
                                )
                            )
                        } else {
                            shadowStates[j].locked = true
                            shadowStates[j].top = ContextCompat.getColor(this, 2131034145)
                            shadowStates[j].left = 1f
                            shadowStates[j].scaleX = 0.02f
                            shadowStates[j].scaleY = 0.02f
                            shadowStates[j].angle = 255f
                            currentEditText!!.setShadowLayer(
                                shadowStates[j].left.toFloat(),
                                shadowStates[j].scaleX,
                                shadowStates[j].scaleY,
                                PlanViewsHelper.withAlpha(
                                    shadowStates[j].top,
                                    shadowStates[j].angle.roundToInt()
                                )
                            )
                        }
                    }
                }
                findViewById<View>(2131296360).visibility = View.VISIBLE
                findViewById<View>(2131296381).visibility = View.GONE
                findViewById<View>(2131296934).visibility = View.GONE
                findViewById<View>(2131296791).visibility = View.GONE
                optionsHolder!!
            }

            // Blur, color and opacity only switch which single sub-panel is visible; they do not
            // change the shadow themselves.
            BLU -> {
                findViewById<View>(2131296360).visibility = View.GONE
                findViewById<View>(2131296381).visibility = View.VISIBLE
                findViewById<View>(2131296934).visibility = View.GONE
                findViewById<View>(2131296791).visibility = View.GONE
                optionsHolder!!
            }

            COLR -> {
                findViewById<View>(2131296360).visibility = View.GONE
                findViewById<View>(2131296381).visibility = View.GONE
                findViewById<View>(2131296934).visibility = View.VISIBLE
                findViewById<View>(2131296791).visibility = View.GONE
                optionsHolder!!
            }

            OPC -> {
                findViewById<View>(2131296360).visibility = View.GONE
                findViewById<View>(2131296381).visibility = View.GONE
                findViewById<View>(2131296934).visibility = View.GONE
                findViewById<View>(2131296791).visibility = View.VISIBLE
                optionsHolder!!
            }
        }
    }

    override fun getBinding(): EditorBinding = binding

    /**
     * Stops a running fling of the text size ruler, but only while a text view is selected.
     */
    fun updateSizeRuler() {
        if (currentView is EditText) {
            binding.textSizeRuler.rulerList?.stopScroll()
        }
    }

    /**
     * Hides the sticker controls and the done control, then shows the stickers layout.
     */
    fun showStickersPanel() {
        PlanViewsHelper.hide(binding.logoControlsView)
        val textOptions = binding.editorActivityTextOptionsLayout
        PlanViewsHelper.hide(bA.e(textOptions, "editorActivityTextOptionsLayout", textOptions, this).doneAll)
        PlanViewsHelper.show(binding.editorActivityStickersLayout)
    }

    /**
     * Hides the done control and shows the text color sheet. The palette opens through showSheet,
     * so it is subject to the same 200 ms tap filter. The picker and the done button are bound to
     * uniqueId, which lets their listeners tell which target the color is for.
     */
    override fun setupColorPicker(uniqueId: String) {
        PlanViewsHelper.hide(binding.doneAll)
        PlanViewsHelper.show(binding.colorSheetText)
        showSheet(DisplayOption("TextColorPalette", "", 0))
        binding.colorPickerView.setColorListener(
            ColorPickListener(uniqueId, this)
        )
        binding.colorSheetDone.setOnClickListener(
            StyleClickListener(this, uniqueId, 0)
        )
    }

    /**
     * Nudges the selected text or sticker: 1 and 3 move it 5 px up or down, 2 and 4 move it 5 px
     * left or right, and 5 and 6 rotate it by 15 degrees. For example, direction 3 moves y from
     * 100 to 105. Any other view type, a null selection or any other direction does nothing.
     */
    override fun moveSelectedView(direction: Int) {
        Log.d("UndoRedo", "arrowHandlers")
        val view = currentView ?: return
        if (view !is EditText && view !is ClipArtTemplate) return
        val pixelStep = 5
        when (direction) {
            1 -> view.y -= pixelStep.toFloat()
            2 -> view.x -= pixelStep.toFloat()
            3 -> view.y += pixelStep.toFloat()
            4 -> view.x += pixelStep.toFloat()
            5 -> view.rotation -= 15f
            6 -> view.rotation += 15f
        }
    }

    /**
     * Swaps the typeface on span and keeps the old one in currentTypeface. If the old typeface was
     * italic, the new one is recreated in italic, so a font change does not drop italic. The file
     * name is stored as a tag on the view under a fixed key so it stays with the text.
     */
    override fun applyTypeface(span: EditText, newTypeface: Typeface, fontFileName: String) {
        currentTypeface = span.typeface
        span.typeface = newTypeface
        // Italic is carried over from the typeface just replaced.
        if (currentTypeface.isItalic) {
            span.typeface = Typeface.create(newTypeface, Typeface.ITALIC)
        }
        // Counts the font change in the shared change counter.
        changeCount++
        span.setTag(2131296569, fontFileName)
    }

    /**
     * Shows the sticker controls and syncs them with the selected sticker. Text selection is
     * cleared first, which also unselects every sticker on the canvas; the current sticker is then
     * selected again alone. Each control takes the sticker's current values: size percent,
     * whole-degree rotation and image alpha.
     */
    override fun refreshEditorState() {
        // Returns the options list to its first item while the controls are still hidden.
        if (binding.logoControlsView.visibility != View.VISIBLE) {
            binding.logoControlsView.rootLayout.optionsRecycler.smoothScrollToPosition(0)
        }
        // wasVisible is read before controlsVisible is forced to true, so the second scroll below
        // happens only when the controls were previously off.
        val wasVisible = controlsVisible
        controlsVisible = true
        clearTextSelection()
        PlanViewsHelper.show(binding.doneAll)
        PlanViewsHelper.show(binding.logoControlsView)
        // Each bA.e call checks and updates the given panel and returns the binding again
        val textOptions = binding.editorActivityTextOptionsLayout
        val textProperty = bA.e(textOptions, "editorActivityTextOptionsLayout", textOptions, this)
            .editorActivityTextPropertyLayout
        val stickers = bA.e(textProperty, "editorActivityTextPropertyLayout", textProperty, this)
            .editorActivityStickersLayout
        (bA.e(stickers, "editorActivityStickersLayout", stickers, this)
            .logoControlsView.rootLayout.optionsRecycler.adapter)?.notifyDataSetChanged()
        (binding.logoControlsView.rootLayout.subOptionsRecycler.adapter)?.notifyDataSetChanged()
        // Nothing is selected or read back when no view is current.
        if (currentView != null) {
            deselectAllClipArts()
            val selected = currentView
            if (selected is ClipArtTemplate) {
                selected.select()
                if (!wasVisible) {
                    binding.logoControlsView.rootLayout.optionsRecycler.smoothScrollToPosition(0)
                }
                binding.logoControlsView.rootLayout.sizeRuler.setProgress(selected.sizePercent)
                binding.logoControlsView.rootLayout.rotationRuler.setProgress(selected.rotation.toInt())
                binding.logoControlsView.rootLayout.opacityBar.progress = selected.logoImage.imageAlpha
            }
        }
    }

    override fun getFontAdapter(): FontListAdapter {
        return fontAdapter
    }

    /**
     * Replaces any existing banner with a new adaptive banner sized to the container. The old
     * AdView is destroyed before a new one is created, and the container is emptied before it is
     * added.
     */
    override fun loadAd() {
        binding.adContainer.visibility = View.VISIBLE

        adView?.destroy()
        adView = AdView(this)
        adView!!.setAdUnitId("YOUR_AD_UNIT_ID")
        // Old banners are destroyed and removed so each call leaves exactly one banner in the container.
        binding.adContainer.removeAllViews()
        binding.adContainer.addView(adView)

        val metrics = DisplayMetrics()
        val defaultDisplay = windowManager.defaultDisplay
        defaultDisplay.getMetrics(metrics)

        val density = metrics.density
        var width = binding.adContainer.width.toFloat()

        // Before layout the container width reads 0, so the full screen width in pixels is used
        // instead.
        if (width == 0f) {
            width = metrics.widthPixels.toFloat()
        }

        // The adaptive size takes a width in dp. For example, a 1080 px width at density 2.75
        // gives 392 dp after truncation.
        val adSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                (width / density).toInt()
            )
        adView?.setAdSize(adSize)
        val request = AdRequest(AdRequest.Builder(21))
        adView?.loadAd(request)
    }

    /**
     * An interstitial is shown only when the user is not premium, the ENABLE_DISABLE_KEY
     * preference is on and an ad is already loaded. In every other case the save screen opens
     * directly.
     */
    fun openSaveScreen() {
        if (!AdManager.isPremium() && App.prefsHolder.getBoolean("ENABLE_DISABLE_KEY")) {
            if (InterstitialManager.isAdLoaded()) {
                InterstitialManager.showInterstitialAd(this, EditorCallbacks(this, 0))
            } else {
                startActivity(Intent(this, SaveActivity::class.java))
            }
        } else {
            startActivity(Intent(this, SaveActivity::class.java))
        }
    }

    /** Captures the canvas into AppState.finalBitmap, which the save screen shows. */
    fun refreshEditor() {
        AppState.finalBitmap = android.support.v4.media.session.a_2.c(binding.editorLayout)
    }

    /**
     * Places the image at imagePath on the canvas as a new sticker and makes it the current view.
     * A fresh HistoryStack is created on each call. The sticker is 700x550 when the smallest
     * screen width is at least 600 dp and 500x500 otherwise.
     */
    fun loadStickerImageToStickerView(imagePath: String) {
        Log.d("loadStickerImageToStickerView", "loadStickerImageToStickerView: $imagePath")
        if (AppState.screenWidth(this) > AppState.screenHeight(this)) {
            val ratio = AppState.screenWidth(this) / AppState.screenHeight(this)
            Log.d("aspectRatio", "onCreate: bitmapWidth 2")
        } else {
            val ratio = AppState.screenHeight(this) / AppState.screenWidth(this)
            Log.d("aspectRatio", "onCreate: bitmapWidth 1")
        }
        undoStack = HistoryStack(14)
        val configuration: Configuration = resources.configuration
        // Larger stickers on tablets
        val logo = if (configuration.smallestScreenWidthDp >= 600) {
            ClipArtTemplate(this, 700, 550)
        } else {
            ClipArtTemplate(this, 500, 500)
        }
        // The sticker becomes both currentLogoView and currentView, so the selection code below
        // works on it.
        currentLogoView = logo
        currentView = logo
        binding.editorLayout.addView(currentLogoView)
        // A view just added has not been laid out, so width and height are still 0 here. The
        // position is then roughly a quarter of the screen width and an eighteenth of its height;
        // for example, 1080/4.2 gives about 257 px.
        logo.x = (AppState.screenWidth(this) / 4.2 - logo.width / 4).toFloat()
        logo.y = (AppState.screenHeight(this) / 18 - logo.height / 4).toFloat()
        // Gives the sticker the next id and then advances the counter, so the next sticker gets a
        // different id.
        logo.id = nextViewId
        binding.editorLayout.visibility = View.VISIBLE
        undoStack!!
        nextViewId++
        logo.imagePath = imagePath
        val bitmap = ClipArtTemplate.prepareBitmap(ClipArtTemplate.decodeImage(imagePath))
        logo.imageView.setImageBitmap(bitmap)
        undoStack!!
        undoStack!!
        // Controls are marked visible before refreshEditorState, so its wasVisible check skips the
        // second scroll to the start.
        controlsVisible = true
        binding.logoControlsView.rootLayout.optionsRecycler.smoothScrollToPosition(0)
        refreshEditorState()
        // A tap on empty canvas goes to ToolbarClickListener mode 12.
        binding.editorLayout.setOnClickListener(ToolbarClickListener(this, 12))
    }

    /**
     * Resizes by percentage, and only when the current view is a sticker.
     */
    fun changeLogoSize(percent: Int) {
        val view = currentView
        if (view is ClipArtTemplate) {
            Log.d("UndoRedo", "changeLogoSize")
            view.setWidthHeightofLogoByPercentage(percent)
        }
    }

    override fun onResume() {
        super.onResume()

        val job = DeferredAction(this, 26)
        // The deferred action runs on the main thread 1 second after every resume; a pause within
        // that second drops it.
        adHandler.postDelayed(job, 1000)
    }

    override fun onPause() {
        super.onPause()
        // Removes every pending callback on adHandler, not only the deferred action posted in
        // onResume.
        adHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        // The banner is destroyed before the activity's own teardown.
        adView?.destroy()
        super.onDestroy()
    }

    override fun setCurrentView(view: View?) {
        currentView = view
    }

    /**
     * Opens the sheet described by option through TextPanelSelector, but drops the request if the
     * previous accepted one was less than 200 ms ago. AppState.lastClickTime is shared, so any
     * sheet request counts. For example, requests at 1000 ms and 1150 ms run only the first, while
     * one at 1250 ms runs.
     */
    override fun showSheet(option: DisplayOption) {
        val sheetAction = TextPanelSelector(option, this)
        // Ignore repeated taps within 200 ms
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime >= 200L) {
            sheetAction.invoke()
            // The timestamp is updated only when the action actually runs, so dropped taps do not
            // extend the wait.
            AppState.lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Sets both text and hint color on the current text. A color of 0, which is fully transparent,
     * is replaced by opaque black. A null currentEditText makes the call do nothing.
     */
    override fun applyTextColor(color: Int) {
        val view = currentEditText ?: return
        Log.d("UndoRedo", "textSolidColorsItemClick")
        if (color != 0) {
            view.setTextColor(color)
            view.setHintTextColor(color)
        } else {
            view.setTextColor(Color.parseColor("#000000"))
            view.setHintTextColor(Color.parseColor("#000000"))
        }
    }

    /**
     * Sets an absolute rotation in degrees, not a delta, and does nothing to a null view.
     * changeCount still rises even when the view is null.
     */
    override fun setViewRotation(view: View?, rot: Int) {
        Log.d("UndoRedo", "changeRotation")

        view?.let {
            it.rotation = rot.toFloat()
        }
        ++changeCount
    }

    /**
     * Wires the shadow list, shadow bars, color swatches, alpha bar, tool icons and text rulers.
     * Everything sits inside one try that also catches OutOfMemoryError, so a failure at any step
     * leaves the controls after it unwired without ending the activity.
     */
    override fun setupControls() {
        shadowRecycler =
            findViewById(2131296635)
        // The shadow list is looked up with findViewById, so setContentView must already have run;
        // onCreate calls this method after it.
        shadowRecycler!!.setHasFixedSize(true)
        try {
            val items = ArrayList<TextPair>()

            // Five shadow entries in fixed order: off, angle, blur, color, opacity. Their keys are
            // the strings showPropertyPanel switches on, and position 1 is the angle entry that
            // updateSelectionUi scrolls to.
            items.add(TextPair().apply {
                title = resources.getString(2131951857)
                key = "off"
            })
            items.add(TextPair().apply {
                title = resources.getString(2131951646)
                key = "angle"
            })
            items.add(TextPair().apply {
                title = resources.getString(2131951650)
                key = "blur"
            })
            items.add(TextPair().apply {
                title = resources.getString(2131951673)
                key = "color"
            })
            items.add(TextPair().apply {
                title = resources.getString(2131951866)
                key = "opacity"
            })

            val shadowAdapter =
                ShadowAdapter(
                    this,
                    items,
                    this
                )
            // EditorHelper in mode 1 is set as the page listener, so scrolling the list reports
            // the centred item to it along with the items and adapter.
            val linearLayoutManager = SliderLayoutManager()

            linearLayoutManager.pageListener = EditorHelper(
                items,
                shadowAdapter,
                this,
                1
            )
            shadowRecycler!!.layoutManager = linearLayoutManager

            // Half the screen width minus half the item spacing pads both ends, so the first and
            // last entries can sit in the centre. For example, a 1080 px screen with 200 px
            // spacing gives 440 px on each side.
            val availableWidth = AppState.screenWidth(this) / 2 - shadowAdapter.itemSpacing / 2

            shadowRecycler!!.setPadding(availableWidth, 0, availableWidth, 0)
            shadowRecycler!!.adapter = shadowAdapter

            findViewById<ImageView>(2131296646).setOnClickListener(
                ToolbarClickListener(this, 13)
            )
            findViewById<ImageView>(2131296855).setOnClickListener(
                ToolbarClickListener(this, 23)
            )
            findViewById<ImageView>(2131296859).setOnClickListener(
                ToolbarClickListener(this, 24)
            )
            findViewById<ImageView>(2131296856).setOnClickListener(
                ToolbarClickListener(this, 25)
            )

            // The blur bar starts at 0. Only IllegalStateException from attaching its listener is
            // caught here; anything else falls to the outer handler.
            findViewById<SeekBar>(2131296382).apply {
                progress = 0
                try {
                    setOnSeekBarChangeListener(TextSeekBarListener(this@EditorActivity, 2))
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

            // The opacity bar has its own try, so a failure here does not stop the swatches and
            // rulers from being wired.
            try {
                val seekBar = findViewById<SeekBar>(2131296793)
                this.shadowOpacitySeekBar = seekBar
                seekBar.setOnSeekBarChangeListener(TextSeekBarListener(this@EditorActivity, 3))
            } catch (e: Exception) {
                Log.d("shadowOpacity", "codeRunD")
                e.printStackTrace()
            }

            // Setup Colors
            val secondSwatch = findViewById<View>(2131296628)
            // The drawables do not match the swatch names in order: the first swatch gets bg2 and
            // the second gets bg1.
            val firstSwatch = findViewById<View>(2131296627)
            val thirdSwatch = findViewById<View>(2131296629)
            val fourthSwatch = findViewById<View>(2131296630)
            val fifthSwatch = findViewById<View>(2131296631)
            val btnColorPlus = findViewById<ImageView>(2131296633)

            // Each swatch is an oval filled and stroked with the same color resource.
            val bg1 = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(resources.getDimension(2131099769).toInt(), ContextCompat.getColor(this@EditorActivity, 2131034924))
                setColor(ContextCompat.getColor(this@EditorActivity, 2131034924))
            }
            val bg2 = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(resources.getDimension(2131099769).toInt(), ContextCompat.getColor(this@EditorActivity, 2131034923))
                setColor(ContextCompat.getColor(this@EditorActivity, 2131034923))
            }
            val bg3 = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(resources.getDimension(2131099769).toInt(), ContextCompat.getColor(this@EditorActivity, 2131034925))
                setColor(ContextCompat.getColor(this@EditorActivity, 2131034925))
            }
            val bg4 = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(resources.getDimension(2131099769).toInt(), ContextCompat.getColor(this@EditorActivity, 2131034926))
                setColor(ContextCompat.getColor(this@EditorActivity, 2131034926))
            }
            val bg5 = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(resources.getDimension(2131099769).toInt(), ContextCompat.getColor(this@EditorActivity, 2131034927))
                setColor(ContextCompat.getColor(this@EditorActivity, 2131034927))
            }

            secondSwatch.background = bg1
            thirdSwatch.background = bg3
            firstSwatch.background = bg2
            fourthSwatch.background = bg4
            fifthSwatch.background = bg5

            // Swatches two to five use ToolbarClickListener modes 26 to 29, while the first swatch
            // and the plus button use EditorActionListener modes 1 and 2.
            secondSwatch.setOnClickListener(ToolbarClickListener(this, 26))
            thirdSwatch.setOnClickListener(ToolbarClickListener(this, 27))
            fourthSwatch.setOnClickListener(ToolbarClickListener(this, 28))
            fifthSwatch.setOnClickListener(ToolbarClickListener(this, 29))
            firstSwatch.setOnClickListener(EditorActionListener(this, 1))
            btnColorPlus.setOnClickListener(EditorActionListener(this, 2))

            alphaSeekBar = findViewById(2131296926)
            // 10 is the fully opaque position on the scale updateSelectionUi uses, where alpha 1.0
            // maps to 10.
            alphaSeekBar!!.progress = 10
            alphaSeekBar!!.setOnSeekBarChangeListener(TextSeekBarListener(this, 0))

            binding.toolIconThird.setOnClickListener(ToolbarClickListener(this, 14))
            binding.toolIconSecond.setOnClickListener(ToolbarClickListener(this, 15))
            binding.toolIconFourth.setOnClickListener(ToolbarClickListener(this, 16))
            binding.toolIconFirst.setOnClickListener(ToolbarClickListener(this, 17))
            binding.optionsIcon.setOnClickListener(ToolbarClickListener(this, 18))
            binding.optionsLabel.setOnClickListener(ToolbarClickListener(this, 19))
            binding.lowerToolIcon.setOnClickListener(ToolbarClickListener(this, 20))
            binding.upperToolIcon.setOnClickListener(ToolbarClickListener(this, 21))
            binding.extraOptionsIcon.setOnClickListener(ToolbarClickListener(this, 22))

            // Size and Letter Spacing Listeners
            binding.textSizeRuler.callBacks = EditorCallbacks(this, 7)
            // This runs after onCreate has set the size ruler callback in mode 6, so the mode 7
            // callback assigned just above replaces it.
            binding.letterSpacingBar.progress = 0
            binding.letterSpacingBar.setOnSeekBarChangeListener(TextSeekBarListener(this, 1))
            binding.textRotationRuler.setProgress(0)
            binding.textRotationRuler.callBacks = EditorCallbacks(this, 8)

        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e2: OutOfMemoryError) {
            e2.printStackTrace()
        }
    }

    /**
     * Makes the current view the current text if it is an EditText. It then resets that text's
     * background, which also resets the previous text when a sticker is selected, and unselects
     * every sticker. A NullPointerException anywhere in this is swallowed.
     */
    override fun clearTextSelection() {
        try {
            val currentViewTemp = currentView

            if (currentViewTemp != null && currentViewTemp is EditText) {
                currentEditText = currentViewTemp
                currentEditText?.setBackgroundResource(2131034935)
            }

            currentEditText?.setBackgroundResource(2131034935)
            deselectAllClipArts()

        } catch (e: NullPointerException) {
        }
    }

    /**
     * Unselects the current view and resets its background, but only when it is a sticker.
     */
    override fun clearClipArtSelection() {
        try {
            val currentViewTemp = currentView
            if (currentViewTemp != null && currentViewTemp is ClipArtTemplate) {
                val logoView: ClipArtTemplate = currentViewTemp
                logoView.unselect()

                currentView?.setBackgroundResource(2131034935)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Walks every canvas child and unselects those that are stickers; text and other views are
     * skipped by the type check.
     */
    override fun deselectAllClipArts() {
        val endIndex = binding.editorLayout.childCount
        if (endIndex >= 0) {
            for (i in 0..endIndex) {
                if (binding.editorLayout.getChildAt(i) is ClipArtTemplate) {
                    val logoView: ClipArtTemplate = binding.editorLayout.getChildAt(i) as ClipArtTemplate
                    logoView.unselect()
                }
            }
        }
    }

    /**
     * Asks for confirmation before deleting v. The dialog cannot be cancelled, so one of the two
     * buttons must be used, and only the positive button passes v on to DeleteConfirmListener.
     */
    fun deleteView(v: View) {
        AlertDialog.Builder(this)
            .setMessage(getString(2131951698) + "?")
            .setCancelable(false)
            .setPositiveButton(2131951959, DeleteConfirmListener(0, v, this))
            .setNegativeButton(2131951852, DismissListener())
            .show()
    }

    /**
     * Setup order matters here. The binding must exist before setContentView and before loading
     * the sticker, which reads it. setContentView must run before the findViewById calls and
     * before setupControls, and the font adapter must be created before anything calls
     * getFontAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent; setContentView attaches its root view later.
        val layout = layoutInflater.inflate(2131492892, null, false)

        // Finds a view the layout must contain, failing on the first one that is missing
        fun requireChild(parent: View, id: Int): View {
            // A missing view throws a NullPointerException whose message names the resource. Views
            // that are checked but not kept below must still be present.
            val child: View? = a_2.s(parent, id)
            return child ?: throw NullPointerException(
                "Missing required view with ID: ".plus(parent.resources.getResourceName(id))
            )
        }

        val adContainer = requireChild(layout, 2131296333) as FrameLayout
        val headerLayout = requireChild(layout, 2131296372) as RelativeLayout
        // These results are not kept, but the calls still make startup fail if the layout lacks
        // these views.
        requireChild(layout, 2131296392)
        requireChild(layout, 2131296404)
        requireChild(layout, 2131296405)
        requireChild(layout, 2131296406)
        val colorSheetText = requireChild(layout, 2131296447) as ConstraintLayout
        requireChild(layout, 2131296452)
        val paletteLayout = requireChild(layout, 2131296459) as ConstraintLayout
        val colorPickerView = requireChild(layout, 2131296467) as ColorPickerView
        val editorLayout = requireChild(layout, 2131296468) as RelativeLayout
        val optionsIcon = requireChild(layout, 2131296484) as ImageView
        requireChild(layout, 2131296485)
        requireChild(layout, 2131296486)
        val doneAll = requireChild(layout, 2131296506) as TextView
        val extraOptionsIcon = requireChild(layout, 2131296518) as ImageView
        requireChild(layout, 2131296524)
        val optionsLabel = requireChild(layout, 2131296525) as TextView
        requireChild(layout, 2131296526)
        val headerIcon = requireChild(layout, 2131296529) as ImageView
        requireChild(layout, 2131296530)
        val menuListRoot = requireChild(layout, 2131296531)
        val menuRecycler = requireChild(menuListRoot, 2131296537) as RecyclerView
        val menuList = MenuListBinding(menuRecycler)
        val editorActivityStickersLayout = requireChild(layout, 2131296532) as ConstraintLayout
        val editorActivityTextOptionsLayout = requireChild(layout, 2131296533) as ConstraintLayout
        val editorActivityTextPropertyLayout = requireChild(layout, 2131296534) as ConstraintLayout
        val editorActivityTextPropertyRecycler = requireChild(layout, 2131296535) as RecyclerView
        val headerButton = requireChild(layout, 2131296538) as ImageButton
        val upperToolIcon = requireChild(layout, 2131296566) as ImageView
        val lowerToolIcon = requireChild(layout, 2131296567) as ImageView
        requireChild(layout, 2131296598)
        val propertiesHolder = requireChild(layout, 2131296634) as RelativeLayout
        requireChild(layout, 2131296648)
        requireChild(layout, 2131296662)
        val logoControlsView = requireChild(layout, 2131296666) as LogoControlsView
        // The inflated root itself is the ConstraintLayout used as the binding's root view.
        val rootLayout = layout as ConstraintLayout
        val fontsRecycler = requireChild(layout, 2131296676) as RecyclerView
        val fontsLayout = requireChild(layout, 2131296677) as RelativeLayout
        requireChild(layout, 2131296731)
        val toolIconFirst = requireChild(layout, 2131296733) as ImageView
        val toolIconSecond = requireChild(layout, 2131296734) as ImageView
        val toolIconThird = requireChild(layout, 2131296735) as ImageView
        val toolIconFourth = requireChild(layout, 2131296736) as ImageView
        val lowerLayout = requireChild(layout, 2131296792) as RelativeLayout
        requireChild(layout, 2131296845)
        val rulerHolder = requireChild(layout, 2131296862) as RelativeLayout
        val textRotationRuler = requireChild(layout, 2131296863) as CircularRulerView
        requireChild(layout, 2131296864)
        requireChild(layout, 2131296926)
        val sideLayout = requireChild(layout, 2131296933) as RelativeLayout
        requireChild(layout, 2131296942)
        val letterSpacingBar = requireChild(layout, 2131296961) as SeekBar
        val spacingLayout = requireChild(layout, 2131296963) as RelativeLayout
        requireChild(layout, 2131297028)
        requireChild(layout, 2131297029)
        val textSizeRuler = requireChild(layout, 2131297031) as RulerView
        val sizeLayout = requireChild(layout, 2131297044) as RelativeLayout
        val colorSheetDone = requireChild(layout, 2131297038) as ImageView
        requireChild(layout, 2131297059)
        requireChild(layout, 2131297060)
        val bottomView = requireChild(layout, 2131297087)

        binding = EditorBinding(
            rootLayout, adContainer, headerLayout, colorSheetText, paletteLayout,
            colorPickerView, editorLayout, optionsIcon, doneAll, extraOptionsIcon,
            optionsLabel, headerIcon, menuList, editorActivityStickersLayout,
            editorActivityTextOptionsLayout, editorActivityTextPropertyLayout,
            editorActivityTextPropertyRecycler, headerButton, upperToolIcon,
            lowerToolIcon, propertiesHolder, logoControlsView, fontsRecycler,
            fontsLayout, toolIconFirst, toolIconSecond, toolIconThird,
            toolIconFourth, lowerLayout, rulerHolder, textRotationRuler,
            sideLayout, letterSpacingBar, spacingLayout, textSizeRuler,
            sizeLayout, colorSheetDone, bottomView
        )

        setContentView(binding.rootView)

        // The font list must exist before the font code below fills it.
        fontFileNames = ArrayList()

        categoriesDialog = CategoriesDialogFragment()

        // An empty AppState.imageUrl falls back to AppState.fallbackImageUrl, so a sticker is
        // always placed at startup.
        if (AppState.imageUrl != "") {
            loadStickerImageToStickerView(AppState.imageUrl)
        } else {
            loadStickerImageToStickerView(AppState.fallbackImageUrl)
        }

        // Items for the top menu list, which mainMenuAdapter shows; each entry holds a key, a
        // label and an icon.
        textPropertyItems.add(DisplayOption("TextEditor", "Add Text", 2131165305))
        textPropertyItems.add(DisplayOption("SublimationAppConst", "Sublimation", 2131165549))
        textPropertyItems.add(DisplayOption("CutFileAppConst", "Cut File", 2131165351))
        textPropertyItems.add(DisplayOption("MonogramAppConst", "Monogram", 2131165452))
        textPropertyItems.add(DisplayOption("StickersAppConst", "Sticker", 2131165547))
        textPropertyItems.add(DisplayOption("ShapeAppConst", "Shape", 2131165452))
        textPropertyItems.add(DisplayOption("TShirtsAppConst", "T Shirt", 2131165546))

        // Items for the text tools slider, which textMainAdapter shows.
        mainMenuItems.add(DisplayOption("Controls", "Control", 2131165385))
        mainMenuItems.add(DisplayOption("TextSize", "Sizes", 2131165418))
        mainMenuItems.add(DisplayOption("TextColor", "TextColor", 2131165555))
        mainMenuItems.add(DisplayOption("TextStyle", "TextStyle", 2131165560))
        mainMenuItems.add(DisplayOption("TextOpacity", "Opacity", 2131165412))
        mainMenuItems.add(DisplayOption("TextRotation", "Rotations", 2131165416))
        mainMenuItems.add(DisplayOption("TextSpacing", "Spacing", 2131165558))
        mainMenuItems.add(DisplayOption("TextFont", "Fonts", R.drawable.ic_menu_fonts))
        mainMenuItems.add(DisplayOption("TextShadow", "Shadow", R.drawable.ic_menu_shadow))

        mainMenuAdapter = CategoryAdapter(
            textPropertyItems
        )

        val textSelector = EditorCallbacks(this, 1)

        // The slider adapter reports selections to EditorCallbacks mode 1 and is given the
        // recycler it lives in.
        textMainAdapter = ToolAdapter().apply {
            context = this@EditorActivity
            items = mainMenuItems
            owner = textSelector
            host = binding.editorActivityTextPropertyRecycler
            headCategory = ""
        }

        binding.editorActivityTextPropertyRecycler.adapter = textMainAdapter

        val sliderLayoutManager = SliderLayoutManager().apply {
            pageListener = EditorCallbacks(this@EditorActivity, 2)
        }

        binding.editorActivityTextPropertyRecycler.layoutManager = sliderLayoutManager

        // Centres the first and last tool items. The padding is half the screen width minus half
        // of an item dimension plus 2 px.
        val textPadding = AppState.screenWidth(this) / 2 -
            (textMainAdapter.context.resources.getDimension(2131100292) + 2).toInt() / 2
        binding.editorActivityTextPropertyRecycler.setPadding(textPadding, 0, textPadding, 0)
        binding.editorActivityTextPropertyRecycler.adapter = textMainAdapter

        binding.menuList.recycler.adapter = mainMenuAdapter
        // The top menu scrolls horizontally; 0 is the horizontal orientation constant.
        binding.menuList.recycler.layoutManager = LinearLayoutManager(this, 0, false)

        mainMenuAdapter.listener = EditorCallbacks(this, 3)

        // The categories dialog callback is stored in a static field on the fragment class, not on
        // the instance.
        CategoriesDialogFragment.viewModel = EditorCallbacks(this, 4)

        textEditDialog = TextEditDialog(this).apply {
            activity = this@EditorActivity
            editMode = 0
        }
        // The text edit dialog reports back through EditorCallbacks mode 5.
        textEditDialog!!.target = EditorCallbacks(this, 5)

        binding.logoControlsView.callBack = this
        binding.doneAll.setOnClickListener(EditorActionListener(this, 0))

        try {
            // Fonts are kept in the app's external files folder under fonts/SimpleFonts.
            val fontsPath = "${getExternalFilesDir(null)}/fonts/SimpleFonts"
            // The bundled fonts fill the folder the first time it is listed.
            if (File(fontsPath).mkdirs()) for (name in assets.list("fonts")!!) File(fontsPath, name).outputStream().use { assets.open("fonts/$name").copyTo(it) }
            // Clearing first keeps names from being added twice if this code runs again.
            if (fontFileNames.size > 0) {
                fontFileNames.clear()
            }
            // listFiles gives null when the path is not a readable folder, and the forced unwrap
            // then throws into the catch below.
            val listFiles = File(fontsPath).listFiles()!!
            if (listFiles.isEmpty()) {
                AppState.showToast(this,
                    "File is empty"
                )
            } else {
                // Folders and zero-length files are skipped, so only non-empty files become font
                // names.
                for (file in listFiles) {
                    val absolutePath = file.path
                    val file2 = File(absolutePath)
                    Log.d("fileValue123", "GetFiles: is directory $file2")
                    Log.d("fileValue123", "files[i].path " + file.path)
                    Log.d("fileValue123", "files[i].name " + file.name)
                    if (file2.isDirectory) {
                        Log.d("error", "GetFiles: is directory")
                    } else if (file2.length() == 0L) {
                        Log.d("error", "GetFiles: corrupted file")
                    } else {
                        fontFileNames.add(file.name)
                    }
                }
            }
            Log.d("conditionalValueChanged123", "conditionalValueChanged: " + fontFileNames.size)
            // The adapter takes the list itself, its size at this moment and the folder, so fonts
            // are later opened from fontsPath plus a listed name.
            fontAdapter = FontListAdapter(
                this,
                this,
                fontFileNames,
                fontFileNames.size,
                fontsPath,
                this
            )

            val linearLayoutManager2 = SliderLayoutManager()
            binding.fontsRecycler.adapter = getFontAdapter()

            // FontSliderListener mode 28 gets the folder path so a font can be loaded when the
            // slider settles on it.
            linearLayoutManager2.pageListener = FontSliderListener(this, 28, fontsPath)
            // The font list starts hidden until a font tool shows it.
            binding.fontsRecycler.visibility = View.GONE
            binding.fontsRecycler.layoutManager = linearLayoutManager2
            // Centres the first and last font items using half the screen width minus half of an
            // item width.
            val fontPadding = AppState.screenWidth(this) / 2 -
                getFontAdapter().context.resources.getDimension(2131099648).toInt() / 2
            binding.fontsRecycler.setPadding(fontPadding, 0, fontPadding, 0)
            binding.fontsRecycler.adapter = getFontAdapter()
        } catch (e3: Exception) {
            e3.printStackTrace()
        }

        // setupControls replaces this mode 6 callback later in onCreate.
        binding.textSizeRuler.callBacks = EditorCallbacks(this, 6)

        // Each tool button gets its own ToolbarClickListener mode; the modes run from 0 to 11
        // here.
        findViewById<View>(2131296866).setOnClickListener(
            ToolbarClickListener(this, 0)
        )
        findViewById<View>(2131296867).setOnClickListener(
            ToolbarClickListener(this, 3)
        )
        findViewById<View>(2131296870).setOnClickListener(
            ToolbarClickListener(this, 4)
        )
        findViewById<View>(2131296872).setOnClickListener(
            ToolbarClickListener(this, 5)
        )
        findViewById<View>(2131296874).setOnClickListener(
            ToolbarClickListener(this, 6)
        )
        findViewById<View>(2131296876).setOnClickListener(
            ToolbarClickListener(this, 7)
        )
        findViewById<View>(2131296880).setOnClickListener(
            ToolbarClickListener(this, 8)
        )
        findViewById<View>(2131296882).setOnClickListener(
            ToolbarClickListener(this, 9)
        )
        findViewById<View>(2131296883).setOnClickListener(
            ToolbarClickListener(this, 10)
        )
        findViewById<View>(2131296868).setOnClickListener(
            ToolbarClickListener(this, 11)
        )
        findViewById<View>(2131296851).setOnClickListener(
            ToolbarClickListener(this, 1)
        )
        findViewById<View>(2131296879).setOnClickListener(
            ToolbarClickListener(this, 2)
        )

        // Text style toggles
        val boldTv = findViewById<TextView>(2131296383)
        val strikeTv = findViewById<TextView>(2131297077)
        val italicTv = findViewById<TextView>(2131296626)

        // Bold and italic share one listener type that is given both views, so either toggle can
        // update both; strike uses StyleClickListener mode 1.
        boldTv.setOnClickListener(BoldItalicListener(this, boldTv, italicTv, 0))
        strikeTv.setOnClickListener(StyleClickListener(this, strikeTv, 1))
        italicTv.setOnClickListener(BoldItalicListener(this, boldTv, italicTv, 1))

        // setupControls must follow setContentView because it looks up views with findViewById.
        setupControls()

        val holder = OptionsHolder()
        resources.getColor(2131034145)
        resources.getColor(2131034168)
        resources.getColor(2131034936)
        optionsHolder = holder

        // The opening sheet also goes through showSheet, so it is subject to the 200 ms tap
        // filter.
        showSheet(DisplayOption(null as String?, 7))
        binding.headerIcon.setOnClickListener(EditorActionListener(this, 3))
        binding.headerButton.setOnClickListener(EditorActionListener(this, 4))
    }

    /**
     * Stores the view passed in; this field is kept separate from currentView.
     */
    override fun setCurrentSelectedView(view: View) {
        currentSelectedView = view
    }

    /**
     * Syncs the text tools with the selected text. It opens the Controls sheet unless the text
     * property layout is already showing, closes the color sheet, and stops early when the
     * selection is not an EditText. It then restores the text's shadow panel, size, spacing,
     * rotation, opacity and style toggles, and finally attaches the touch listener. Any exception
     * skips the remaining steps.
     */
    override fun updateSelectionUi() {
        try {
            controlsVisible = true
            shadowOpacitySeekBar = findViewById(2131296793)
            val shadowBlurBar = findViewById<SeekBar>(2131296382)
            val boldTv = findViewById<TextView>(2131296383)
            val strikeTv = findViewById<TextView>(2131297077)
            val italicTv = findViewById<TextView>(2131296626)
            // controlsVisible ends false when the text property layout is already showing, and
            // true when the Controls sheet had to be opened.
            controlsVisible =
                if (binding.editorActivityTextPropertyLayout.visibility == View.VISIBLE) {
                    false
                } else {
                    showSheet(DisplayOption("Controls", "", 0))
                    true
                }
            if (binding.colorSheetText.visibility == View.VISIBLE) {
                binding.colorSheetText.visibility = View.GONE
            }
            val currentViewTemp = currentView

            if (currentViewTemp !is EditText) return

            currentEditText = currentViewTemp
            // Any pending item aborts the update
            if (pendingItems.size > 0) {
                bA.o(pendingItems[0])
                throw NullPointerException()
            }
            // For the state that belongs to this text, the shadow list is moved to position 1 and
            // marked selected either way. A locked state re-applies its stored shadow through the
            // angle branch, while an unlocked one goes through the off branch, which resets the
            // shadow to transparent.
            for (i in shadowStates.indices) {
                if (shadowStates[i].mode == currentEditText!!.id) {
                    if (shadowStates[i].locked) {
                        shadowRecycler?.smoothScrollToPosition(1)
                        val shadowAdapter = shadowRecycler!!.adapter as ShadowAdapter
                        shadowAdapter.selectedPosition = 1
                        shadowAdapter.notifyDataSetChanged()
                        shadowAdapter.notifyDataSetChanged()
                        showPropertyPanel(ANG)
                        shadowAdapter.notifyDataSetChanged()
                        // The blur bar shows left truncated, and the opacity bar shows angle
                        // rounded.
                        shadowBlurBar.progress = shadowStates[i].left.toInt()
                        shadowOpacitySeekBar!!.progress = shadowStates[i].angle.roundToInt()
                    } else {
                        shadowRecycler!!.smoothScrollToPosition(1)
                        val shadowAdapter = shadowRecycler!!.adapter as ShadowAdapter
                        shadowAdapter.selectedPosition = 1
                        shadowAdapter.notifyDataSetChanged()
                        // showPropertyPanel with OFF hides this panel again right after, so it
                        // ends up hidden.
                        findViewById<View>(2131296360).visibility = View.VISIBLE
                        shadowAdapter.notifyDataSetChanged()
                        showPropertyPanel(OFF)
                        shadowAdapter.notifyDataSetChanged()
                        shadowBlurBar.progress = shadowStates[i].left.toInt()
                        shadowOpacitySeekBar!!.progress = shadowStates[i].angle.roundToInt()
                    }
                }
            }
            // Text size is read in pixels and truncated to set the ruler.
            binding.textSizeRuler.setProgress(currentEditText!!.textSize.toInt())
            // Letter spacing is scaled by 100 and rounded; for example, 0.05 gives 5.
            binding.letterSpacingBar.progress = (currentEditText!!.letterSpacing * 100).roundToInt()
            binding.textRotationRuler.setProgress(currentEditText!!.rotation.toInt())
            Log.d("abc", currentEditText!!.letterSpacing.toString())
            // The opacity bar uses a 0–10 scale: alpha 1.0 gives 10, and otherwise the digits
            // after "0." are used, so 0.5 gives 5.
            if (currentEditText!!.alpha == 1.0f) {
                alphaSeekBar!!.progress = 10
            } else {
                alphaSeekBar!!.progress = currentEditText!!.alpha.toString().replace("0.", "").toInt()
            }
            // Typeface styles 1, 2 and 3 are bold, italic and bold-italic, so each toggle is
            // selected from the text's current style rather than from its last tap.
            when (currentEditText!!.typeface.style) {
                1 -> {
                    boldTv.isSelected = true
                    italicTv.isSelected = false
                }

                2 -> {
                    boldTv.isSelected = false
                    italicTv.isSelected = true
                }

                3 -> {
                    boldTv.isSelected = true
                    italicTv.isSelected = true
                }

                else -> {
                    boldTv.isSelected = false
                    italicTv.isSelected = false
                }
            }
            // The strike toggle takes its state from flag bit 8 of the text's paint flags.
            strikeTv.isSelected = (currentEditText!!.paintFlags and 8) != 0
            attachTouchListener()
        } catch (e4: Exception) {
            e4.printStackTrace()
        }
    }

    /**
     * A selected sticker is unfrozen. A selected text gets a new TextTouchListener each time,
     * which replaces any listener set before; anything else, or no selection, is left as it is.
     */
    override fun attachTouchListener() {
        controlsVisible = true
        val view = currentView
        if (view != null) {
            if (view is ClipArtTemplate) {
                view.setFreeze(false)
            } else if (view is EditText) {
                val touchListener = TextTouchListener(
                    this@EditorActivity,
                    view,
                    this
                )
                view.setOnTouchListener(touchListener)
                // The callback is set after the listener is attached, so it is in place before the
                // first touch is delivered.
                touchListener.editorCallback = this
            }
        }
    }
}
