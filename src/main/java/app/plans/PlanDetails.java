/*
 * Holds one store product and the values derived from it for display. getTitle and getPrice read
 * the product's title and price entries through skuDetails, and build returns that same price
 * text.
 */
package app.plans;

import com.android.billingclient.api.SkuDetails;
import com.example.designmaker.App;

/**
 * One store product as the subscription screen shows it. SubscriptionHelper.buildPlanDetails
 * fills the fields from the product's SkuDetails.
 */
public final class PlanDetails {
    public SkuDetails skuDetails;
    public float price;
    public String trialLabel;
    public App app;
    public float pricePerPeriod;
    public int discountPercent;

    public String getTitle() {
        // Reads through skuDetails, so calling any getter before skuDetails is set throws
        // NullPointerException.
        return skuDetails.b.optString("title");
    }

    public String getPrice() {
        return skuDetails.b.optString("price");
    }

    public String getFreeTrialText() {
        return trialLabel;
    }

    public String build() {
        return getPrice();
    }
}
