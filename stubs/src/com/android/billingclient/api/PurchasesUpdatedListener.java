// Stand-in for Google Play Billing (com.android.billingclient), served only by Google's own
// repository: nothing is ever paid; the store gives plain details (made from the id) for the
// products asked, a purchase stays pending (unpaid), and the purchases a test puts in
// BillingClient.testPurchases are the only ones the store reports.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
