// Stand-in for Play Billing's QueryPurchasesParams (built with newBuilder().setProductType(..).build()).
package com.android.billingclient.api;

/**
 * build() accepts an unset product type here, whereas Play Billing's build() throws.
 */
public final class QueryPurchasesParams {
    final String value;

    private QueryPurchasesParams(Builder builder) {
        value = builder.value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String value;

        public Builder setProductType(String value) {
            this.value = value;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(this);
        }
    }
}
