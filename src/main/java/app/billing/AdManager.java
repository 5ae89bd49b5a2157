/*
 * Static billing facade over the client in initializer. initialize connects the client, the query
 * and purchase methods go through it, and handlePurchases turns store updates into entitlement
 * flags, a stored premium flag and LiveData posts. All state is static and shared by every caller,
 * and every call dereferences initializer.client, so initializer must be set first. Every premium
 * check reads the stored preference rather than the in-memory flags, so it gives the same answer
 * across restarts until setAdsEnabled writes again.
 */
package app.billing;

import adsetup.AdInitializer;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.subscription.SubscriptionPlan;

import com.example.designmaker.App;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;

import functions.OneArgFunction;
import functions.TwoArgFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Billing and entitlement state. A user counts as premium only while a purchased subscription or
 * the lifetime product has been reported by Play Billing (setSubsActive / setInAppActive, merged
 * by setAdsEnabled and kept in the app's preferences until the next report). Premium state and completed purchases are published as LiveData.
 */
public final class AdManager {
    public static final String tag = "AdManager";
    public static final String PREMIUM_KEY = "isPremium";
    public static Context context;
    public static Context appContext;
    public static AdInitializer initializer;

    /**
     * purchasedSkus and inAppPurchasedSkus only grow: handlePurchases appends each purchase's
     * product ids with addAll and nothing here removes them, so an update that repeats a purchase
     * adds the same ids again.
     */
    public static final ArrayList<String> purchasedSkus = new ArrayList<>();
    public static final ArrayList<String> inAppPayload = new ArrayList<>();
    public static final ArrayList<String> inAppPurchasedSkus = new ArrayList<>();
    public static final ArrayList<String> inAppAcknowledgedSkus = new ArrayList<>();
    public static boolean subsListLoaded;
    public static boolean inAppListLoaded;
    public static boolean acknowledgeSubscriptions = true;
    public static boolean acknowledgeInApp = true;

    /**
     * These are the in-memory halves of the entitlement; setAdsEnabled stores them combined with
     * OR.
     */
    private static boolean subsActive;
    private static boolean inAppActive;
    /**
     * Starts at false, so a new observer is handed a value at once; observe filters that false
     * out.
     */
    private static final MutableLiveData<Boolean> premiumState = new MutableLiveData<>(false);
    /**
     * Has no initial value, so purchase observers get nothing until the first Purchase is posted.
     */
    private static final MutableLiveData<Purchase> purchaseState = new MutableLiveData<>();

    private AdManager() {
    }

    /**
     * Both context slots are set before the connection starts. Setup and disconnect are only
     * logged, and callers get no signal of readiness and no retry.
     */
    public static void initialize(Context ctx) {
        appContext = ctx;
        ContextHolder.context = ctx;
        initializer.client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d(tag, "Billing setup: " + billingResult.responseCode);
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(tag, "Billing service disconnected");
            }
        });
    }

    /**
     * Asks the store for the user's purchases of one type ("subs" or "inapp"); the list reaches
     * callback on success.
     */
    public static void queryPurchases(String type, OneArgFunction callback) {
        BillingResultHandler handler = new BillingResultHandler(callback, 0);
        // The query is asynchronous, so this method returns before callback can run.
        initializer.client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), handler::handleResult);
    }

    /**
     * Asks the store for the details of the given products; callback gets (null, list) on
     * success and (code, null) otherwise.
     */
    public static void queryProducts(String type, List<String> productIds, TwoArgFunction callback) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(productIds).setType(type).build();
        initializer.client.querySkuDetailsAsync(params, (billingResult, list) -> {
            // 0 is the only code treated as success here. On failure callback receives a boxed
            // Integer, so callers tell the two cases apart by which argument is null.
            if (billingResult.responseCode == 0) {
                callback.invoke(null, list);
            } else {
                callback.invoke(billingResult.responseCode, null);
            }
        });
    }

    /**
     * Opens the store's purchase sheet for one product; the result arrives in handlePurchases.
     */
    public static void launchPurchase(Activity activity, String productId, String type) {
        // The product's details are looked up first because the billing flow is built from them.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList(productId)).setType(type).build();
        initializer.client.querySkuDetailsAsync(params, (billingResult, list) -> {
            // An OK code with a null or empty list also goes to handleError, which then logs code
            // 0.
            if (billingResult.responseCode == 0 && list != null && !list.isEmpty()) {
                // Only the first returned detail is used.
                initializer.client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build());
            } else {
                handleError(billingResult.responseCode);
            }
        });
    }

    /**
     * Purchase updates from the store. Each purchased product unlocks its side (lifetime = in-app,
     * the rest = subscriptions), is acknowledged when needed, and is published to observePurchase.
     */
    public static void handlePurchases(BillingResult billingResult, List<Purchase> purchases) {
        // A non-zero code or a null list is logged and nothing changes, so entitlements set
        // earlier stay as they were.
        if (billingResult.responseCode != 0 || purchases == null) {
            handleError(billingResult.responseCode);
            return;
        }
        for (Purchase purchase : purchases) {
            // Purchases whose a() is not 1 are skipped, with no flag change, acknowledgement or
            // post.
            if (purchase.a() != 1) {
                continue;
            }
            // A purchase that lists the LifeTime id goes wholly to the in-app side, along with any
            // other ids it carries. Any purchase without that id counts as a subscription.
            if (purchase.b().contains(SubscriptionPlan.LifeTime.productId)) {
                inAppPurchasedSkus.addAll(purchase.b());
                setInAppActive(true);
            } else {
                purchasedSkus.addAll(purchase.b());
                setSubsActive(true);
            }
            // Recomputed after each qualifying purchase, so one is enough to store true; nothing
            // in this loop stores false.
            setAdsEnabled(isSubsActive() || isInAppActive());
            // When c() is false an acknowledgement is sent, and its outcome is only logged.
            if (!purchase.c()) {
                acknowledge(purchase, "PURCHASE_UPDATE");
            }
            // postValue delivers on the main thread later, and several posts made before delivery
            // reach observers as the last one only.
            purchaseState.postValue(purchase);
        }
    }

    /**
     * Only the purchase token is sent; source appears only in the log line, to tell the callers of
     * acknowledgements apart.
     */
    public static void acknowledge(Purchase purchase, String source) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        initializer.client.acknowledgePurchase(params, billingResult -> Log.d(tag, "acknowledge " + source + ": " + billingResult.responseCode));
    }

    public static void handleError(int responseCode) {
        Log.e(tag, "Billing error " + responseCode);
    }

    /**
     * These setters change only memory; the stored flag changes only when setAdsEnabled runs.
     */
    public static void setSubsActive(boolean active) {
        subsActive = active;
    }

    public static boolean isSubsActive() {
        return subsActive;
    }

    public static void setInAppActive(boolean active) {
        inAppActive = active;
    }

    public static boolean isInAppActive() {
        return inAppActive;
    }

    /**
     * Keeps the premium state in the app's preferences, so a new start reads the last known state
     * before the purchase queries answer.
     */
    public static void setAdsEnabled(boolean enabled) {
        // The preference is written first, so isActive sees the new value at once, while
        // premiumState observers get it later through postValue.
        App.prefsHolder.putBoolean(PREMIUM_KEY, enabled);
        premiumState.postValue(enabled);
    }

    /**
     * Every premium query below delegates here, so they all answer from the stored preference.
     * Before any write, they return whatever PrefsManager.getBoolean gives for a missing key.
     */
    public static boolean isActive() {
        return App.prefsHolder.getBoolean(PREMIUM_KEY);
    }

    public static boolean isPremium() {
        return isActive();
    }

    public static boolean isPro() {
        return isActive();
    }

    public static boolean isPurchased() {
        return isActive();
    }

    public static boolean isAdFree() {
        return isActive();
    }

    public static boolean isSubscribed() {
        return isActive();
    }

    public static boolean isPremiumUser() {
        return isActive();
    }

    /**
     * Runs callback with true once the user is premium (at once if already premium).
     */
    public static void observe(LifecycleOwner owner, Observer<Boolean> callback) {
        // False values, including the initial one, are dropped, so callback is never told that
        // premium ended.
        premiumState.observe(owner, active -> {
            if (active) {
                callback.onChanged(active);
            }
        });
    }

    /**
     * Raw Observer type: observers receive Purchase objects, and a new observer gets the last
     * posted purchase right away if there is one.
     */
    public static void observePurchase(LifecycleOwner owner, Observer observer) {
        purchaseState.observe(owner, observer);
    }
}
