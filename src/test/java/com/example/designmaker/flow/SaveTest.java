/*
 * Tests the save screen reached from the editor: opening it from the header icon, writing the
 * design into MediaStore as PNG or JPEG, sharing it through a FileProvider, and sending unpaid
 * users to the upgrade screen. saveScreen puts the stub design into AppState.finalBitmap before
 * starting SaveActivity, since the screen shows and saves the image held there. Writes are caught
 * by registering one output stream for each MediaStore row id the shadow content resolver may hand
 * out, and savedType then checks the written bytes and the insert's MIME type. Paid state lives in
 * static AdManager and BillingClient fields and in App.prefsHolder, which the @After method
 * resets.
 */
package com.example.designmaker.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.billing.AdManager;
import app.dispatch.AppState;

import com.example.designmaker.App;
import com.example.designmaker.TestSupport;
import com.example.designmaker.MainActivity;
import com.example.designmaker.editing.EditorActivity;
import com.example.designmaker.ui.SaveActivity;
import com.example.designmaker.ui.SubscriptionActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** Editor header actions, save, share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {
    /**
     * Serves both as the design being saved and as the reference colour every saved or shared
     * image is compared with.
     */
    private static final File DESIGN = new File("stubs/template-data/CricutAndroid/Templates/Sublimation/Mugs/HD/0.png");

    /**
     * Resets the static paid and pro flags, so a purchase made in one test cannot make the user
     * paid in another.
     */
    @After
    public void proFlagOffAndUnpaid() {
        App.prefsHolder.putBoolean("isProScreenON", false);
        BillingClient.testPurchases.clear();
        AdManager.setSubsActive(false);
        AdManager.setAdsEnabled(false);
        AdManager.purchasedSkus.clear();
    }

    private static SaveActivity saveScreen() {
        AppState.finalBitmap = BitmapFactory.decodeFile(DESIGN.getPath());
        return TestSupport.open(SaveActivity.class, new Intent());
    }

    @Test
    public void headerIconOpensTheSaveScreenWithTheDesignAndCloseFinishes() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File design = new File(app.getExternalFilesDir(null), "design.png");
        Files.copy(DESIGN.toPath(), design.toPath(), StandardCopyOption.REPLACE_EXISTING);
        AppState.imageUrl = design.getPath();
        // Cleared first, so the later non-null check proves the header tap produced the final
        // bitmap.
        AppState.finalBitmap = null;
        EditorActivity editor = TestSupport.open(EditorActivity.class, new Intent());

        editor.getBinding().headerIcon.performClick();

        assertTrue(TestSupport.waitFor(() -> TestSupport.started(editor) != null));
        assertEquals(SaveActivity.class.getName(), TestSupport.started(editor).getComponent().getClassName());
        assertNotNull(AppState.finalBitmap);
        // Opens the save screen with the intent the editor itself started, and its preview must
        // then hold a drawable.
        SaveActivity save = TestSupport.open(SaveActivity.class, TestSupport.started(editor));
        assertNotNull(save.binding.previewImage.getDrawable());
        editor.getBinding().headerButton.performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void freeJpegSaveLandsInPicturesSublimationDesignAndClosesItsStream() {
        SaveActivity save = saveScreen();
        // A one-element array lets the anonymous stream record its close; close is overridden, so
        // the buffer is never really closed.
        boolean[] closed = {false};
        OutputStream out = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // The inserted row's id is not known in advance, so ids 0 to 99 all write into the same
        // stream.
        for (int id = 0; id < 100; id++) {
            shadowOf(save.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), out);
        }

        // The third helper option is the free JPEG save this test names.
        save.binding.helper.third.performClick();

        // The toast names the Pictures/Sublimation Design folder as the save location.
        assertTrue(TestSupport.waitFor(() -> "Image Saved => Pictures/Sublimation Design".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(closed[0]);
    }

    @Test
    public void pngSaveOfAnUnpaidUserOpensTheUpgradeScreen() {
        // The preferences holder must be initialized before the pro flag is written into it.
        assertTrue(TestSupport.waitFor(() -> App.prefsHolder.initialized));
        App.prefsHolder.putBoolean("isProScreenON", true);
        SaveActivity save = saveScreen();
        // Precondition: the pro screen is on and no subscription is active, so the PNG option
        // counts as paid.
        assertTrue(App.prefsHolder.getBoolean("isProScreenON") && !app.billing.AdManager.isSubscribed());

        save.binding.helper.first.performClick();

        // The first option starts SubscriptionActivity instead of writing any image.
        assertEquals(SubscriptionActivity.class.getName(), TestSupport.started(save).getComponent().getClassName());
    }

    @Test
    public void shareSendsTheCachedImageThroughTheFileProvider() throws Exception {
        SaveActivity save = saveScreen();

        save.binding.shareButton.performClick();

        // Share starts a chooser, and the ACTION_SEND intent it wraps carries the image as
        // EXTRA_STREAM.
        Intent chooser = TestSupport.started(save);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority must be the package name plus ".provider", the app's FileProvider.
        assertEquals(save.getPackageName() + ".provider", image.getAuthority());
        // Reads the shared image back through the content resolver; its centre pixel must equal
        // the design's colour exactly.
        Bitmap shared = BitmapFactory.decodeStream(save.getContentResolver().openInputStream(image));
        assertEquals(TestSupport.colourOf(DESIGN), shared.getPixel(shared.getWidth() / 2, shared.getHeight() / 2));
    }

    @Test
    public void proSavesOfAPayingUserWriteTheirFormats() throws Exception {
        // Queues a test purchase with purchaseState 1, meaning purchased, under the product id as
        // it stands.
        BillingClient.testPurchases.add(new Purchase("{\"productId\":\"yearly_plan\",\"purchaseState\":1,\"purchaseToken\":\"s1\"}", ""));
        // Cleared so opening the main screen reloads the subscription list and picks up the queued
        // purchase.
        AdManager.subsListLoaded = false;
        TestSupport.open(MainActivity.class, new Intent());
        assertTrue(TestSupport.waitFor(AdManager::isSubscribed));
        App.prefsHolder.putBoolean("isProScreenON", true);
        SaveActivity save = saveScreen();

        // 0x89 is the first byte of the PNG signature and 0xFF the first byte of a JPEG stream.
        assertEquals("image/png", savedType(save, save.binding.helper.first, 0x89));
        assertEquals("image/jpeg", savedType(save, save.binding.helper.second, 0xFF));
    }

    /**
     * Taps a save option and returns the type the image was stored under, after checking its first byte and that
     * it shows the design (JPEG keeps a plain colour to within a few steps).
     */
    private static String savedType(SaveActivity save, View option, int firstByte) throws Exception {
        ShadowContentResolver resolver = shadowOf(save.getContentResolver());
        // One buffer is shared by every registered row, so it collects the save whichever row id
        // it gets.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Robolectric numbers the inserted rows itself, so every row id the save could get writes into bytes.
        for (int id = 0; id < 100; id++) {
            resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), bytes);
        }

        option.performClick();

        // The save may complete later than the click, so the test waits until some bytes arrive.
        assertTrue(TestSupport.waitFor(() -> bytes.size() > 0));
        // Bytes are signed in Java, so 0x89 reads as -119 until it is masked with 0xff.
        assertEquals(firstByte, bytes.toByteArray()[0] & 0xff);
        Bitmap saved = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
        int seen = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        int design = TestSupport.colourOf(DESIGN);
        // Shifts 0, 8 and 16 compare blue, green and red; alpha is skipped, and each channel may
        // differ by up to 4, so 200 against 203 passes.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(design >> shift & 0xff, seen >> shift & 0xff, 4);
        }
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        // The last insert statement is this save's row, and the save's own content values give its
        // MIME type.
        return inserts.get(inserts.size() - 1).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }
}
