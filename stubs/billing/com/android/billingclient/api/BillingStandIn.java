// Test and backend hooks of the Play Billing stand-in (no counterpart in the library): the in-process Play
// store - its product catalogue, the account's owned purchases, and the one switch that lets a purchase be paid.
package com.android.billingclient.api;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BillingStandIn {
    private static final Map<String, SkuDetails> catalogue = new LinkedHashMap<>();
    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static final List<BillingClient> clients = new ArrayList<>();
    private static int approvals;
    private static int orders;
    static volatile boolean unavailable;

    private BillingStandIn() {
    }

    /** Lists an in-app product in the store, e.g. ("prefix_coins_100", "$0.99", 990000, "USD"). */
    public static synchronized void addProduct(String sku, String formattedPrice, long priceAmountMicros, String currencyCode) {
        try {
            JSONObject json = new JSONObject()
                    .put("productId", sku)
                    .put("type", BillingClient.SkuType.INAPP)
                    .put("price", formattedPrice)
                    .put("price_amount_micros", priceAmountMicros)
                    .put("price_currency_code", currencyCode)
                    .put("title", sku);
            catalogue.put(sku, new SkuDetails(json.toString()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Lets the next purchase flow be paid (once); without it every flow ends as cancelled by the user. */
    public static synchronized void approveNextPurchase() {
        approvals++;
    }

    /** Makes the next connections fail with BILLING_UNAVAILABLE (true) or succeed again (false). */
    public static void setBillingUnavailable(boolean isUnavailable) {
        unavailable = isUnavailable;
    }

    /** The store service goes away: every connected client is told onBillingServiceDisconnected. */
    public static void disconnect() {
        List<BillingClient> connected;
        synchronized (BillingStandIn.class) {
            connected = new ArrayList<>(clients);
            clients.clear();
        }
        for (BillingClient client : connected) client.lose();
    }

    /** Purchases bought and not yet consumed. */
    public static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(ownedPurchases);
    }

    /** The signature the store gives a receipt: Base64 of the SHA-256 of its JSON (a backend can recompute it). */
    public static String sign(String originalJson) {
        try {
            // Play Billing signs a receipt with a private RSA key, and the app or backend checks
            // it against a public key; this signature is a digest that needs no key, so anyone
            // holding the JSON can produce it.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(originalJson.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void reset() {
        catalogue.clear();
        ownedPurchases.clear();
        clients.clear();
        approvals = 0;
        orders = 0;
        unavailable = false;
    }

    static synchronized void connected(BillingClient client) {
        if (!clients.contains(client)) clients.add(client);
    }

    static synchronized void disconnected(BillingClient client) {
        clients.remove(client);
    }

    static synchronized List<SkuDetails> lookUp(List<String> skus, String type) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : skus) {
            SkuDetails details = catalogue.get(sku);
            if (details != null && details.getType().equals(type)) found.add(details);
        }
        return found;
    }

    static synchronized boolean owns(String sku) {
        for (Purchase p : ownedPurchases) if (p.getSkus().contains(sku)) return true;
        return false;
    }

    /** Ends a purchase flow: a paid purchase when one was approved, else null (the user cancelled). */
    static synchronized Purchase checkout(String packageName, BillingFlowParams params) {
        // With no approval waiting there is no purchase screen to complete, unlike Play, where the
        // user decides on its purchase dialog.
        if (approvals == 0) return null;
        approvals--;
        orders++;
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", String.format("GPA.0000-0000-0000-%05d", orders))
                    .put("packageName", packageName)
                    .put("productIds", new JSONArray().put(params.getSkuDetails().getSku()))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", Purchase.PurchaseState.PURCHASED)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("obfuscatedAccountId", params.getObfuscatedAccountId())
                    .put("obfuscatedProfileId", params.getObfuscatedProfileId())
                    .put("acknowledged", false);
            String originalJson = json.toString();
            Purchase purchase = new Purchase(originalJson, sign(originalJson));
            ownedPurchases.add(purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized boolean consume(String purchaseToken) {
        for (Purchase p : ownedPurchases) {
            if (p.getPurchaseToken().equals(purchaseToken)) {
                ownedPurchases.remove(p);
                return true;
            }
        }
        return false;
    }

    static synchronized List<Purchase> owned(String type) {
        List<Purchase> list = new ArrayList<>();
        // Only in-app products exist here, so asking for subscriptions always gives an empty list,
        // whereas Play would list the account's active subscriptions.
        if (BillingClient.SkuType.INAPP.equals(type)) list.addAll(ownedPurchases);
        return list;
    }
}
