// Stand-in for Play Billing's com.android.billingclient.api.Purchase: a purchase receipt (JSON) and its signature.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class Purchase {
    @Retention(RetentionPolicy.SOURCE)
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOrderId() { return json.optString("orderId"); }
    public String getPackageName() { return json.optString("packageName"); }
    /**
     * Returns the JSON purchaseState as it stands, or UNSPECIFIED_STATE when absent; the library
     * instead maps the raw value 4 to PENDING and any other value to PURCHASED.
     */
    public int getPurchaseState() { return json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE); }
    public long getPurchaseTime() { return json.optLong("purchaseTime"); }
    public String getPurchaseToken() { return json.optString("purchaseToken"); }
    public boolean isAcknowledged() { return json.optBoolean("acknowledged"); }
    public String getOriginalJson() { return originalJson; }
    public String getSignature() { return signature; }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray array = json.optJSONArray("productIds");
        if (array != null) for (int i = 0; i < array.length(); i++) skus.add(array.optString(i));
        return skus;
    }

    @Override
    public String toString() { return "Purchase. Json: " + originalJson; }
}
