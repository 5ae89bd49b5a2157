/*
 * Keeps process-wide static state shared across screens, and reads the category catalogue either
 * from the bundled asset or from the copy in the download directory. Both loaders go through
 * readText, which reads the whole stream and then decodes it as UTF-8. They differ on failure: the
 * bundled loader returns an empty string, while the cached loader returns null when the file is
 * missing or unreadable. loadAds resets the rewarded-ad attempt counter before starting both ad
 * loads. The remaining methods are thin wrappers over Toast and the display metrics.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import app.ads.BottomSheetAdLoadCallback;
import app.ads.InterstitialManager;

import com.example.designmaker.App;
import com.example.designmaker.model.CategoriesSingleton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import download.FileDownloader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import pending.PendingTemplateDownload;

import prefs.PrefsManager;

/**
 * The app's global state: the parsed catalogue, the paths of the template being opened, the
 * images and bitmaps handed between screens, and the rewarded ad. current and config are set
 * when the class loads, so the template and thumbnail paths that check them go ahead.
 */
public final class AppState {
    public static final AppState current = new AppState();
    /**
     * Copied from App.prefsHolder once, when the class loads; a later reassignment of that field
     * is not seen here.
     */
    public static PrefsManager config = App.prefsHolder;
    public static CategoriesSingleton categories;
    public static String currentPath = "";
    public static String svgData = "";
    public static String imageUrl = "";
    public static String fallbackImageUrl = "";
    public static Bitmap customLayoutBitmap;
    public static Bitmap finalBitmap;
    public static Object session;
    public static long lastClickTime;
    public static PendingTemplateDownload pendingDownload;
    public static RewardedAd bottomSheetAd;
    public static int bottomSheetAttempts;

    private AppState() {
    }

    /**
     * The catalogue bundled with the app (assets/CategoriesAndroid.json).
     */
    public static String loadDefaultJson() {
        // App.context must already be set. The try-with-resources closes the asset stream even
        // when reading throws.
        try (InputStream input = App.context.getAssets().open("CategoriesAndroid.json")) {
            return readText(input);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The catalogue last downloaded by FileDownloader.downloadCategories, or null when there is
     * none.
     */
    public static String loadCachedJson() {
        // The path is the download directory plus a fixed CraftAndroid/Jsons folder, so this reads
        // whatever catalogue was last written there.
        File file = new File(FileDownloader.getDownloadDirectory(App.context) + "/CraftAndroid/Jsons/CategoriesAndroid.json");
        if (!file.exists()) {
            return null;
        }
        try (InputStream input = new FileInputStream(file)) {
            return readText(input);
        } catch (IOException e) {
            return null;
        }
    }

    private static String readText(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        // read can return fewer bytes than the 8192-byte buffer, so only the first count bytes of
        // each chunk are copied. -1 marks the end of the stream.
        while ((count = input.read(buffer)) != -1) {
            output.write(buffer, 0, count);
        }
        // Decoding once, after every byte is collected, keeps a multi-byte UTF-8 character that
        // straddles two chunks intact.
        return output.toString("UTF-8");
    }

    /**
     * Starts loading the rewarded ad (shown at once only when show is true) and the interstitial.
     */
    public static void loadAds(Activity activity, Context context, boolean show) {
        // Each call starts the rewarded-ad retry count from zero.
        bottomSheetAttempts = 0;
        RewardedAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_BOTTOM_SHEET", new AdRequest(new AdRequest.Builder(21)), new BottomSheetAdLoadCallback(activity, context, show, show));
        InterstitialManager.loadInterstitialAd(false);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
