// Stand-in for Play Billing's AcknowledgePurchaseParams (built with newBuilder().setPurchaseToken(..).build()).
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    final String value;

    private AcknowledgePurchaseParams(Builder builder) {
        value = builder.value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String value;

        public Builder setPurchaseToken(String value) {
            this.value = value;
            return this;
        }

        /**
         * Builds with a null token; Play Billing throws IllegalArgumentException instead.
         */
        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(this);
        }
    }
}
