/*
 * Opens SubscriptionActivity against the test BillingClient. The tests check the plan prices it
 * shows, that continue with no queued purchase leaves the user unpaid, and that a queued completed
 * purchase finishes the screen with RESULT_OK. openWithPlans treats a filled monthly price as the
 * sign that the store's plans have loaded. Purchases go into the static
 * BillingClient.testPurchases list before the screen opens, and paid state lives in static
 * AdManager fields, so the @After method clears both.
 */
package com.example.designmaker.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.billing.AdManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.example.designmaker.TestSupport;
import com.example.designmaker.R;
import com.example.designmaker.ui.SubscriptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The upgrade screen shows the store's plans, and only a completed purchase makes the user paid. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    @After
    public void unpaidAgain() {
        BillingClient.testPurchases.clear();
        AdManager.setSubsActive(false);
        AdManager.setInAppActive(false);
        AdManager.setAdsEnabled(false);
        AdManager.purchasedSkus.clear();
    }

    private static SubscriptionActivity openWithPlans() {
        // setup() runs the screen through create, start and resume, so its billing query starts
        // before the wait.
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> screen.binding.monthlyPriceTv.getText().length() > 0));
        return screen;
    }

    @Test
    public void upgradeScreenShowsTheStorePrices() {
        SubscriptionActivity screen = openWithPlans();

        // Matched with contains, so the currency formatting around the number does not matter.
        assertTrue(screen.binding.monthlyPriceTv.getText().toString().contains("7.99"));
        assertTrue(screen.binding.weeklyPriceTv.getText().toString().contains("2.99"));
        assertTrue(screen.binding.yearlySaveTv.getText().toString().startsWith("Save "));
    }

    @Test
    public void continueWithoutBuyingLeavesTheUserUnpaid() {
        SubscriptionActivity screen = openWithPlans();

        screen.findViewById(R.id.continueButton).performClick();
        // Two seconds of simulated time let any delayed finish run before the screen is checked to
        // still be open.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        assertFalse(screen.isFinishing());
        assertFalse(AdManager.isSubscribed());
    }

    @Test
    public void aCompletedPurchaseClosesTheScreenPaid() throws Exception {
        // A purchased test purchase (purchaseState 1) is queued before the screen opens, so the
        // continue tap completes it.
        BillingClient.testPurchases.add(new Purchase("{\"productId\":\"mothly_plan\",\"purchaseState\":1,\"purchaseToken\":\"t3\"}", ""));
        SubscriptionActivity screen = openWithPlans();

        screen.findViewById(R.id.continueButton).performClick();

        assertTrue(TestSupport.waitFor(screen::isFinishing));
        // Robolectric's activity shadow records the result the screen set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(AdManager.isSubscribed());
    }
}
