// Stand-in for Play Billing's com.android.billingclient.api.BillingClient: connects to the in-process Play
// store (BillingStandIn holds its catalogue and the owned purchases), lists the products asked for, and runs
// purchase flows. A flow ends as cancelled by the user - nothing is paid - unless a test has called
// BillingStandIn.approveNextPurchase(). Callbacks run on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final Context context;
    private final PurchasesUpdatedListener purchasesListener;
    private BillingClientStateListener stateListener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.purchasesListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }
        public Builder enablePendingPurchases() { pendingPurchases = true; return this; }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pendingPurchases) throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            return new BillingClient(context, listener);
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.of(code, message);
    }

    public synchronized boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        final BillingResult result;
        synchronized (this) {
            stateListener = listener;
            if (ready) {
                result = result(BillingResponseCode.OK, "already connected");
            } else if (BillingStandIn.unavailable) {
                result = result(BillingResponseCode.BILLING_UNAVAILABLE, "billing is not available on this device");
            } else {
                ready = true;
                BillingStandIn.connected(this);
                result = result(BillingResponseCode.OK, "");
            }
        }
        post(() -> listener.onBillingSetupFinished(result));
    }

    public synchronized void endConnection() {
        // A client ended here can connect again through startConnection, unlike Play Billing's
        // client, which cannot be reused once ended and fails any later startConnection, so a new
        // one must be built.
        ready = false;
        BillingStandIn.disconnected(this);
    }

    /** Called by BillingStandIn.disconnect(): the store service went away. */
    void lose() {
        final BillingClientStateListener listener;
        synchronized (this) {
            ready = false;
            listener = stateListener;
        }
        if (listener != null) post(listener::onBillingServiceDisconnected);
    }

    /** The catalogue entries of the SKUs asked for that exist with the type asked for; others are left out. */
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"), null));
            return;
        }
        final List<SkuDetails> found = BillingStandIn.lookUp(params.getSkusList(), params.getSkuType());
        post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * Opens the purchase screen. An item bought and not consumed yet answers ITEM_ALREADY_OWNED; otherwise the
     * flow starts (OK) and its outcome reaches the PurchasesUpdatedListener: USER_CANCELED, or OK with the
     * new purchase when a test approved it.
     */
    public BillingResult launchBillingFlow(Activity activity, final BillingFlowParams params) {
        if (!isReady()) return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        if (activity == null) return result(BillingResponseCode.DEVELOPER_ERROR, "no activity");
        final String sku = params.getSkuDetails().getSku();
        if (BillingStandIn.owns(sku)) return result(BillingResponseCode.ITEM_ALREADY_OWNED, "item already owned");
        final Purchase purchase = BillingStandIn.checkout(context.getPackageName(), params);
        post(() -> {
            if (purchase == null) {
                purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "user canceled"), null);
            } else {
                List<Purchase> list = new ArrayList<>();
                list.add(purchase);
                purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), list);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        final BillingResult result;
        if (!isReady()) {
            result = result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        } else if (BillingStandIn.consume(params.getPurchaseToken())) {
            result = result(BillingResponseCode.OK, "");
        } else {
            result = result(BillingResponseCode.ITEM_NOT_OWNED, "no such purchase");
        }
        post(() -> listener.onConsumeResponse(result, params.getPurchaseToken()));
    }

    /** The purchases owned (bought and not consumed) of the type asked for. */
    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"), new ArrayList<>()));
            return;
        }
        final List<Purchase> owned = BillingStandIn.owned(params.getProductType());
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }
}
