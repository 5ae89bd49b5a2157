/*
 * Drives the editor's sticker picker under Robolectric. Each test writes a temporary Remote Config
 * properties file and reruns App.onCreate, so start-up copies the flags into App.prefsHolder. It
 * then opens MainActivity until AppState.categories is filled, and builds EditorActivity on a
 * copied design image. The helpers find the open CategoriesDialogFragment among the editor's
 * fragments, open it from the main menu, and tap grid thumbnails through their R.id.gridItemLayout
 * views, each step waiting for the view the one before it produces. Shared state lives in static
 * fields (AppState and the system property), so the @After method resets it between tests.
 */
package com.example.designmaker.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import app.dispatch.AppState;

import categories.CategoriesDialogFragment;

import com.example.designmaker.App;
import com.example.designmaker.TestSupport;
import com.example.designmaker.MainActivity;
import com.example.designmaker.R;
import com.example.designmaker.editing.EditorActivity;

import editor_models.ClipArtTemplate;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The editor's template picker adds the picked sticker to the design. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    /**
     * Kept beside the activity so a test can call recreate() on the same editor and then read the
     * rebuilt instance.
     */
    private ActivityController<EditorActivity> controller;
    private EditorActivity editor;

    /**
     * Clears the flags file so later start-ups do not read it, and drops the rewarded ad so a wait
     * for a loaded ad cannot be met by one from an earlier test.
     */
    @After
    public void noSettings() {
        System.clearProperty("remoteconfig.file");
        AppState.bottomSheetAd = null;
    }

    /** Start-up with the ads flag as given, then the main screen with the catalogue, then the editor. */
    private void editorWithTheCatalogue(boolean ads) throws Exception {
        // For ads=false the file reads ENABLE_DISABLE_KEY=false and isProScreenON=false, one per
        // line; its path must be in the property before onCreate reruns, because start-up reads it
        // from there.
        File settings = File.createTempFile("remote", ".properties");
        Files.writeString(settings.toPath(), "ENABLE_DISABLE_KEY=" + ads + "\nisProScreenON=false\n");
        System.setProperty("remoteconfig.file", settings.getPath());
        ((App) ApplicationProvider.getApplicationContext()).onCreate();
        // Waits until the requested flag has reached the preferences, so no screen opened later
        // reads the previous test's value.
        assertTrue(TestSupport.waitFor(() -> App.prefsHolder.getBoolean("ENABLE_DISABLE_KEY") == ads));
        TestSupport.serveTemplates();
        MainActivity main = TestSupport.open(MainActivity.class, new Intent());
        // The picker's tabs come from AppState.categories, so the editor is only built after the
        // main screen has filled it.
        assertTrue(TestSupport.waitFor(() -> AppState.categories != null));
        // The editor opens whatever file AppState.imageUrl names, so a stub template is copied
        // into the app's external files and used as the design.
        File design = new File(main.getExternalFilesDir(null), "design.png");
        Files.copy(new File("stubs/template-data/CricutAndroid/Templates/Sublimation/Mugs/HD/0.png").toPath(),
                design.toPath(), StandardCopyOption.REPLACE_EXISTING);
        AppState.imageUrl = design.getPath();
        // The editor and its main menu ignore taps too close to the last one (AppState.lastClickTime), and the
        // clock starts anew in each test.
        AppState.lastClickTime = 0;
        controller = Robolectric.buildActivity(EditorActivity.class, new Intent()).setup();
        editor = controller.get();
        // Reset again after setup, so a time recorded while the editor started cannot make the
        // first menu tap look too soon.
        AppState.lastClickTime = 0;
        // Advances the main looper by two seconds of simulated time, so work posted with a delay
        // during start-up has run before any tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /**
     * Returns the first CategoriesDialogFragment the editor's fragment manager holds, or null when
     * none is shown; the tests read null as the picker being closed.
     */
    private CategoriesDialogFragment picker() {
        for (Fragment shown : editor.getSupportFragmentManager().getFragments()) {
            if (shown instanceof CategoriesDialogFragment) {
                return (CategoriesDialogFragment) shown;
            }
        }
        return null;
    }

    /** Opens the Sticker picker from the main menu and taps its thumbnail at the position. */
    private void pickSticker(int position) {
        openStickers();
        // Needs the fragment, its view and more laid-out thumbnails than the position; for
        // position 2 the grid must have at least 3 children before getChildAt can return one.
        assertTrue(TestSupport.waitFor(() -> picker() != null && picker().getView() != null
                && grid().getChildCount() > position));
        grid().getChildAt(position).findViewById(R.id.gridItemLayout).performClick();
    }

    private void openStickers() {
        RecyclerView menu = editor.getBinding().menuList.recycler;
        // Adapter position 4 of the menu list is the Sticker entry; its view holder is null until
        // the list has bound and laid it out, so the wait comes first.
        assertTrue(TestSupport.waitFor(() -> menu.findViewHolderForAdapterPosition(4) != null));
        menu.findViewHolderForAdapterPosition(4).itemView.performClick();
    }

    private RecyclerView grid() {
        // The grid is found as the parent of any thumbnail layout; until one exists, an empty new
        // RecyclerView reports 0 children, so callers' waits keep polling instead of failing on
        // null.
        View page = picker().getView().findViewById(R.id.gridItemLayout);
        return page == null ? new RecyclerView(editor) : (RecyclerView) page.getParent();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickingAStickerAddsItToTheDesignAndClosesThePicker() throws Exception {
        editorWithTheCatalogue(false);
        ViewGroup canvas = editor.getBinding().editorLayout;
        // One more child on the editor canvas afterwards means exactly one sticker was added.
        int before = canvas.getChildCount();

        pickSticker(0);

        assertTrue(TestSupport.waitFor(() -> canvas.getChildCount() == before + 1));
        assertTrue(TestSupport.waitFor(() -> picker() == null));
        // The picked sticker is downloaded under the same relative path in the app's external
        // files, and a non-empty file proves it was written.
        File sticker = new File(editor.getExternalFilesDir(null), "CricutAndroid/Templates/Stickers/Flowers/HD/0.png");
        assertTrue(sticker.length() > 0);
        // The new sticker is the canvas's last child, and its logo image must show the downloaded
        // file's colour.
        ClipArtTemplate added = (ClipArtTemplate) canvas.getChildAt(canvas.getChildCount() - 1);
        assertEquals(TestSupport.colourOf(sticker), TestSupport.colourSeenAt(added.getLogoImage()));
    }

    @Test
    public void withAdsOnALockedStickerComesAfterTheRewardedAd() throws Exception {
        editorWithTheCatalogue(true);
        // With ads on, the rewarded ad must be loaded into AppState.bottomSheetAd before the tap,
        // so the locked sticker has an ad to show.
        assertTrue(TestSupport.waitFor(() -> AppState.bottomSheetAd != null));
        int before = editor.getBinding().editorLayout.getChildCount();

        pickSticker(2);

        assertTrue(TestSupport.waitFor(() -> editor.getBinding().editorLayout.getChildCount() == before + 1));
        assertTrue(new File(editor.getExternalFilesDir(null), "CricutAndroid/Templates/Stickers/Flowers/HD/2.png").length() > 0);
        // Exactly one full-screen show has been logged so far.
        assertEquals(1, adsShown());

        // The ad was dropped on its dismissal: the next locked sticker loads and shows a new one first.
        AppState.lastClickTime = 0;
        pickSticker(1);

        assertTrue(TestSupport.waitFor(() -> editor.getBinding().editorLayout.getChildCount() == before + 2));
        assertEquals(2, adsShown());
    }

    @Test
    public void anOpenPickerStillShowsItsCategoriesAfterTheEditorIsRecreated() throws Exception {
        editorWithTheCatalogue(false);
        openStickers();
        assertTrue(TestSupport.waitFor(() -> picker() != null && picker().getView() != null));

        // Recreation destroys and rebuilds the activity, so the field is reassigned; picker() and
        // grid() read it.
        editor = controller.recreate().get();

        assertTrue(TestSupport.waitFor(() -> picker() != null && picker().getView() != null && grid().getChildCount() > 0));
        // The restored dialog must rebuild its two category tabs rather than come back empty.
        assertEquals(2, picker().binding.tabLayout.getTabCount());
    }

    /** How often the rewarded ad showed, as the app's full-screen callback logs it. */
    private static long adsShown() {
        // ShadowLog keeps every log of the test, so the count is cumulative: 1 after the first
        // locked sticker, 2 after the second.
        return ShadowLog.getLogsForTag("RewardedVideoAd").stream()
                .filter(log -> log.msg.equals("Ad showed fullscreen content.")).count();
    }
}
