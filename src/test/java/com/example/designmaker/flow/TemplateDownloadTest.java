/*
 * Checks what a tapped template thumbnail does. The image is downloaded into the app's external
 * files under its catalogue path, AppState.imageUrl points at it, and MockUpActivity starts. A
 * file already at that path is reused untouched. With no network or a failed write, a toast
 * appears, the adapter's progress dialog closes and nothing starts. firstThumbnail waits for the
 * main screen's nested lists, category rows that each hold a strip of thumbnails, before returning
 * the first image view.
 */
package com.example.designmaker.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.continuation.TemplateListAdapter;
import app.dispatch.AppState;

import com.example.designmaker.TestSupport;
import com.example.designmaker.MainActivity;
import com.example.designmaker.R;
import com.example.designmaker.ui.MockUpActivity;
import com.example.designmaker.ui.SeeAllTemplatesActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import com.example.designmaker.model.CustomCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A tapped template thumbnail is downloaded (or reused) and opens on the mock-up screen. */
@RunWith(RobolectricTestRunner.class)
public class TemplateDownloadTest {
    /**
     * The relative path of the first TumblerWraps template, used under the external files of both
     * the main and the see-all screens.
     */
    private static final String TUMBLER = "CricutAndroid/Templates/Sublimation/TumblerWraps/HD/0.png";

    /** The first thumbnail of the first category row on the main screen, once the catalogue is shown. */
    private static View firstThumbnail(MainActivity main) {
        // Both the outer rows and the first row's inner strip must have children, or getChildAt(0)
        // below would return null.
        assertTrue(TestSupport.waitFor(() -> {
            RecyclerView rows = main.findViewById(R.id.recyclerviewlayout2);
            return rows != null && rows.getChildCount() > 0
                    && ((RecyclerView) rows.getChildAt(0).findViewById(R.id.categoryList)).getChildCount() > 0;
        }));
        RecyclerView rows = main.findViewById(R.id.recyclerviewlayout2);
        RecyclerView strip = rows.getChildAt(0).findViewById(R.id.categoryList);
        return strip.getChildAt(0).findViewById(R.id.primary_image);
    }

    private static TemplateListAdapter adapterOf(View thumbnail) {
        // The thumbnail's parent is the item view, whose parent is the strip; that strip's adapter
        // owns the progress dialog.
        return (TemplateListAdapter) ((RecyclerView) thumbnail.getParent().getParent()).getAdapter();
    }

    @Test
    public void tappingAThumbnailDownloadsTheTemplateAndOpensTheMockUp() throws Exception {
        TestSupport.serveTemplates();
        MainActivity main = TestSupport.open(MainActivity.class, new Intent());
        File template = new File(main.getExternalFilesDir(null), TUMBLER);

        firstThumbnail(main).performClick();

        assertTrue(TestSupport.waitFor(() -> TestSupport.started(main) != null));
        Intent mockUp = TestSupport.started(main);
        assertEquals(MockUpActivity.class.getName(), mockUp.getComponent().getClassName());
        assertTrue(template.length() > 0);
        // AppState.imageUrl must name the downloaded file, which is the file the mock-up screen
        // opens.
        assertEquals(template.getPath(), AppState.imageUrl);
        assertNotNull(TestSupport.open(MockUpActivity.class, mockUp));
    }

    @Test
    public void aTemplateAlreadyOnDiskIsReusedFromSeeAll() throws Exception {
        ArrayList<CustomCategory> categories = new ArrayList<>();
        // One category with template names 0, 1 and 2, passed in the same extras the see-all
        // screen reads.
        categories.add(new CustomCategory("TumblerWraps", "Sublimation", new ArrayList<>(java.util.List.of("0", "1", "2"))));
        Intent intent = new Intent().putExtra("CategoriesArray", categories).putExtra("DisplayName", "Tumbler Wraps")
                .putExtra("HEAD_CATE", "Sublimation");
        SeeAllTemplatesActivity seeAll = TestSupport.open(SeeAllTemplatesActivity.class, intent);
        File template = new File(seeAll.getExternalFilesDir(null), TUMBLER);
        // The file is written with "kept" before the tap; a download would overwrite it, so
        // unchanged content proves it was reused.
        template.getParentFile().mkdirs();
        Files.writeString(template.toPath(), "kept");
        RecyclerView grid = seeAll.findViewById(R.id.templatesList);
        assertTrue(TestSupport.waitFor(() -> grid.getChildCount() > 0));

        grid.getChildAt(0).findViewById(R.id.thumbnail).performClick();

        assertTrue(TestSupport.waitFor(() -> TestSupport.started(seeAll) != null));
        assertEquals(MockUpActivity.class.getName(), TestSupport.started(seeAll).getComponent().getClassName());
        assertEquals("kept", Files.readString(template.toPath()));
        // The reuse path must not leave the progress dialog showing.
        assertFalse(((TemplateListAdapter) grid.getAdapter()).progressDialog.isShowing());
    }

    @Test
    public void offlineTapShowsNetworkRequiredAndClosesTheDialog() throws Exception {
        TestSupport.serveTemplates();
        MainActivity main = TestSupport.open(MainActivity.class, new Intent());
        View thumbnail = firstThumbnail(main);
        // Both the default-network flag and the active NetworkInfo are cleared, so the device
        // reads as offline either way.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        thumbnail.performClick();

        assertTrue(TestSupport.waitFor(() -> main.getString(R.string.network_required).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(adapterOf(thumbnail).progressDialog.isShowing());
        // A failed tap must start no activity at all.
        assertEquals(null, TestSupport.started(main));
    }

    @Test
    public void aFailedDownloadClosesTheDialogWithTheFailureMessage() throws Exception {
        TestSupport.serveTemplates();
        MainActivity main = TestSupport.open(MainActivity.class, new Intent());
        // The HD folder's path is taken over by a plain file, so the download cannot create the
        // folder; its parent is made first so the file can be written.
        File folder = new File(main.getExternalFilesDir(null), TUMBLER).getParentFile();
        folder.getParentFile().mkdirs();
        Files.writeString(folder.toPath(), "a file where the folder should be");
        View thumbnail = firstThumbnail(main);

        thumbnail.performClick();

        assertTrue(TestSupport.waitFor(() -> main.getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(adapterOf(thumbnail).progressDialog.isShowing());
        assertEquals(null, TestSupport.started(main));
    }
}
