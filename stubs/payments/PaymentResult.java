// Stand-in for Play Billing's BillingResult under the name the app's code uses (field responseCode).
package payments;

public class PaymentResult {
    public final int responseCode;
    public final String debugMessage;

    /**
     * Public constructor and fields here; Play Billing's BillingResult is built with newBuilder
     * and read with getters.
     */
    public PaymentResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
