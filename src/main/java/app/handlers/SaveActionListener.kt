/*
 * Handles one button on the save screen, choosing what to do from the action number fixed when the
 * listener is built. Action 0 checks the activity's required permissions and then opens the live
 * preview, sometimes after an interstitial ad. Action 1 closes the screen. Actions 2 to 5 each
 * capture the preview layout into a bitmap, then share it as a PNG or save it in a given format
 * and quality. Any other number exports the layout as a PDF and sends it to the system print
 * service. Actions 4 and 5 send non-subscribers to the subscription screen instead of saving when
 * the "isProScreenON" preference is set.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.print.PrintAttributes
import android.print.PrintManager
import android.support.v4.media.session.a_2
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.ads.InterstitialManager
import app.billing.AdManager
import app.callbacks.ActionCallback
import app.continuation.FilePrintAdapter
import com.example.designmaker.App
import com.example.designmaker.ui.LivePreviewActivity
import com.example.designmaker.ui.SaveActivity
import com.example.designmaker.ui.SubscriptionActivity
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * Holds only the activity and the action code, so one instance is made for each button, and each
 * click runs the same branch again.
 */
class SaveActionListener(private val activity: SaveActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The loop stops at the first permission not granted; an empty list counts as all
                // granted and goes straight on.
                val permissions = activity.requiredPermissions
                var allGranted = true
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false
                        break
                    }
                }
                val permissionStatus: Int
                if (!allGranted) {
                    // Only a status of 1 continues below; when a permission was missing, the
                    // status is whatever the activity's permissionStatus field holds at the time
                    // of the click.
                    ActivityCompat.requestPermissions(activity, permissions, 123)
                    permissionStatus = activity.permissionStatus
                } else {
                    permissionStatus = 1
                }
                if (permissionStatus == 1) {
                    // The ad path is taken only when the user is not subscribed and the
                    // "ENABLE_DISABLE_KEY" preference is true; otherwise the preview opens at
                    // once.
                    if (AdManager.isSubscribed().not() && App.prefsHolder.getBoolean("ENABLE_DISABLE_KEY")) {
                        // Show the interstitial when one is available, else open the live preview directly
                        if (InterstitialManager.isAdLoaded()) {
                            InterstitialManager.showInterstitialAd(activity, ActionCallback(activity, 13))
                        } else {
                            val intent = Intent(activity, LivePreviewActivity::class.java)
                            // Both paths that open the preview directly set the same
                            // "FROM_MAIN_SCREEN" extra with the value "fromSave".
                            intent.putExtra("FROM_MAIN_SCREEN", "fromSave")
                            activity.startActivity(intent)
                        }
                    } else {
                        val intent = Intent(activity, LivePreviewActivity::class.java)
                        intent.putExtra("FROM_MAIN_SCREEN", "fromSave")
                        activity.startActivity(intent)
                    }
                }
            }
            1 -> {
                // Closes the save screen without saving anything.
                activity.finish()
            }
            // The preview's background is switched to a plain colour while the layout is captured and
            // switched back right after, so the capture holds the design on that colour.
            2 -> {
                (activity.binding.previewImage as ImageView).setBackgroundResource(2131034935);
                val bitmap = a_2.c(activity.binding.saveScreenMainCL as ConstraintLayout)
                (activity.binding.previewImage as ImageView).setBackgroundResource(2131165358);
                try {
                    val context = activity
                    // Every share writes to the same images/image.png in the cache folder, so each
                    // share overwrites the file from the previous one.
                    val cachePath = File(context.cacheDir, "images")
                    cachePath.mkdirs() // Create directory if not exists
                    val file = File(cachePath, "image.png")
                    // use closes the stream even when compress or flush throws, and the catch
                    // below then reports the error.
                    FileOutputStream(file).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.flush()
                    }
                    // The authority is the package name plus ".provider", which must match a
                    // FileProvider declared for this app whose paths cover the cache images
                    // folder, or this call throws.
                    val contentUri =
                        FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "image/png"
                        putExtra(Intent.EXTRA_STREAM, contentUri)
                        // Lets the app chosen in the chooser read the content URI without any
                        // storage permission of its own.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    activity.startActivity(Intent.createChooser(shareIntent, "Share Image"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(activity, "Image Not Shared: \n $e", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                (activity.binding.previewImage as ImageView).setBackgroundResource(2131034935);
                val bitmap = a_2.c(activity.binding.saveScreenMainCL as ConstraintLayout)
                (activity.binding.previewImage as ImageView).setBackgroundResource(2131165358);
                // The save runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed first; the bitmap has already been captured on the click.
                activity.lifecycleScope.launch {
                    // The current time in milliseconds becomes the file name, so two saves in the
                    // same millisecond get the same name.
                    val timestamp = System.currentTimeMillis().toString()
                    // JPEG at quality 50, the smaller and lower-quality save option.
                    SaveActivity.saveBitmapToStorage(activity, timestamp,bitmap, 50,"jpeg")
                }
            }
            4 -> {
                val isProImage = App.prefsHolder.getBoolean("isProScreenON")
                // Non-subscribers reach the subscription screen only when the "isProScreenON"
                // preference is set; subscribers always save.
                if (AdManager.isSubscribed().not() && isProImage) {
                    activity.startActivity(
                        Intent(activity, SubscriptionActivity::class.java)
                    );
                } else {
                    (activity.binding.previewImage as ImageView).setBackgroundResource(2131034935);
                    val bitmap = a_2.c(activity.binding.saveScreenMainCL as ConstraintLayout)
                    (activity.binding.previewImage as ImageView).setBackgroundResource(2131165358);
                    activity.lifecycleScope.launch {
                        val timestamp = System.currentTimeMillis().toString()
                        // PNG at quality 100; the quality value has no effect on lossless PNG
                        // output.
                        SaveActivity.saveBitmapToStorage(activity, timestamp,bitmap, 100,"png")
                    }
                }
            }
            5 -> {
                val isProImage = App.prefsHolder.getBoolean("isProScreenON")
                if (AdManager.isSubscribed().not() && isProImage) {
                    activity.startActivity(
                        Intent(activity, SubscriptionActivity::class.java)
                    );
                } else {
                    (activity.binding.previewImage as ImageView).setBackgroundResource(2131034935);
                    val bitmap = a_2.c(activity.binding.saveScreenMainCL as ConstraintLayout)
                    (activity.binding.previewImage as ImageView).setBackgroundResource(2131165358);
                    activity.lifecycleScope.launch {
                        val timestamp = System.currentTimeMillis().toString()
                        // Same gate as action 4, but the image is saved as JPEG at full quality.
                        SaveActivity.saveBitmapToStorage(activity, timestamp,bitmap, 100,"jpeg")
                    }
                }
            }
            else -> {
                val printManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager;
                // The layout is exported as a PDF and printed on A4 with zero margins; a failure
                // shows a message to the user.
                try {
                    (activity.binding.previewImage as ImageView).setBackgroundResource(2131034935);
                    (activity.binding.previewImage as ImageView).setBackgroundResource(2131034935);
                    // The PDF is produced with the same background switch as the image captures,
                    // and its path is given to the print adapter as a string.
                    val pdfFile = activity.exportViewAsPdf(activity.binding.saveScreenMainCL as ConstraintLayout)
                    (activity.binding.previewImage as ImageView).setBackgroundResource(2131165358);
                    // The print job is named "Document" and asks for A4 paper with all minimum
                    // margins set to zero.
                    printManager.print(
                        "Document",
                        FilePrintAdapter(activity, pdfFile.toString()),
                        PrintAttributes.Builder()
                            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                            .setMinMargins(
                                PrintAttributes.Margins(
                                    0,
                                    0,
                                    0,
                                    0
                                )
                            )
                            .build()
                    )
                } catch (e: IllegalStateException) {
                    // IllegalStateException is a RuntimeException, so this catch takes it first,
                    // and the next one takes every other runtime error; checked exceptions are not
                    // caught here.
                    Toast.makeText(activity, "Not Printed: \n ${e.message}", Toast.LENGTH_SHORT).show()
                } catch (e: java.lang.RuntimeException) {
                    Toast.makeText(activity, "Not Printed: \n ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
