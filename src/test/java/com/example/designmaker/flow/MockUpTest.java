/*
 * Robolectric tests of the mock-up screen. Each test starts from a template PNG copied into the
 * app's external files folder and named in the static AppState.imageUrl, then opens MockUpActivity
 * and clicks views found by numeric resource id. The checks cover drawable resources shown,
 * intents started, the file saved to Downloads, toast text, the banner lifecycle and the
 * live-preview screen. The ad switch in AdManager is static, so @After turns it off to keep one
 * test's setting out of the next.
 */
package com.example.designmaker.flow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.billing.AdManager;
import app.dispatch.AppState;

import com.example.designmaker.App;
import com.example.designmaker.TestSupport;
import com.example.designmaker.R;
import com.example.designmaker.editing.EditorActivity;
import com.example.designmaker.ui.LivePreviewActivity;
import com.example.designmaker.ui.MockUpActivity;
import com.google.android.gms.ads.AdView;

import editor_models.ClipArtTemplate;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Mock-ups, mock-up to editor, save a copy, banner, live preview from the mock-up screen. */
@RunWith(RobolectricTestRunner.class)
public class MockUpTest {
    private File design;

    @After
    public void unpaid() {
        AdManager.setAdsEnabled(false);
    }

    @Before
    public void aDownloadedTemplate() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The screen is pointed at this copy in the app's own folder rather than at the stub.
        design = new File(app.getExternalFilesDir(null), "CricutAndroid/Templates/Sublimation/Mugs/HD/1.png");
        design.getParentFile().mkdirs();
        // REPLACE_EXISTING lets the copy succeed when an earlier test already left the file there.
        Files.copy(new File("stubs/template-data/CricutAndroid/Templates/Sublimation/Mugs/HD/1.png").toPath(),
                design.toPath(), StandardCopyOption.REPLACE_EXISTING);
        AppState.imageUrl = design.getPath();
    }

    private static int productImage(MockUpActivity mockUp) {
        // Identifies the product image by the resource its drawable was created from, read through
        // the Robolectric shadow, not by its pixels.
        return shadowOf(((ImageView) mockUp.findViewById(2131296834)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void productAndColourStripsChangeTheMockUp() {
        MockUpActivity mockUp = TestSupport.open(MockUpActivity.class, new Intent());
        RecyclerView products = mockUp.findViewById(2131296715);
        RecyclerView colours = mockUp.findViewById(2131296711);
        // Both strips bind their rows after layout, so the test waits for three product rows and
        // more than one colour row.
        assertTrue(TestSupport.waitFor(() -> products.getChildCount() == 3 && colours.getChildCount() > 1));

        products.getChildAt(1).findViewById(R.id.constraintLayout).performClick();
        TestSupport.waitFor(() -> true);

        int bag = productImage(mockUp);
        assertEquals(130, ((ViewGroup.MarginLayoutParams) mockUp.findViewById(2131296490).getLayoutParams()).topMargin);
        assertEquals(2131165566, bag);
        // The first colour row's background comes from the resource that later marks row 1, so
        // that resource marks the chosen colour and moves with the choice.
        assertEquals(2131165450, shadowOf(colours.getChildAt(0).getBackground()).getCreatedFromResId());
        colours.getChildAt(1).findViewById(2131296712).performClick();
        // Picking another colour replaces the product image the product row had set.
        assertNotEquals(bag, productImage(mockUp));
        assertTrue(TestSupport.waitFor(() -> shadowOf(colours.getChildAt(1).getBackground()).getCreatedFromResId() == 2131165450));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editButtonOpensTheEditorWithTheDesign() throws Exception {
        MockUpActivity mockUp = TestSupport.open(MockUpActivity.class, new Intent());

        mockUp.findViewById(2131296471).performClick();

        // The intent the mock-up screen started is taken and opened as its own EditorActivity.
        Intent editor = TestSupport.started(mockUp);
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        EditorActivity opened = TestSupport.open(EditorActivity.class, editor);
        ViewGroup canvas = opened.getBinding().editorLayout;
        ClipArtTemplate clipArt = null;
        // The loop keeps the last ClipArtTemplate among the canvas children.
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof ClipArtTemplate) {
                clipArt = (ClipArtTemplate) canvas.getChildAt(i);
            }
        }
        assertEquals(design.getPath(), clipArt.imagePath);
        // The colour shown by the clip art's image must match the file's colour; NATIVE graphics
        // mode gives real pixels to sample.
        assertEquals(TestSupport.colourOf(design), TestSupport.colourSeenAt(clipArt.getLogoImage()));
    }

    @Test
    public void saveButtonCopiesTheDesignIntoDownloads() throws Exception {
        MockUpActivity mockUp = TestSupport.open(MockUpActivity.class, new Intent());

        mockUp.findViewById(2131296507).performClick();

        File[] copies = new File(Environment.getExternalStorageDirectory(), "Download/Sublimation Designer/PNG").listFiles();
        // Exactly one file must appear in the save folder, and it must be a byte-for-byte copy of
        // the design.
        assertEquals(1, copies.length);
        assertArrayEquals(Files.readAllBytes(design.toPath()), Files.readAllBytes(copies[0].toPath()));
        // The toast names the saved file by its full path.
        assertEquals("Image is Saved =>" + copies[0], ShadowToast.getTextOfLatestToast());

        // A path with no file behind it: the toast then shows only that path.
        AppState.imageUrl = design.getPath() + ".gone";
        mockUp.findViewById(2131296507).performClick();
        assertEquals(design.getPath() + ".gone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPayingUserGetsNoBanner() {
        AdManager.setAdsEnabled(true);
        MockUpActivity mockUp = TestSupport.open(MockUpActivity.class, new Intent());

        // Idles past 1100 ms so a banner set up after a delay would have appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        ViewGroup banner = mockUp.findViewById(2131296333);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void aFreeUsersBannerIsReleasedWhenReplacedOrClosed() {
        assertTrue(TestSupport.waitFor(() -> App.prefsHolder.initialized));
        // The key is written only once the holder reports initialized, so the screen built next
        // reads it.
        App.prefsHolder.putBoolean("ENABLE_DISABLE_KEY", true);
        ActivityController<MockUpActivity> screen = Robolectric.buildActivity(MockUpActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        AdView first = screen.get().getAdView();

        // A pause and resume makes the screen create a new AdView; the replaced banner and the
        // last one must both end up destroyed.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        AdView second = screen.get().getAdView();
        screen.pause().stop().destroy();

        assertTrue(first != second && first.destroyed && second.destroyed);
    }

    @Test
    public void livePreviewOpensWithCameraPermissionAndCloses() {
        // The camera permission is granted before the click, so the preview opens without a
        // permission prompt.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        MockUpActivity mockUp = TestSupport.open(MockUpActivity.class, new Intent());

        mockUp.findViewById(2131296660).performClick();

        Intent preview = TestSupport.started(mockUp);
        assertEquals(LivePreviewActivity.class.getName(), preview.getComponent().getClassName());
        LivePreviewActivity live = TestSupport.open(LivePreviewActivity.class, preview);
        // share_btn closes the preview screen.
        live.findViewById(R.id.share_btn).performClick();
        assertTrue(live.isFinishing());
    }
}
