/*
 * Shows the finished design bitmap from AppState in a preview and hands each button's click to a
 * SaveActionListener, which receives this activity and a distinct integer code. The companion's
 * suspend function scales a bitmap to a fixed size and writes it into a "Sublimation Design"
 * pictures folder. On Android Q and later it goes through a MediaStore insert; on older versions
 * it writes a file under the app's external pictures directory and then registers that path with
 * MediaStore. exportViewAsPdf draws a view onto a one-page PdfDocument the size of the view and
 * returns a file path, with savePdfToFile and getSaveDirectory supplying the folder and the write.
 * permissionStatus changes only when the result for request 123 finds every entry of
 * requiredPermissions granted.
 */
package com.example.designmaker.ui

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.billing.AdManager
import app.handlers.SaveActionListener

import androidx.core.content.ContextCompat

import com.example.designmaker.App
import com.example.designmaker.databinding.ActivitySaveBinding

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.dispatch.AppState

class SaveActivity : AppCompatActivity() {


    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySaveBinding

    companion object {

        /**
         * Base for the listener codes assigned in onCreate: close 0, save 1, share 2, third 3,
         * first 4, second 5, done 6.
         */
        private const val DEFAULT_CODE = 0

        /**
         * fileExtention must match a Bitmap.CompressFormat name once uppercased, so "png" becomes
         * PNG and "jpeg" becomes JPEG, while "jpg" makes valueOf throw IllegalArgumentException.
         * The scale ignores the source aspect ratio, and with filter set to false no bilinear
         * filtering is applied.
         */
        @JvmStatic suspend fun saveBitmapToStorage(
            activity: SaveActivity,
            fileName: String,
            bmp: Bitmap,
            quality: Int,
            fileExtention: String
        ) {
            //RESIZE BITMAP
            val bitmapResize = Bitmap.createScaledBitmap(bmp, 1116, 1020, false)

            // From Q on, the folder is given as RELATIVE_PATH and MediaStore creates it, so no
            // File or directory handling is needed here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver: ContentResolver = activity.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "$fileName.$fileExtention")
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/$fileExtention")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + "Sublimation Design"
                )

                // insert returns null when the row cannot be created; the !! inside the try then
                // turns that into the failure toast.
                val imageUri =
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                try {
                    val outputStream = contentResolver.openOutputStream(imageUri!!)
                    // The stream receives bytes of the named format ("png" or "jpeg"); quality only
                    // matters for JPEG, and it is closed once written. A null imageUri or stream
                    // throws and ends in the failure toast below.
                    outputStream!!.use { bitmapResize.compress(Bitmap.CompressFormat.valueOf(fileExtention.uppercase()), quality, it) }
                    // The toast shows only the relative folder, not the file name.
                    Toast.makeText(
                        App.context,
                        "Image Saved => " + Environment.DIRECTORY_PICTURES + File.separator + "Sublimation Design",
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                    // The exception's text is shown in the toast.
                    Toast.makeText(App.context, "Image Not  Saved: \n $e", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            } else {
                /*
                Sdk 28
                 */
                val direct = File(
                    App.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    File.separator + "Sublimation Design"
                )
                if (!direct.exists()) {
                    direct.mkdirs()
                }

                // For fileName "design1" and fileExtention "png" this is <app external
                // Pictures>/Sublimation Design/design1.png.
                val imageSaved = direct.absolutePath + File.separator + fileName + "." + fileExtention

                val pictureFile = File(imageSaved)


                // Only opening the file is moved to the IO dispatcher; a FileNotFoundException
                // here is outside the try and propagates to the caller.
                val fos: OutputStream? = withContext(Dispatchers.IO) {
                    FileOutputStream(pictureFile)
                }

                println("saveImageToStream")
                if (fos != null) {
                    try {
                        // Written in the named format at the quality passed in, as above.
                        bitmapResize.compress(Bitmap.CompressFormat.valueOf(fileExtention.uppercase()), quality, fos)
                        fos.close()

                        // Each toast is launched in a new Main-dispatcher scope, so it reaches the
                        // UI thread from whichever dispatcher the caller runs on.
                        CoroutineScope(Dispatchers.Main).launch {
                            Toast.makeText(activity, "Image Saved", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        // error
                        CoroutineScope(Dispatchers.Main).launch {
                            Toast.makeText(activity, "Image Not  Saved: \n $e", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // This registration runs after the write attempt, whether or not compress
                // succeeded.
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, pictureFile.absolutePath)
                App.context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            }
        }
    }


    /**
     * Below Q this returns sublimationPath, which is the external storage root plus
     * "/Sublimation/". From Q on it returns the public Documents directory with a trailing slash.
     * The directory is created first if it is missing.
     */
    private fun getSaveDirectory(): String {
        var dirPath: String? = sublimationPath
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dirPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)?.absolutePath + "/"
        }

        val dirFile = File(dirPath)

        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }

        return dirPath.toString()
    }

    /*
    Save PDF
     */
    private fun savePdfToFile(view: View, name: String): String? {
        // The pdf subfolder is created under getSaveDirectory() if it does not exist.
        val docsFolder = File(getSaveDirectory(), "pdf").apply {
            if (!exists()) {
                mkdirs()
            }
        }

        // name is used exactly as given, so the caller supplies the ".pdf" suffix.
        val myFilePath = File(docsFolder, "$name").toString()
        Log.d("myFilePath", myFilePath)

        // A FileNotFoundException means nothing is written, so no path is returned.
        val fileStream = try {
            FileOutputStream(File(myFilePath))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }

        // use closes the stream even if drawing or writing throws.
        fileStream.use { fos ->

            val document = PdfDocument()
            // The page is page 1 and takes the view's current laid-out width and height in pixels.
            val pageInfo = PdfDocument.PageInfo.Builder(view.width, view.height, 1).create()
            val page = document.startPage(pageInfo)

            view.draw(page.canvas)
            //draw again
            view.draw(page.canvas)

            // PdfDocument needs the page finished before writeTo, and close frees the document
            // after the bytes are written.
            document.finishPage(page)
            document.writeTo(fos)
            document.close()

        }
        return myFilePath
    }

    /**

     * This method Generate PDF from Screen/Layout/Layout Container
     */

    fun exportViewAsPdf(view: View): String? {
        // path stays null unless a file path is produced below.
        var path: String? = null
        // The name is "print" followed by the current epoch milliseconds, for example
        // print1234.pdf.
        val fileName = "print${System.currentTimeMillis()}.pdf"

        // API 29 is Q.
        if (Build.VERSION.SDK_INT >= 29) {


            // fos is null if applicationContext or its resolver is null, if insert returns no Uri,
            // or if opening the stream throws FileNotFoundException.
            val fos = applicationContext?.contentResolver?.let { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS)
                }

                try {
                    val uri: Uri? =
                        resolver.insert(MediaStore.Files.getContentUri("external_primary"), contentValues)
                    uri?.let { resolver.openOutputStream(it) }
                } catch (e: FileNotFoundException) {
                    e.message
                    null
                }
            }
            // When fos is null nothing is written and null is returned.
            fos?.use { outputStream ->
                val document = PdfDocument()
                val pageInfo = PdfDocument.PageInfo.Builder(view.width, view.height, 1).create()
                val page = document.startPage(pageInfo)

                view.draw(page.canvas)
                //draw again
                view.draw(page.canvas)

                document.finishPage(page)
                document.writeTo(outputStream)
                document.close()
                // Inside the SDK 29 branch this condition holds, so a second copy is also written
                // to Documents/pdf. That copy's path is what gets returned, not the MediaStore
                // Uri; null if the copy could not be written.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    path = savePdfToFile(view, fileName)
                } else {
                    Log.d("savePdfFileToScopeStorage", "savePdfFileToScopeStorage: ")
                }


            }
        } else {
            // This branch writes straight to a file. A FileNotFoundException from the stream is
            // not caught here.
            val docsFolder = File(getSaveDirectory(), "pdf").apply {
                if (!exists()) {
                    mkdirs()
                }
            }

            val myFilePath = File(docsFolder, fileName).toString()
            // path is set before the write, so it is returned once the block below completes.
            path = myFilePath

            FileOutputStream(File(myFilePath)).use { fos ->

                val document = PdfDocument()
                val pageInfo = PdfDocument.PageInfo.Builder(view.width, view.height, 1).create()
                val page = document.startPage(pageInfo)

                view.draw(page.canvas)
                //draw again
                view.draw(page.canvas)

                document.finishPage(page)
                document.writeTo(fos)
                document.close()
                Log.d("savePdfFileToScopeStorage", "savePdfFileToScopeStorage: ")

            }
        }
        return path
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivitySaveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The preview shows whatever AppState.finalBitmap holds when the activity is created.
        binding.previewImage.setImageBitmap(AppState.finalBitmap)
        binding.closeImage.setOnClickListener(SaveActionListener(this, DEFAULT_CODE))
        binding.saveButton.setOnClickListener(SaveActionListener(this, DEFAULT_CODE + 1))

        val isProScreenOn = App.prefsHolder.getBoolean("isProScreenON")

        // The drawables on the first and second helper views are cleared for premium users, and
        // also when the "isProScreenON" preference is false.
        if (AdManager.isPremiumUser() || !isProScreenOn) {
            binding.helper.first.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.helper.second.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        binding.shareButton.setOnClickListener(SaveActionListener(this, DEFAULT_CODE + 2))
        binding.helper.third.setOnClickListener(SaveActionListener(this, DEFAULT_CODE + 3))
        binding.helper.first.setOnClickListener(SaveActionListener(this, DEFAULT_CODE + 4))
        binding.helper.second.setOnClickListener(SaveActionListener(this, DEFAULT_CODE + 5))
        binding.doneImage.setOnClickListener(SaveActionListener(this, DEFAULT_CODE + 6))


    }

    /**
     * Starts at 2 and is set to 1 only in onRequestPermissionsResult.
     */
    var permissionStatus = 2

    /**
     * Evaluated when the activity is constructed and read by getSaveDirectory only below Q.
     */
    private val sublimationPath =
        Environment.getExternalStorageDirectory().absolutePath + "/Sublimation/"
    /**
     * Only CAMERA is checked on the permission result.
     */
    val requiredPermissions: Array<String> = arrayOf(
        Manifest.permission.CAMERA
    )

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        //check if all permissions are granted

        if (requestCode == 123) {
            // Each required permission is checked against PERMISSION_GRANTED.
            // grantResults is not read.
            for (s in requiredPermissions) {
                // This checks the current grant state rather than the arrays passed in, so a
                // permission granted earlier also counts.
                if (ContextCompat.checkSelfPermission(
                        this,
                        s
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // If any permission is not granted, show error message and return from the function
                    Toast.makeText(
                        this,
                        "Permission is denied",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            // All permissions are granted

            Log.d("myRequestPer", "All permissions granted")
            // Reached only when the loop finds no denied permission.
            permissionStatus = 1
        }
    }


}
