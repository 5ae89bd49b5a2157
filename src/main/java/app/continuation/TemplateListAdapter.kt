package app.continuation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.ads.InterstitialManager
import app.billing.AdManager
import app.dispatch.AppState
import app.tasks.DispatchingCallback
import categories.LoadingDialog
import com.bumptech.glide.Glide
import com.example.designmaker.App
import com.example.designmaker.R
import com.example.designmaker.model.Category
import com.example.designmaker.model.TemplateModel
import com.example.designmaker.ui.MockUpActivity
import com.example.designmaker.ui.SeeAllTemplatesActivity
import download.FileDownloader
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Adapter over one of two data shapes, chosen by the constructor used and fixed in type: 0 for a
 * list of TemplateModel, 1 for a single Category. Every cast of items and holder relies on type
 * matching the constructor that set it.
 */
class TemplateListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Either a list of templates (type 0) or a single category (type 1).
     */
    private val items: Serializable
    @JvmField val context: Context
    private val activity: Activity
    private val lifecycle: androidx.lifecycle.LifecycleOwner
    @JvmField val progressDialog: LoadingDialog
    private var spinner: CircularProgressDrawable?
    val s3Path = ""
    @JvmField val category: String
    private val type: Int

    constructor(
        category: String,
        items: ArrayList<TemplateModel>,
        context: Context,
        activity: SeeAllTemplatesActivity,
        lifecycle: androidx.lifecycle.LifecycleOwner
    ) {
        this.category = category
        this.items = items
        this.context = context
        this.activity = activity
        this.lifecycle = lifecycle
        type = 0
        // The dialog is created once per adapter and reused for every click.
        progressDialog = LoadingDialog(context)
        // The spinner is started here so Glide placeholders animate from the first bind.
        spinner = CircularProgressDrawable(context).apply {
            strokeWidth = 3f
            centerRadius = 10f
            start()
        }
    }

    constructor(
        items: Category,
        context: Context,
        category: String,
        lifecycle: androidx.lifecycle.LifecycleOwner,
        activity: Activity
    ) {
        this.items = items
        this.context = context
        this.category = category
        this.lifecycle = lifecycle
        this.activity = activity
        type = 1
        progressDialog = LoadingDialog(context)
        spinner = CircularProgressDrawable(context).apply {
            strokeWidth = 3f
            centerRadius = 10f
            start()
        }
    }

    override fun getItemCount(): Int {
        // For type 1 the row count comes from Category.count, not from a list. Each position
        // 0..count-1 is also used as the file name on the server, so the count and the files must
        // line up.
        return when (type) {
            0 -> (items as ArrayList<TemplateModel>).size
            else -> (items as Category).count
        }
    }

    /**
     * Binds data to the ViewHolder based on the type of item.
     * Loads images using Glide and sets click listeners for each item.
     *
     * @param holder The ViewHolder to be updated.
     * @param position The position of the item in the dataset.
     * Sets additional views and overlays where applicable.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (type) {
            0 -> {
                val p = holder as ThumbnailViewHolder
                p.setIsRecyclable(false)
                val list = items as ArrayList<TemplateModel>

                Log.d("ClickedA", list[position].parentKey)
                try {
                    // The thumbnail is requested only when AppState.config is set. Exceptions are
                    // printed and swallowed, so the click listener and overlay below are still
                    // set.
                    if (AppState.config != null) {
                        val path =
                            "https://assets.example/CricutAndroid/Templates/${category.replace(" ", "")}/${
                                list.get(position).categoryKey.replace(" ", "")
                            }/Thumbnails/$position.png"
                        Glide.with(context).load(path).placeholder(spinner).into(p.thumbnail)
                        Log.d("ClickedA", path)
                        Log.d("ClickedA", list[position].parentKey)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The listener captures the position as of this bind and applies the access rule
                // (PositionClickListener kind 2) before onItemClick.
                p.thumbnail.setOnClickListener(PositionClickListener(position, 2, this))

                // Position 0 never shows the lock overlay. Every later row shows it unless the
                // user is ad-free. Each branch sets visibility explicitly because recycled holders
                // keep the previous row's state.
                if (!AdManager.isAdFree()) {
                    if (position > 0) {
                        p.overlay.visibility = View.VISIBLE
                    } else {
                        p.overlay.visibility = View.GONE
                    }
                } else {
                    p.overlay.visibility = View.GONE
                }
                // The callback registered here hides the overlay for this holder whatever its
                // position. A new registration is added on every bind.
                AdManager.observe(lifecycle) {
                    p.overlay.visibility =
                        View.GONE
                }
            }

            else -> {
                val p = holder  as DualImageHolder
                // This overwrites the shared spinner field with a larger drawable. Any later bind
                // that uses spinner as a placeholder gets this one.
                spinner = CircularProgressDrawable(context).apply {
                    strokeWidth = 5f
                    centerRadius = 30f
                    start()
                }

                val path =
                    "https://assets.example/CricutAndroid/Templates/${category.replace(" ", "")}/${
                        (items as Category).displayName.replace(
                            " ",
                            ""
                        )
                    }/Thumbnails/$position.png"
                Log.d("pathLoadCate", "onBindViewHolder: $path")
                Glide.with(context).load(path).placeholder(spinner).into(p.primaryImage)
                // Access rule of PositionClickListener kind 3 before onItemClickWithDialog.
                p.primaryImage.setOnClickListener(PositionClickListener(position, 3, this))

                if (!AdManager.isAdFree()) {
                    if (position > 0) {
                        p.secondaryImage.visibility = View.VISIBLE
                    } else {
                        p.secondaryImage.visibility = View.GONE
                    }
                } else {
                    p.secondaryImage.visibility = View.GONE
                }
                AdManager.observe(lifecycle) {
                    p.secondaryImage.visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Creates and returns a view holder for the list items.
     * The type of view holder (and layout) depends on the value of the 'type' parameter.
     *
     * @param parent The parent view group that the view will be attached to.
     * @param viewType The view type of the new view.
     * @return A new ThumbnailViewHolder or DualImageHolder instance based on the view type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.saree_list_item, parent, false)
                ThumbnailViewHolder(view)
            }

            else -> {
                val view =LayoutInflater.from(parent.context).inflate(R.layout.prints_grid_item, parent, false)
                DualImageHolder(view)
            }
        }
    }

    /**
     * Handles clicks on template list items.
     * When ads apply and an interstitial is loaded, it is shown first; otherwise the progress
     * dialog is shown and the thumbnail ("CutFiles") or the template file is downloaded.
     *
     * @param position The position of the clicked item in the list.
     */
    fun onItemClick(position: Int) {

        // Both conditions must hold for the interstitial path: the user is not ad-free and the
        // "ENABLE_DISABLE_KEY" preference is enabled. Otherwise the download starts at once.
        if (!AdManager.isAdFree() && App.prefsHolder.isEnabled("ENABLE_DISABLE_KEY")) {
            if (InterstitialManager.isAdLoaded()) {
                // This cast holds only for adapters built with the list constructor, which takes a
                // SeeAllTemplatesActivity. onItemClick is wired only for type 0 rows. Here the
                // progress dialog is not shown; the download continues through the
                // TemplateDownloadCallback passed in.
                InterstitialManager.showInterstitialAd(
                    (activity as SeeAllTemplatesActivity), TemplateDownloadCallback(
                        this, position
                    )
                )
            } else {
                progressDialog.show()
                if (category == "CutFiles") {
                    // Downloads run on Dispatchers.IO because the network check and file download
                    // must not run on the main thread. Each click gets its own scope.
                    CoroutineScope(Dispatchers.IO).launch {
                        downloadTemplateThumbnail(position)
                    }
                } else {
                    CoroutineScope(Dispatchers.IO).launch {
                        downloadTemplateZip(position)
                    }
                }
            }
        } else {
            progressDialog.show()
            if (category == "CutFiles") {
                CoroutineScope(Dispatchers.IO).launch {
                    downloadTemplateThumbnail(position)
                }
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    downloadTemplateZip(position)
                }
            }
        }
    }

    fun downloadTemplateThumbnail(position: Int) {
        val list = items as ArrayList<TemplateModel>

        val path =
            "CricutAndroid/Templates/" + category.replace(
                " ",
                ""
            ) + "/" + list.get(position).categoryKey.replace(" ", "") + "/Thumbnails/" + position + ".png"
        Log.d("downloadCutFileThumbnail", "downloadCutFileThumbnail: $path")
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val networkCapabilities = connectivityManager.getActiveNetwork()
        // getActiveNetwork() returns null when there is no default network, so capabilities are
        // only queried for a non-null network.
        val actNw = if (networkCapabilities != null) connectivityManager.getNetworkCapabilities(networkCapabilities) else null
        // Only Wi-Fi, cellular, Ethernet and Bluetooth transports count as online. No active
        // network, no capabilities, or any other transport alone gives false. Only the transport
        // is checked, so a network without working internet still passes.
        val result = actNw?.let { networkCapabilities ->
            return@let when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        } ?: false

        if (result) {
            // TemplateDownloadCallback is the same callback the interstitial path in onItemClick
            // receives.
            FileDownloader.downloadFile(path, context, TemplateDownloadCallback(this, position))
        } else {
            progressDialog.dismiss()
            activity.runOnUiThread { AppState.showToast(context, "" + context.resources.getString(R.string.network_required)) }
        }
    }

    fun downloadCategoryThumbnail(position: Int) {
        val list = items as Category

        val path = "CricutAndroid/Templates/" + category.replace(" ", "") + "/" + list.displayName.replace(" ", "") + "/Thumbnails/" + position + ".png"
        Log.d("downloadCutFileThumbnail", "downloadCutFileThumbnail: $path")
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val networkCapabilities = connectivityManager.activeNetwork
        val actNw = if (networkCapabilities != null) connectivityManager.getNetworkCapabilities(networkCapabilities) else null
        val result = actNw?.let { networkCapabilities ->
            return@let when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        } ?: false

        if (result) {
            FileDownloader.downloadFile(path, context, TemplateDownloadHandler(this, position))
        } else {
            progressDialog.dismiss()
            activity.runOnUiThread { AppState.showToast(context, "" + context.resources.getString(R.string.network_required)) }
        }
    }

    /**
     * Handles clicks on category items.
     * When ads apply and an interstitial is loaded, it is shown first; otherwise the progress
     * dialog is shown and the thumbnail ("CutFiles") or the category file is downloaded.
     *
     * @param position The position of the clicked item in the list.
     */
    fun onItemClickWithDialog(position: Int) {
        if (!AdManager.isAdFree() && App.prefsHolder.isEnabled("ENABLE_DISABLE_KEY")) {

            if (InterstitialManager.isAdLoaded()) {
                // The Category constructor takes any Activity, so it is passed without a cast.
                // TemplateDownloadHandler is the same callback downloadCategoryThumbnail uses.
                InterstitialManager.showInterstitialAd(
                    activity, TemplateDownloadHandler(
                        this, position
                    )
                )
            } else {
                progressDialog.show()
                if (category == "CutFiles") {
                    CoroutineScope(Dispatchers.IO).launch {
                        downloadCategoryThumbnail(position)
                    }
                } else {
                    CoroutineScope(Dispatchers.IO).launch {
                        downloadCategoryZip(position)
                    }
                }
            }
        } else {
            progressDialog.show()
            if (category == "CutFiles") {
                CoroutineScope(Dispatchers.IO).launch {
                    downloadCategoryThumbnail(position)
                }
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    downloadCategoryZip(position)
                }
            }
        }
    }

    /**
     * Downloads the SVG ("CutFiles") or HD PNG file of a template, building the S3 path from the
     * category key of the item at the given position. If there's no network, it dismisses the
     * progress dialog and shows an error toast.
     *
     * @param position The position of the template in the dataset, used to create the S3 path.
     */
    fun downloadTemplateZip(position: Int) {
        val list = items as ArrayList<TemplateModel>
        Log.d("downloadZipFolder", "downloadZipFolder: " + list.get(position).parentKey)
        Log.d("downloadZipFolder", "cateName: " + list.get(position).categoryKey)
        Log.d("downloadZipFolder", "downloadZipFolder: " + list.get(position).number)

        // "CutFiles" selects the SVG folder and extension; every other category uses HD PNGs. Both
        // values must change together.
        val resolutionMode = if (category == "CutFiles") {
            "SVGs"
        } else {
            "HD"
        }

        val extension = if (category == "CutFiles") {
            "svg"
        } else {
            "png"
        }

        // The category key has spaces removed but category is inserted as given. For position 3
        // with category "CutFiles" and key "Party Hats", the tail is "PartyHats/SVGs/3.svg". Any
        // other category gives "PartyHats/HD/3.png".
        val s3path =
            "CricutAndroid/Templates/$category/${
                list.get(position).categoryKey.replace(
                    " ",
                    ""
                )
            }/$resolutionMode/$position.$extension"
        Log.d("fileAlreadyDownloaded", "downloadZipFolder: " + s3path)
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val networkCapabilities = connectivityManager.activeNetwork
        val actNw = if (networkCapabilities != null) connectivityManager.getNetworkCapabilities(networkCapabilities) else null
        val result = actNw?.let { networkCapabilities ->
            return@let when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        } ?: false

        if (result) {
            // The 14 here and the 15 in downloadCategoryZip are the only difference between the
            // two DispatchingCallback calls, so the two download kinds stay distinguishable.
            FileDownloader.downloadFile(s3path, context, DispatchingCallback(this, s3path, 14))
        } else {
            progressDialog.dismiss()
            activity.runOnUiThread { AppState.showToast(context, "" + context.resources.getString(R.string.network_required)) }
        }
    }

    /**
     * Downloads the SVG ("CutFiles") or HD PNG file of a category item, building the S3 path from
     * the category's display name. If there's no network, it dismisses the progress dialog and
     * shows an error toast.
     *
     * @param position The position of the item in the list, used to determine the file's location.
     */
    fun downloadCategoryZip(position: Int) {
        val list = items as Category
        Log.d("downloadZipFolder", "downloadZipFolder: " + list.displayName)
        Log.d("downloadZipFolder", "cateName: " + category)
        Log.d("downloadZipFolder", "downloadZipFolder: " + list)

        val resolutionMode =
            if (category == "CutFiles") {
                "SVGs"
            } else {
                "HD"
            }

        val extension =
            if (category == "CutFiles") {
                "svg"
            } else {
                "png"
            }

        val s3path =
            "CricutAndroid/Templates/$category/${
                list.displayName.replace(
                    " ",
                    ""
                )
            }/$resolutionMode/$position.$extension"
        Log.d("fileAlreadyDownloaded", "downloadZipFolder: " + s3path)
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val networkCapabilities = connectivityManager.activeNetwork
        val actNw = if (networkCapabilities != null) connectivityManager.getNetworkCapabilities(networkCapabilities) else null
        val result = actNw?.let { networkCapabilities ->
            return@let when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        } ?: false

        if (result) {
            FileDownloader.downloadFile(s3path, context, DispatchingCallback(this, s3path, 15))
        } else {
            progressDialog.dismiss()
            activity.runOnUiThread { AppState.showToast(context, "" + context.resources.getString(R.string.network_required)) }
        }
    }

    /**
     * Stores the given path in the app state, opens the MockUpActivity with the s3Path extra
     * and then dismisses the progress dialog.
     *
     * @param path The path to be stored in the app state.
     */
    fun launchEditorScreen(path: String) {
            Log.d("jumpToEditorScreen123", "jumpToEditorScreen: $s3Path")
            // imageUrl is assigned before startActivity, so it is already set when the intent is
            // sent.
            AppState.imageUrl = path
            val openMockUpActivity = Intent(context, MockUpActivity::class.java)
            openMockUpActivity.putExtra("s3Path", s3Path)
            context.startActivity(openMockUpActivity)
        // The dialog shown in onItemClick or onItemClickWithDialog is closed only after the editor
        // has been started.
        progressDialog.dismiss()
    }

    /**
     * Updates the app state with the provided path, then opens the MockUpActivity
     * with the s3Path extra. It dismisses the progress dialog after launching the activity.
     *
     * @param path The path to be stored in the app state.
     */
    fun openEditorScreen(path: String) {
        AppState.imageUrl = path
        val openMockUpActivity = Intent(context, MockUpActivity::class.java)
        openMockUpActivity.putExtra("s3Path", s3Path)
        context.startActivity(openMockUpActivity)
        // Same steps as launchEditorScreen, without the log line.
        progressDialog.dismiss()
    }
}
