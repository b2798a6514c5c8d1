// Stand-in for Google Play Billing (com.android.billingclient), served only by Google's own
// repository: nothing is ever paid; the store gives plain details (made from the id) for the
// products asked, a purchase stays pending (unpaid), and the purchases a test puts in
// BillingClient.testPurchases are the only ones the store reports.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() { return responseCode; }
    public String getDebugMessage() { return debugMessage; }
}
