// Stand-in for Play Billing's SkuDetails: a() = product id, b = the product's JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        b = new JSONObject(jsonSkuDetails);
    }

    public String a() {
        return b.optString("productId");
    }
}
