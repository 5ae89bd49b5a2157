// Stand-in for Play Billing's BillingResult (response code and debug message).
package com.android.billingclient.api;

import payments.PaymentResult;

public final class BillingResult extends PaymentResult {
    BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
