/*
 * Builds a billing client tied to the given Context, with pending purchases enabled. AdManager
 * reaches it through its static initializer field, so that field must hold an instance before
 * AdManager.initialize or any query runs.
 */
package adsetup;

import android.content.Context;

import app.billing.AdManager;

import com.android.billingclient.api.BillingClient;

import handlers.ResultHandler;

/**
 * Holds the app's Play Billing client. Purchase updates from the store go to
 * AdManager.handlePurchases.
 */
public final class AdInitializer {
    public final Context context;
    public final ResultHandler handler;
    public final BillingClient client;

    public AdInitializer(Context context, ResultHandler handler) {
        this.context = context;
        this.handler = handler;
        // Building the client does not connect it; AdManager.initialize starts the connection.
        this.client = BillingClient.newBuilder(context)
                .setListener(AdManager::handlePurchases)
                .enablePendingPurchases()
                .build();
    }
}
