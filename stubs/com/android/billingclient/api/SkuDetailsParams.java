// Stand-in for Play Billing's SkuDetailsParams (built with newBuilder().setSkusList(..).setType(..).build()).
package com.android.billingclient.api;

import java.util.List;

/**
 * build() accepts an unset type or list, whereas Play Billing's build() throws.
 */
public final class SkuDetailsParams {
    final List<String> skus;
    final String type;

    private SkuDetailsParams(Builder builder) {
        skus = builder.skus;
        type = builder.type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<String> skus;
        private String type;

        public Builder setSkusList(List<String> skus) {
            this.skus = skus;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(this);
        }
    }
}
