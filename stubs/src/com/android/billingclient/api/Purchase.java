// Stand-in for Google Play Billing (com.android.billingclient), served only by Google's own
// repository: nothing is ever paid; the store gives plain details (made from the id) for the
// products asked, a purchase stays pending (unpaid), and the purchases a test puts in
// BillingClient.testPurchases are the only ones the store reports.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A purchase read from its JSON, as the store hands it over. */
public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() { return originalJson; }
    public String getSignature() { return signature; }
    public String getPurchaseToken() { return json.optString("purchaseToken", json.optString("token")); }
    public String getOrderId() { return json.optString("orderId", null); }
    public boolean isAcknowledged() { return json.optBoolean("acknowledged", true); }

    public int getPurchaseState() {
        // the JSON state: 0 purchased, 4 pending
        return json.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) ids.add(array.optString(i));
        } else if (json.has("productId")) {
            ids.add(json.optString("productId"));
        }
        return ids;
    }

    public List<String> getProducts() { return getSkus(); }
}
