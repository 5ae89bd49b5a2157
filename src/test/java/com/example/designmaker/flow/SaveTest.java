package com.example.designmaker.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.dispatch.AppState;

import com.example.designmaker.App;
import com.example.designmaker.Jobs;
import com.example.designmaker.editing.EditorActivity;
import com.example.designmaker.ui.SaveActivity;
import com.example.designmaker.ui.SubscriptionActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Editor J17 header actions, J18 save, J19 share. */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {
    @After
    public void proFlagOff() {
        App.prefsHolder.putBoolean("isProScreenON", false);
    }

    private static SaveActivity saveScreen() {
        AppState.finalBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        return Jobs.open(SaveActivity.class, new Intent());
    }

    @Test
    public void headerIconOpensTheSaveScreenWithTheDesignAndCloseFinishes() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File design = new File(app.getExternalFilesDir(null), "design.png");
        Files.copy(new File("stubs/template-data/CricutAndroid/Templates/Sublimation/Mugs/HD/0.png").toPath(),
                design.toPath(), StandardCopyOption.REPLACE_EXISTING);
        AppState.imageUrl = design.getPath();
        AppState.finalBitmap = null;
        EditorActivity editor = Jobs.open(EditorActivity.class, new Intent());

        editor.getBinding().headerIcon.performClick();

        assertTrue(Jobs.waitFor(() -> Jobs.started(editor) != null));
        assertEquals(SaveActivity.class.getName(), Jobs.started(editor).getComponent().getClassName());
        assertNotNull(AppState.finalBitmap);
        SaveActivity save = Jobs.open(SaveActivity.class, Jobs.started(editor));
        assertNotNull(save.binding.previewImage.getDrawable());
        editor.getBinding().headerButton.performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void freeJpegSaveLandsInPicturesSublimationDesign() {
        SaveActivity save = saveScreen();

        save.binding.helper.third.performClick();

        assertTrue(Jobs.waitFor(() -> "Image Saved => Pictures/Sublimation Design".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void pngSaveOfAnUnpaidUserOpensTheUpgradeScreen() {
        assertTrue(Jobs.waitFor(() -> App.prefsHolder.initialized));
        App.prefsHolder.putBoolean("isProScreenON", true);
        SaveActivity save = saveScreen();
        assertTrue(App.prefsHolder.getBoolean("isProScreenON") && !app.billing.AdManager.isSubscribed());

        save.binding.helper.first.performClick();

        assertEquals(SubscriptionActivity.class.getName(), Jobs.started(save).getComponent().getClassName());
    }

    @Test
    public void shareSendsTheCachedImageThroughTheFileProvider() {
        SaveActivity save = saveScreen();

        save.binding.shareButton.performClick();

        Intent chooser = Jobs.started(save);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(save.getPackageName() + ".provider", image.getAuthority());
        assertTrue(new File(save.getCacheDir(), "images/image.png").length() > 0);
    }
}
