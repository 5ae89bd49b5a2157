/*
 * Receives a payment result with a list and either hands the list to the stored callback or
 * reports the failure. A response code of 0 counts as success; for any other code an error label
 * is logged and the code goes to AdManager.handleError, and the callback is not called.
 */
package app.billing;

import payments.PaymentResult;

import android.content.Context;
import android.util.Log;

import functions.OneArgFunction;

import java.util.List;

public final class BillingResultHandler {

    public final int kind;
    public final OneArgFunction callback;

    public BillingResultHandler(OneArgFunction onResult, int kind) {
        this.kind = kind;
        this.callback = onResult;
    }

    public final void handleResult(PaymentResult billingResult, List list) {
        int kind = this.kind;
        OneArgFunction onResult = this.callback;
        // Both kinds take the same path; kind only picks which error label, ErrorPoint25 or
        // ErrorPoint27, is logged.
        switch (kind) {
            case 0:
                // The code is logged before the check, so successes are logged too.
                Log.e(AdManager.tag, String.valueOf(billingResult.responseCode));
                if (billingResult.responseCode == 0) {
                    onResult.invoke(list);
                    return;
                } else {
                    Log.e(AdManager.tag, "ErrorPoint25");
                    Context context = AdManager.context;
                    AdManager.handleError(billingResult.responseCode);
                    return;
                }
            default:
                Log.e(AdManager.tag, String.valueOf(billingResult.responseCode));
                if (billingResult.responseCode == 0) {
                    onResult.invoke(list);
                    return;
                } else {
                    Log.e(AdManager.tag, "ErrorPoint27");
                    Context context = AdManager.context;
                    AdManager.handleError(billingResult.responseCode);
                    return;
                }
        }
    }
}
