/*
 * Robolectric tests of MainActivity against the served templates. Tab clicks switch the head
 * category. Locked thumbnails lead to SubscriptionActivity. Search narrows a list, and the back
 * arrow or system back closes it. Drawer items send rate, feedback and privacy intents. Purchases
 * decide whether the upgrade screen and lock badges appear. Purchases come from
 * BillingClient.testPurchases, and premium state lives in AdManager's static fields. unpaid()
 * clears both after every test, and newProcess() resets AdManager the way a fresh process would,
 * so no test inherits another's purchase.
 */
package com.example.designmaker.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.example.designmaker.App;
import com.example.designmaker.TestSupport;
import com.example.designmaker.MainActivity;
import com.example.designmaker.ProActivity;
import com.example.designmaker.R;
import com.example.designmaker.ui.SubscriptionActivity;
import com.google.android.material.navigation.NavigationView;

import app.billing.AdManager;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import android.os.Looper;

/** Tabs, category page, search and back, drawer, upgrade screen, purchase refresh. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Set by open(); rows(), searchList() and firstRowTitle() read it, so they need open() first.
     */
    private MainActivity main;

    @Before
    public void serve() throws Exception {
        // Runs before every test so each open() finds the templates being served.
        TestSupport.serveTemplates();
    }

    @After
    public void unpaid() throws Exception {
        // Undoes everything process-wide that a test may have changed: the Remote Config file, the
        // queued purchases, the ads switch and AdManager's cached purchase state.
        System.clearProperty("remoteconfig.file");
        BillingClient.testPurchases.clear();
        AdManager.setAdsEnabled(false);
        newProcess();
    }

    /** What a new start of the app's process forgets: AdManager's memory (its private flags start false). */
    private static void newProcess() throws Exception {
        // Empties the remembered SKUs and marks both purchase lists unloaded, so the next screen
        // has to query BillingClient again.
        AdManager.purchasedSkus.clear();
        AdManager.inAppPurchasedSkus.clear();
        AdManager.subsListLoaded = false;
        AdManager.inAppListLoaded = false;
        // setBoolean with a null target works only on static fields and throws
        // NullPointerException on an instance field, so every private boolean in AdManager must be
        // static for this loop to pass.
        for (Field field : AdManager.class.getDeclaredFields()) {
            if (Modifier.isPrivate(field.getModifiers()) && field.getType() == boolean.class) {
                field.setAccessible(true);
                field.setBoolean(null, false);
            }
        }
    }

    private MainActivity open() {
        main = TestSupport.open(MainActivity.class, new Intent());
        // Waits until the head category has at least one row, so tests can use rows() straight
        // away.
        assertTrue(TestSupport.waitFor(() -> rows() != null && rows().getAdapter() != null && rows().getAdapter().getItemCount() > 0));
        return main;
    }

    /** Start-up again with this Remote Config value of isProScreenON (start-up copies it into the preferences). */
    private static void proScreenFlag(boolean on) throws Exception {
        File settings = File.createTempFile("remote", ".properties");
        // The file holds only isProScreenON, so no other flag is set from it.
        Files.writeString(settings.toPath(), "isProScreenON=" + on + "\n");
        System.setProperty("remoteconfig.file", settings.getPath());
        ((App) ApplicationProvider.getApplicationContext()).onCreate();
        // Waits for the exact value rather than any change, so both true and false calls are
        // confirmed.
        assertTrue(TestSupport.waitFor(() -> App.prefsHolder.getBoolean("isProScreenON") == on));
    }

    /** Lets the drawer's slide run frame by frame (nothing draws under Robolectric) until it is open or shut. */
    private static boolean settles(DrawerLayout drawer, boolean open) {
        // At most 100 frames of 16 ms each, about 1.6 s of clock. computeScroll advances the
        // drawer's settling step, which would otherwise run during drawing. Returns false if the
        // drawer has not settled by then.
        for (int i = 0; i < 100 && drawer.isDrawerOpen(Gravity.START) != open; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(Gravity.START) == open;
    }

    private RecyclerView rows() {
        return main.findViewById(R.id.recyclerviewlayout2);
    }

    private RecyclerView searchList() {
        return main.findViewById(R.id.searchViewRv);
    }

    private static RecyclerView lay(RecyclerView list) {
        // A RecyclerView creates no child views until it is measured and laid out; an exact 1080
        // by 2000 size makes getChildAt(0) return a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    private String firstRowTitle() {
        // Because it lays the list out first, tests also call this just to create the first row
        // before reading its strip.
        return ((TextView) lay(rows()).getChildAt(0).findViewById(R.id.categoryTitle)).getText().toString();
    }

    @Test
    public void tappingATabShowsThatHeadCategory() {
        open();
        // The default head category starts with Tumbler Wraps; tabOne switches to CutFiles, whose
        // first row is Christmas.
        assertEquals("Tumbler Wraps", firstRowTitle());

        main.findViewById(R.id.tabOne).performClick();

        // The title is compared inside the wait because the new rows fill in after the click, not
        // during it.
        assertTrue(TestSupport.waitFor(() -> rows() != null && rows().getAdapter() != null && firstRowTitle().equals("Christmas")));
        assertEquals("CutFiles", main.selectedCategory);
    }

    @Test
    public void categoryPageShowsChipsRowsAndLockedThumbnailsThatAskForTheUpgrade() {
        open();
        RecyclerView chips = main.findViewById(R.id.recyclerview);
        assertEquals(3, chips.getAdapter().getItemCount());
        // Called only for its layout side effect, so that getChildAt(0) below exists.
        firstRowTitle();
        RecyclerView strip = rows().getChildAt(0).findViewById(R.id.categoryList);
        // The inner strip fills its three thumbnails later, hence the wait.
        assertTrue(TestSupport.waitFor(() -> strip.getChildCount() == 3));

        // For an unpaid user, the first thumbnail shows no badge and the second and third show the
        // lock badge.
        assertEquals(View.GONE, strip.getChildAt(0).findViewById(R.id.image_item_entitlement_icon).getVisibility());
        assertEquals(View.VISIBLE, strip.getChildAt(1).findViewById(R.id.image_item_entitlement_icon).getVisibility());
        assertEquals(View.VISIBLE, strip.getChildAt(2).findViewById(R.id.image_item_entitlement_icon).getVisibility());

        // The flag is set after the screen opened, so the tap on a locked thumbnail reads it at
        // tap time and goes to SubscriptionActivity.
        App.prefsHolder.putBoolean("isProScreenON", true);
        strip.getChildAt(1).findViewById(R.id.primary_image).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchNarrowsTheListAndBackRestoresTheTabs() {
        open();
        // The search field starts hidden; the icon shows it together with a result list holding
        // all three categories.
        assertEquals(View.GONE, main.findViewById(R.id.search_et).getVisibility());
        main.findViewById(R.id.search_icon).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_et).getVisibility());
        assertEquals(View.VISIBLE, searchList().getVisibility());
        assertEquals(3, searchList().getAdapter().getItemCount());

        ((EditText) main.findViewById(R.id.search_et)).setText("mug");
        // setText runs the text watchers at once, so the filter has applied without a wait; only
        // Mug Designs matches "mug".
        assertEquals(1, searchList().getAdapter().getItemCount());
        lay(searchList()).getChildAt(0).findViewById(R.id.category_name).performClick();
        // Tapping a result starts a screen and passes the category's name in the DisplayName
        // extra.
        assertEquals("Mug Designs", shadowOf(main).getNextStartedActivity().getStringExtra("DisplayName"));

        // The back arrow restores the pager and the search icon and hides the results, without
        // finishing the screen.
        main.findViewById(R.id.search_back_pressed_img).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mainActivityViewPager).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_icon).getVisibility());
        assertEquals(View.GONE, searchList().getVisibility());
        assertFalse(main.isFinishing());
    }

    @Test
    public void systemBackClosesTheSearchFirstThenTheScreen() {
        open();
        main.findViewById(R.id.search_icon).performClick();

        // The first system back only leaves search and shows scrollItems again; the second finds
        // nothing open and finishes the screen.
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.scrollItems).getVisibility());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerItemsSendTheirIntentsAndCloseTheDrawer() {
        open();
        DrawerLayout drawer = (DrawerLayout) main.binding.b;
        NavigationView nav = main.findViewById(R.id.navigation_view);

        // The menu button opens the drawer with an animation, so settles() steps it until it is
        // fully open before any item is tapped.
        main.findViewById(R.id.open_menu_img).performClick();
        assertTrue(settles(drawer, true));
        // Runs the navigation listener the same way a tap on the item would.
        nav.getMenu().performIdentifierAction(R.id.rate, 0);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), rate.getData());
        // Handling an item also shuts the drawer; the later items still send their intents while
        // it is shut.
        assertTrue(settles(drawer, false));

        nav.getMenu().performIdentifierAction(R.id.feedback, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Feedback is wrapped in a chooser, and the mail intent is carried in its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        nav.getMenu().performIdentifierAction(R.id.privacy, 0);
        assertEquals(Uri.parse("https://privacy.example/p/privacy-policy.html"), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void freeUserWithTheFlagSeesTheUpgradeScreenOnce() throws Exception {
        // Starts up with the flag on. Idling the main looper for 2.1 s runs the delayed step that
        // sends a free user to ProActivity.
        proScreenFlag(true);
        open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProActivity.class.getName(), next.getComponent().getClassName());
        // The flag is cleared once the upgrade screen is shown, which keeps the next start from
        // showing it again.
        assertFalse(App.prefsHolder.getBoolean("isProScreenON"));
    }

    @Test
    public void buyerGetsNoUpgradeScreenAndNoLockBadgesFromTheNextStartUntilARefreshFindsNoPurchase() throws Exception {
        // purchaseState 1 is Play Billing's PURCHASED state.
        BillingClient.testPurchases.add(new Purchase("{\"productId\":\"lifetime_plan\",\"purchaseState\":1,\"purchaseToken\":\"t2\"}", ""));
        open();
        // The first open queries BillingClient and records the purchase.
        assertTrue(TestSupport.waitFor(AdManager::isPremium));
        // AdManager is then reset as if freshly started, but the purchase stays in testPurchases,
        // so the second open must find it again before the upgrade check runs.
        newProcess();
        proScreenFlag(true);

        open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        // No upgrade screen is started, and the flag stays on because only a shown upgrade screen
        // clears it.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(App.prefsHolder.getBoolean("isProScreenON"));
        firstRowTitle();
        RecyclerView strip = rows().getChildAt(0).findViewById(R.id.categoryList);
        assertTrue(TestSupport.waitFor(() -> strip.getChildCount() == 3));
        // The third thumbnail, locked for a free user, shows no badge for a buyer.
        assertEquals(View.GONE, strip.getChildAt(2).findViewById(R.id.image_item_entitlement_icon).getVisibility());

        // With the purchase gone and AdManager reset, the refresh on the next open finds nothing,
        // and the user is free again.
        BillingClient.testPurchases.clear();
        newProcess();
        open();
        assertTrue(TestSupport.waitFor(() -> !AdManager.isPremium()));
    }

    @Test
    public void resumeKeepsAnUnpaidUserFreeAndMakesABuyerPremium() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() starts both purchase queries; with no test purchases, the user stays free.
        assertTrue(TestSupport.waitFor(() -> AdManager.subsListLoaded && AdManager.inAppListLoaded));
        assertFalse(AdManager.isPremium());

        // subsListLoaded is reset so that the resume is expected to query subscriptions again and
        // find the yearly_plan purchase added next.
        AdManager.subsListLoaded = false;
        BillingClient.testPurchases.add(new Purchase("{\"productId\":\"yearly_plan\",\"purchaseState\":1,\"purchaseToken\":\"t1\"}", ""));
        screen.pause().resume();

        assertTrue(TestSupport.waitFor(AdManager::isPremium));
    }
}
