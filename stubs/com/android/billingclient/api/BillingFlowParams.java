// Stand-in for Play Billing's BillingFlowParams (built with newBuilder().setSkuDetails(..).build()).
package com.android.billingclient.api;

/**
 * build() accepts missing SkuDetails here, whereas Play Billing's build() throws.
 */
public final class BillingFlowParams {
    final SkuDetails value;

    private BillingFlowParams(Builder builder) {
        value = builder.value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private SkuDetails value;

        public Builder setSkuDetails(SkuDetails value) {
            this.value = value;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(this);
        }
    }
}
