// Stand-in for Huawei In-App Purchases' InAppPurchaseData (served only by Huawei's repository):
// a purchase read from its JSON; nothing is ever bought in this build.
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
    private final JSONObject json;

    public InAppPurchaseData(String jsonData) throws JSONException { json = new JSONObject(jsonData); }

    public String getProductId() { return json.optString("productId"); }
    public String getPurchaseToken() { return json.optString("purchaseToken"); }
    public int getPurchaseState() { return json.optInt("purchaseState", -1); }
}
