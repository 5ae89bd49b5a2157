/*
 * Covers start-up and ad flows plus the see-all and search screens. remoteFlags writes
 * ENABLE_DISABLE_KEY, APP_OPEN_AD and isProScreenON into a temporary properties file, points
 * remoteconfig.file at it and reruns App.onCreate, then waits until both flags reach
 * App.prefsHolder. mainScreen serves the catalogue, opens MainActivity and forces a 1080 by 2000
 * layout of its two lists, so child views exist to tap. App.activityTracker holds the current
 * activity and the app-open ad, while InterstitialManager.interstitialAd and the property are
 * static and are cleared after each test.
 */
package com.example.designmaker.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.designmaker.App;
import com.example.designmaker.TestSupport;
import com.example.designmaker.MainActivity;
import com.example.designmaker.R;
import com.example.designmaker.editing.EditorActivity;
import com.example.designmaker.model.CustomCategory;
import com.example.designmaker.ui.MockUpActivity;
import com.example.designmaker.ui.SearchActivity;
import com.example.designmaker.ui.SeeAllTemplatesActivity;
import com.example.designmaker.ui.SplashActivity;
import com.google.android.gms.ads.AdView;

import app.ads.InterstitialManager;
import app.dispatch.AppState;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Splash with an app-open ad, see-all screen, interstitial before a template, banners, search screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndSeeAllTest {
    @After
    public void noSettings() {
        System.clearProperty("remoteconfig.file");
        // Cleared so a later test's wait for a loaded interstitial cannot be met by one from an
        // earlier test.
        InterstitialManager.interstitialAd = null;
    }

    /** Start-up again with these Remote Config values (start-up copies them into the preferences). */
    private static void remoteFlags(boolean ads, boolean appOpenAd) throws Exception {
        File settings = File.createTempFile("remote", ".properties");
        Files.writeString(settings.toPath(), "ENABLE_DISABLE_KEY=" + ads + "\nAPP_OPEN_AD=" + appOpenAd + "\nisProScreenON=false\n");
        System.setProperty("remoteconfig.file", settings.getPath());
        ((App) ApplicationProvider.getApplicationContext()).onCreate();
        // Both flags must arrive before any screen opens, because start-up may copy them later
        // than onCreate returns.
        assertTrue(TestSupport.waitFor(() -> App.prefsHolder.getBoolean("ENABLE_DISABLE_KEY") == ads
                && App.prefsHolder.getBoolean("APP_OPEN_AD") == appOpenAd));
    }

    private static MainActivity mainScreen() throws Exception {
        TestSupport.serveTemplates();
        MainActivity main = TestSupport.open(MainActivity.class, new Intent());
        // Waits on adapter items rather than children, since children only exist after the layout
        // that lay() forces next.
        assertTrue(TestSupport.waitFor(() -> {
            RecyclerView rows = main.findViewById(R.id.recyclerviewlayout2);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        }));
        lay(main.findViewById(R.id.recyclerviewlayout2));
        lay(main.findViewById(R.id.recyclerview));
        return main;
    }

    private static RecyclerView lay(RecyclerView list) {
        // EXACTLY specs fix the list at 1080 by 2000 pixels whatever the test window is, so items
        // are bound and laid out at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    @Test
    public void splashWithAnAppOpenAdStillEndsOnTheMainScreen() throws Exception {
        // Ads off and app-open ad on, so only the app-open path runs at start-up.
        remoteFlags(false, true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The splash must still finish and start MainActivity while the ad loads, and the loaded
        // ad is then found on the tracker.
        assertTrue(TestSupport.waitFor(splash::isFinishing));
        assertEquals(MainActivity.class.getName(), TestSupport.started(splash).getComponent().getClassName());
        assertTrue(TestSupport.waitFor(() -> App.activityTracker.appOpenAd != null));
    }

    @Test
    public void theAppOpenAdTargetsTheNewScreenAfterTheOldOneCloses() {
        // The old screen is paused, then a new one is created and resumed before the old one stops
        // and is destroyed.
        ActivityController<SearchActivity> old = Robolectric.buildActivity(SearchActivity.class).setup().pause();
        SearchActivity next = Robolectric.buildActivity(SearchActivity.class).setup().get();

        old.stop().destroy();

        // The destroyed screen must not clear or replace the tracker's current activity, which
        // stays the newer screen.
        assertSame(next, App.activityTracker.currentActivity);
    }

    @Test
    public void tappingAChipOpensTheTitledGridAndBackClosesIt() throws Exception {
        MainActivity main = mainScreen();
        RecyclerView chips = main.findViewById(R.id.recyclerview);
        // The second chip opens the see-all grid titled Mug Designs, with 3 templates in 2
        // columns.
        chips.getChildAt(1).performClick();
        Intent seeAll = TestSupport.started(main);
        assertEquals(SeeAllTemplatesActivity.class.getName(), seeAll.getComponent().getClassName());

        SeeAllTemplatesActivity screen = TestSupport.open(SeeAllTemplatesActivity.class, seeAll);
        assertEquals("Mug Designs", ((TextView) screen.findViewById(R.id.titleView)).getText().toString());
        RecyclerView grid = screen.findViewById(R.id.templatesList);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        screen.findViewById(R.id.backButton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSeeAllRowShowsItsThumbnailWhenItsKeyHasASpace() throws Exception {
        TestSupport.serveTemplates();
        ArrayList<CustomCategory> categories = new ArrayList<>();
        // A category key with a space; the thumbnail must still load as a decoded bitmap.
        categories.add(new CustomCategory("Tumbler Wraps", "Sublimation", new ArrayList<>(List.of("0"))));
        SeeAllTemplatesActivity screen = TestSupport.open(SeeAllTemplatesActivity.class, new Intent().putExtra("CategoriesArray", categories)
                .putExtra("DisplayName", "Tumbler Wraps").putExtra("HEAD_CATE", "Sublimation"));
        RecyclerView grid = lay(screen.findViewById(R.id.templatesList));

        assertTrue(TestSupport.waitFor(() -> grid.getChildCount() > 0
                && ((ImageView) grid.getChildAt(0).findViewById(R.id.thumbnail)).getDrawable() instanceof BitmapDrawable));
    }

    @Test
    public void withAdsOnATemplateTapShowsTheAdThenOpensTheTemplate() throws Exception {
        remoteFlags(true, false);
        MainActivity main = mainScreen();
        // The interstitial must be loaded first, so the tap finds an ad ready to show.
        assertTrue(TestSupport.waitFor(() -> InterstitialManager.interstitialAd != null));
        RecyclerView strip = ((RecyclerView) main.findViewById(R.id.recyclerviewlayout2)).getChildAt(0).findViewById(R.id.categoryList);
        assertTrue(TestSupport.waitFor(() -> strip.getChildCount() > 0));

        strip.getChildAt(0).findViewById(R.id.primary_image).performClick();
        // The ad's full-screen callback logs under the tag ContentValues, and the template opens
        // only after that.
        assertTrue(TestSupport.waitFor(() -> ShadowLog.getLogsForTag("ContentValues").stream()
                .anyMatch(log -> log.msg.equals("Ad showed fullscreen content."))));

        assertTrue(TestSupport.waitFor(() -> TestSupport.started(main) != null));
        assertEquals(MockUpActivity.class.getName(), TestSupport.started(main).getComponent().getClassName());
    }

    @Test
    public void editorBannerShowsOnlyForFreeUsersWithAdsOn() throws Exception {
        // Points straight at a stub image, so the editor can open without a copied design.
        AppState.imageUrl = new File("stubs/template-data/CricutAndroid/Templates/Sublimation/Tumblers/HD/0.png").getAbsolutePath();
        remoteFlags(true, false);
        EditorActivity withAds = TestSupport.open(EditorActivity.class, new Intent());
        View banner = withAds.findViewById(R.id.adContainer);
        // With ads on, a free user's editor puts exactly one banner into the container and shows
        // it.
        assertTrue(TestSupport.waitFor(() -> ((android.view.ViewGroup) banner).getChildCount() == 1));
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Start-up is rerun with ads off, and a second editor must hide adLayout and leave the
        // container empty.
        remoteFlags(false, false);
        EditorActivity noAds = TestSupport.open(EditorActivity.class, new Intent());
        assertTrue(TestSupport.waitFor(() -> noAds.findViewById(R.id.adLayout).getVisibility() == View.GONE));
        assertEquals(0, ((android.view.ViewGroup) noAds.findViewById(R.id.adContainer)).getChildCount());
    }

    @Test
    public void theEditorsOldBannerIsReleasedWhenReplacedOrClosed() throws Exception {
        AppState.imageUrl = new File("stubs/template-data/CricutAndroid/Templates/Sublimation/Tumblers/HD/0.png").getAbsolutePath();
        remoteFlags(true, false);
        ActivityController<EditorActivity> editor = Robolectric.buildActivity(EditorActivity.class).setup();
        android.view.ViewGroup container = editor.get().findViewById(R.id.adContainer);
        assertTrue(TestSupport.waitFor(() -> container.getChildCount() == 1));
        AdView first = (AdView) container.getChildAt(0);

        // Pause and resume make the editor load a new banner, so the test waits until the
        // container's child is no longer the first one.
        editor.pause().resume();
        assertTrue(TestSupport.waitFor(() -> container.getChildAt(0) != first));
        AdView second = (AdView) container.getChildAt(0);
        editor.pause().stop().destroy();

        // The replaced banner and the one still shown at destroy must both have been destroyed.
        assertTrue(first.destroyed && second.destroyed);
    }

    @Test
    public void searchScreenOpensWithItsLayout() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

        android.view.ViewGroup content = search.findViewById(android.R.id.content);
        // The content view holds a single root, a ConstraintLayout, which shows the search layout
        // was inflated.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof androidx.constraintlayout.widget.ConstraintLayout);
    }
}
