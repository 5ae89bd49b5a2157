/*
 * Builds the mock-up screen, where the user picks a product and a colour, sees the current image,
 * and moves on to a live preview or the editor. onCreate inflates the layout, checks that every
 * required child view exists, and wraps the kept views in a LayoutViews binding. It then fills two
 * horizontal lists, loads an image through Glide, and attaches four MockUpClickListener instances
 * with indices 0 to 3. Navigation goes through openPreviewOrEditor, which may show an interstitial
 * first. Each resume schedules interstitial and banner loading after one second, and pause cancels
 * anything still pending; loadAd and onDestroy share the single adView.
 */
package com.example.designmaker.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialManager
import app.billing.AdManager
import app.bindings.LayoutViews
import app.continuation.MockupAdapter
import app.dispatch.AppState
import app.dispatch.DeferredAction
import app.handlers.MockUpClickListener
import app.mockup.MockItemSelectedListener
import androidx.core.content.ContextCompat
import app.tasks.MockUpAdCallback
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.example.designmaker.App
import com.example.designmaker.R
import com.example.designmaker.editing.EditorActivity
import com.example.designmaker.model.MockupModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.io.File
import java.util.ArrayList

class MockUpActivity : AppCompatActivity(), MockItemSelectedListener {
    lateinit var viewBinding: LayoutViews
    /**
     * Holds the one banner; loadAd replaces it and onDestroy destroys it, so it stays null until
     * loadAd first runs.
     */
    var adView: AdView? = null
    /**
     * Runs on the main looper so the delayed ad work can touch views, and onPause clears
     * everything posted to it.
     */
    private val adHandler = Handler(Looper.getMainLooper())
    @JvmField var photoFile: File? = null
    @JvmField var selectedColor: Int = 0
    @JvmField var selectedPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates with no parent and attachToRoot false; the root must be a ConstraintLayout or
        // the cast below throws ClassCastException.
        val view = layoutInflater.inflate(2131492895, null, false)
        val layout = view as ConstraintLayout
        val includedView = ViewBindings.findChildViewById<View>(view, 2131296891)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296891))
        // Every view of the included layout is required; the first missing one is reported.
        val requireView = { id: Int ->
            ViewBindings.findChildViewById<View>(includedView, id)
                ?: throw NullPointerException("Missing required view with ID: " + includedView.resources.getResourceName(id))
        }
        val adLayout = requireView(2131296333) as FrameLayout
        val relativeLayout = requireView(2131296372) as RelativeLayout
        val backButton = requireView(2131296413) as ImageView
        // Views whose result is discarded must still exist and have the cast type, or onCreate
        // fails.
        requireView(2131296426) as TextView
        requireView(2131296429) as TextView
        val openPhotoButton = requireView(2131296471) as LinearLayout
        requireView(2131296489) as Guideline
        val mainImage = requireView(2131296490) as ImageView
        val editorButton = requireView(2131296507) as LinearLayout
        val autoLayoutButton = requireView(2131296660) as LinearLayout
        val designsRecycler = requireView(2131296711) as RecyclerView
        requireView(2131296714) as TextView
        val mockupRecycler = requireView(2131296715) as RecyclerView
        val imageView = requireView(2131296834) as ImageView
        requireView(2131296844) as ConstraintLayout
        requireView(2131296895) as RelativeLayout
        includedView as ConstraintLayout
        // Later code reads these views back through the members of content, casting each to a
        // fixed type, so this argument order must match those reads.
        val contentViews = com.bumptech.glide.j(
            adLayout, relativeLayout, backButton, openPhotoButton, mainImage,
            editorButton, autoLayoutButton, designsRecycler, mockupRecycler, imageView
        )
        viewBinding = LayoutViews(layout, contentViews, 18)


        // The binding is built before setContentView, and all later view access goes through
        // viewBinding.content.
        setContentView(layout)


        // Products carry a label and colours do not, which is why the two adapters below are built
        // with different constructors.
        val products = ArrayList<MockupModel>()
        val colours = ArrayList<MockupModel>()
        products.add(MockupModel(R.drawable.shirt, "Shirt"))
        products.add(MockupModel(R.drawable.bag, "Bag"))
        products.add(MockupModel(R.drawable.cup, "Cup"))


        // The activity is passed as the MockItemSelectedListener for both lists.
        val productAdapter = MockupAdapter(products, this)


        // A span count of 1 with HORIZONTAL orientation gives a single row that scrolls sideways.
        val productLayoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        ((viewBinding.content as com.bumptech.glide.j).i as RecyclerView).layoutManager = productLayoutManager
        ((viewBinding.content as com.bumptech.glide.j).i as RecyclerView).adapter = productAdapter
        // Add more data into array from drawble on top.

        colours.add(MockupModel(R.drawable.black_shirt))
        colours.add(MockupModel(R.drawable.black_shirt))

        colours.add(MockupModel(R.drawable.black_shirt))
        colours.add(MockupModel(R.drawable.black_shirt))
        colours.add(MockupModel(R.drawable.black_shirt))
        val colourLayoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        // Takes the activity twice, once as a Context and once as the listener.
        val colourAdapter = MockupAdapter(this, colours, this)
        ((viewBinding.content as com.bumptech.glide.j).h as RecyclerView).layoutManager = colourLayoutManager
        ((viewBinding.content as com.bumptech.glide.j).h as RecyclerView).adapter = colourAdapter


        // Starts the main image with zero left, top and right margins; setImageMargins always
        // forces the bottom margin to 0.
        setImageMargins(0, 0, 0)

        // A non-empty AppState.imageUrl wins, and otherwise fallbackImageUrl is loaded; both are
        // centre-cropped into the same ImageView.
        if (!AppState.imageUrl.equals("")) {
            Glide.with(this@MockUpActivity).load(AppState.imageUrl).centerCrop()
                .into((viewBinding.content as com.bumptech.glide.j).e as ImageView)

        } else   Glide.with(this@MockUpActivity).load(AppState.fallbackImageUrl).centerCrop()
            .into((viewBinding.content as com.bumptech.glide.j).e as ImageView)



        ((viewBinding.content as com.bumptech.glide.j).g as LinearLayout).setOnClickListener(MockUpClickListener(this, 0))

        ((viewBinding.content as com.bumptech.glide.j).d as LinearLayout).setOnClickListener(MockUpClickListener(this, 1))

        ((viewBinding.content as com.bumptech.glide.j).f as LinearLayout).setOnClickListener(MockUpClickListener(this, 2))


        ((viewBinding.content as com.bumptech.glide.j).c as ImageView).setOnClickListener(MockUpClickListener(this, 3))


    }
    /**
     * Opens EditorActivity without finishing this screen, so back returns here.
     */
    fun openEditor() {
        val i = Intent(this, EditorActivity::class.java)
        startActivity(i)
    }

    /**
     * Goes straight to LivePreviewActivity (isPreview true) or the editor when the user is premium
     * or the ENABLE_DISABLE_KEY preference is false. Otherwise it shows the interstitial if one is
     * loaded, and falls back to direct navigation if not.
     */
    fun openPreviewOrEditor(isPreview: Boolean) {
        val context: Context = AdManager.context

        val isPremium = AdManager.isPremium()

        if (isPremium || !App.prefsHolder.getBoolean("ENABLE_DISABLE_KEY")) {
            if (isPreview) startActivity(Intent(this, LivePreviewActivity::class.java))
            else openEditor()

        } else {
            if (InterstitialManager.isAdLoaded()) {
                // The callback gets isPreview and this activity so it can open the chosen screen
                // once the ad is done.
                InterstitialManager.showInterstitialAd(this, MockUpAdCallback().apply {
                    openPreview = isPreview
                    activity = this@MockUpActivity
                })
            } else {
                if (isPreview) startActivity(Intent(this, LivePreviewActivity::class.java))
                else openEditor()
            }
        }

    }

    /**
     * Starts at 2, and this class sets it to 1 only when every required permission is granted.
     */
    @JvmField var permissionStatus = 2

    /**
     * Camera is the only permission checked.
     */
    @JvmField val requiredPermissions = arrayOf(
        Manifest.permission.CAMERA
    )

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored; granted state is read again with
        // checkSelfPermission rather than taken from grantResults.
        if (requestCode == 123) {
            var allPermissionsGranted = true
            for (permission in requiredPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false
                    // One missing permission is enough, so the loop stops at the first one.
                    break
                }
            }


            if (allPermissionsGranted) {
                Log.d("myRequestPer", "All permissions granted")
                permissionStatus = 1
            } else {
                // A denial leaves permissionStatus unchanged.
                Toast.makeText(this, "Permission is denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Writes directly into the main image's existing MarginLayoutParams, so that view's parent
     * must use margin-based params. requestLayout applies the change.
     */
    fun setImageMargins(leftMargin: Int, topMargin: Int, rightMargin: Int) {
        val layoutParams = ((viewBinding.content as com.bumptech.glide.j).e as ImageView).layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, 0)
        ((viewBinding.content as com.bumptech.glide.j).e as ImageView).requestLayout()
    }

    override fun onResume() {
        super.onResume()
        // Both the interstitial and the banner (only for non-premium users with ads on) are
        // requested one second after every resume, not only the first; a pause within that
        // second drops the request.
        adHandler.postDelayed({
            InterstitialManager.loadInterstitialAd(false)
            DeferredAction(this, 28).run() // to load banner ad
        }, 1000)
    }

    override fun onPause() {
        super.onPause()
        // A null token removes every callback and message on this handler, including a banner load
        // still waiting.
        adHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        // The banner is destroyed before super.onDestroy, while the activity is still valid.
        adView?.destroy()
        super.onDestroy()
    }

    /**
     * Makes the ad container visible before building the banner, so it shows even if the ad then
     * fails to load.
     */
    fun loadAd() {

        ((viewBinding.content as com.bumptech.glide.j).a as FrameLayout).visibility = View.VISIBLE
        // Each call destroys the old banner, builds a new one and clears the container, so only
        // one banner view is ever attached.
        adView?.destroy()
        adView = AdView(this).apply { setAdUnitId("ca-app-pub-0000000000000000/0000000000") }
        ((viewBinding.content as com.bumptech.glide.j).a as FrameLayout).removeAllViews()
        ((viewBinding.content as com.bumptech.glide.j).a as FrameLayout).addView(adView)
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        //get adView display width for appropriate banner ad
        val density = outMetrics.density
        // Before layout the container can be 0 wide, so the screen width is used instead.
        var adWidthPixels = ((viewBinding.content as com.bumptech.glide.j).a as FrameLayout).width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // For example, a container 0 wide on a 1080-pixel screen with density 2.75 uses 1080 /
        // 2.75 = 392.7, truncated to 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        //display ad
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        adView?.setAdSize(adSize)
        val builder = AdRequest.Builder(21)
        val adRequest = AdRequest(builder)
        // The safe-call only matters if adView were reset; here it was just assigned.
        adView?.loadAd(adRequest)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The URLs are cleared after super.onBackPressed, so the next onCreate finds both empty
        // and loads empty fallbackImageUrl.
        AppState.imageUrl = ""
        AppState.fallbackImageUrl = ""
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
