// Stand-in for Play Billing's BillingClient: answers unpaid (no purchases, flows end user-cancelled) unless a test adds to testPurchases; prices come from PRODUCTS.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public final class BillingClient {
    /** Test hook: purchases that queries and purchase flows report as owned. */
    public static final List<Purchase> testPurchases = new ArrayList<>();

    static final String[] PRODUCTS = {
        "{\"productId\":\"weekly_plan\",\"type\":\"subs\",\"title\":\"Weekly\",\"price\":\"$2.99\",\"price_amount_micros\":2990000,\"price_currency_code\":\"USD\",\"subscriptionPeriod\":\"P1W\"}",
        "{\"productId\":\"mothly_plan\",\"type\":\"subs\",\"title\":\"Monthly\",\"price\":\"$7.99\",\"price_amount_micros\":7990000,\"price_currency_code\":\"USD\",\"subscriptionPeriod\":\"P1M\",\"freeTrialPeriod\":\"P7D\"}",
        "{\"productId\":\"yearly_plan\",\"type\":\"subs\",\"title\":\"Yearly\",\"price\":\"$39.99\",\"price_amount_micros\":39990000,\"price_currency_code\":\"USD\",\"subscriptionPeriod\":\"P1Y\"}",
        "{\"productId\":\"lifetime_plan\",\"type\":\"inapp\",\"title\":\"Lifetime\",\"price\":\"$59.99\",\"price_amount_micros\":59990000,\"price_currency_code\":\"USD\"}",
    };

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with no listener and without enablePendingPurchases, where Play Billing's
         * build throws IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    private static String typeOf(String productId) {
        for (SkuDetails details : allProducts()) {
            if (details.a().equals(productId)) return details.b.optString("type");
        }
        return "";
    }

    private static List<SkuDetails> allProducts() {
        List<SkuDetails> list = new ArrayList<>();
        try {
            for (String json : PRODUCTS) list.add(new SkuDetails(json));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /**
     * Marks the client ready before the setup callback runs and never fails; Play Billing connects
     * asynchronously and can report an error.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Skips any readiness check, so it answers OK even after endConnection, where Play Billing
     * reports SERVICE_DISCONNECTED.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (!purchase.b().isEmpty() && params.value.equals(typeOf(purchase.b().get(0)))) owned.add(purchase);
        }
        handler.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : allProducts()) {
            if (params.skus.contains(details.a()) && details.b.optString("type").equals(params.type)) found.add(details);
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), found));
    }

    /**
     * Opens no purchase screen: it reports matching testPurchases as bought, or USER_CANCELED with
     * a null list, through the listener, and always returns OK.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (purchase.b().contains(params.value.a())) bought.add(purchase);
        }
        int code = bought.isEmpty() ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK;
        if (listener != null) {
            handler.post(() -> listener.onPurchasesUpdated(result(code), bought.isEmpty() ? null : bought));
        }
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : testPurchases) {
            if (purchase.getPurchaseToken().equals(params.value)) purchase.acknowledged = true;
        }
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
    }
}
