/*
 * Wraps one shared Google Play Billing client for one-time in-app products: it connects, launches
 * purchases, records and consumes returned purchases, and fills local prices into the shared
 * product list. A successful connection triggers both a purchase replay and a price refresh.
 * Billing calls check client readiness and, when it is not ready, schedule a reconnect request
 * through an event bus with a growing delay that resets once setup succeeds. initAndConnectKoz
 * must run first, since the client only exists after it runs.
 */
package com.dalmelor.raz.kozi.tools.manager

import android.app.Activity

import androidx.fragment.app.FragmentManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.entity.PayOrder
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.kozi.model.entity.ReceiptParam
import com.dalmelor.raz.kozi.tools.live.ProductLiveKoz
import com.dalmelor.raz.kozi.view.dia.NormalDiaKoz
import com.dalmelor.raz.lib.constants.PRODUCT_NAME_PREFIX_KOZ
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.dalmelor.raz.lib.tools.manager.MainThreadManagerKoz
import com.dalmelor.raz.lib.tools.manager.Singleton

class GooglePayManagerKoz private constructor() {
    companion object : Singleton<GooglePayManagerKoz>(creator = { GooglePayManagerKoz() })

    /**
     * Built once by initAndConnectKoz and set back to null only by destroyKoz; every call on it
     * goes through a null-safe access.
     */
    private var mGPayClient: BillingClient? = null
    /**
     * Grows by 2 per scheduled reconnect and is reset to 0 on successful setup; it drives the
     * reconnect delay.
     */
    private var connectCount = 0
    /**
     * Releases the connection; once the client is dropped, the next initAndConnectKoz call builds
     * a new one.
     */
    fun destroyKoz() {
        if (clientReadyKoz()) {
            mGPayClient?.endConnection()
            mGPayClient = null
        }
    }

    /**
     * Returning early when already connected keeps repeated init calls from starting a second
     * connection.
     */
    private fun startConnectionKoz() {
        if (clientReadyKoz()) return
        mGPayClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On success the backoff is reset, then unconsumed purchases are replayed and
                // local prices are fetched; other setup codes do nothing here.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    connectCount = 0
                    queryPurchasesKoz()
                    querySkuDetailsAsyncKoz()
                }
            }

            // A lost connection is not retried inline but scheduled through postReconnectMsgKoz.
            override fun onBillingServiceDisconnected() {
                postReconnectMsgKoz()
            }
        })
    }

    /**
     * Synchronized so two callers cannot both see a null client and build two.
     */
    @Synchronized
    fun initAndConnectKoz(
        activity: Activity?,
        listener: PurchasesUpdatedListener?
    ) {
        // activity and listener are forced non-null only when the client is first built; later
        // calls ignore both and just reconnect.
        if (null == mGPayClient) {
            mGPayClient = BillingClient
                .newBuilder(activity!!)
                .setListener(listener!!)
                .enablePendingPurchases()
                .build()
        }
        startConnectionKoz()
    }

    // Asks for a new connection after a delay that grows with each retry
    private fun postReconnectMsgKoz() {
        // The delay is (5 + connectCount) seconds read before the increment, so successive
        // failures wait 5 s, 7 s, 9 s and so on; the runnable only posts the init event rather
        // than reconnecting itself.
        MainThreadManagerKoz.postToMainThreadKoz(
            startDelayMillis = (5 + connectCount) * 1000L,
            runnable = { LiveEventBus.get<Int>("event_init_google_pay_koz").post(0) })
        connectCount += 2
    }

    private fun clientReadyKoz() = mGPayClient?.isReady.condition

    fun purchaseInAppKoz(
        fragmentManager: FragmentManager,
        skuId: String,
        orderId: String,
        uid: String,
    ) {
        // Without a ready client the user is told initialisation failed and a reconnect is
        // scheduled; the purchase is not retried automatically.
        if (!clientReadyKoz()) {
            NormalDiaKoz.actionShow(
                fragmentManager,
                JumpToNormalDiaKoz(
                    title = R.string.koz_payment_channel_google.getString(),
                    content = R.string.koz_google_payment_init_failure.getString(),
                    showCancel = false,
                )
            )
            postReconnectMsgKoz()
            return
        }
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(skuId))
            .setType(BillingClient.SkuType.INAPP)
            .build()

        // Details are fetched for this one SKU because the billing flow needs a SkuDetails object;
        // a non-OK or empty result ends the call without feedback.
        mGPayClient?.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && skuDetailsList.isNotNullAndEmpty()
                && skuDetailsList != null
                && skuDetailsList[0] != null
            ) {
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setObfuscatedProfileId(orderId)
                    .setObfuscatedAccountId(uid)
                    .setSkuDetails(skuDetailsList[0])
                    .build()
                // Needs a current activity from AppManagerKoz, and a null one throws; the purchase
                // outcome itself arrives later through the listener given to initAndConnectKoz.
                val result =
                    mGPayClient?.launchBillingFlow(AppManagerKoz.peekActivityKoz()!!, billingFlowParams)
                // ITEM_ALREADY_OWNED means an earlier purchase of this SKU is still unconsumed, so
                // the pending-recharge tip is shown instead.
                if (null != result && result.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    NormalDiaKoz.actionShow(
                        fragmentManager,
                        JumpToNormalDiaKoz(
                            title = R.string.koz_payment_channel_google.getString(),
                            content = R.string.koz_recharge_pending_tip.getString(),
                            showCancel = false,
                        )
                    )
                }

            }
        }
    }

    /**
     * The key joins state and order id, for example state 1 gives STATUS.1-<orderId>, so one order
     * saved as pending and later as purchased makes two rows, while a repeat in the same state is
     * skipped because the lookup finds it; new rows start with reported = 0.
     */
    private fun savePurchasesKoz(purchases: Purchase) {
        val state = purchases.purchaseState
        val orderId = purchases.orderId
        val orderIdValue = "STATUS.$state-$orderId"
        DbManagerKoz.instance.getPayOrderByOrderIdKoz(orderIdValue) ?: DbManagerKoz.instance.putPayOrderKoz(
            PayOrder().also {
                it.orderId = orderIdValue
                it.reported = 0
                it.content = purchases.originalJson
                it.sign = purchases.signature
                it.time = System.currentTimeMillis()
            })
    }

    /**
     * Saving comes first so each purchase seen is recorded even when the client is not ready or
     * the state is not PURCHASED.
     */
    fun consumeAsyncKoz(purchase: Purchase) {
        savePurchasesKoz(purchase)
        if (!clientReadyKoz()) {
            postReconnectMsgKoz()
            return
        }
        // Only completed purchases are consumed; pending ones stay recorded and can be returned
        // again by a later queryPurchasesKoz.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        mGPayClient?.consumeAsync(consumeParams) { responseCode, _ ->
            if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                // After a successful consume the signed receipt is stored and the send-to-server
                // event is posted; a failed consume leaves only the saved PayOrder.
                val payOrder = ReceiptParam(
                    receipt = purchase.originalJson,
                    sign = purchase.signature
                )
                DbManagerKoz.instance.putReceiptParamKoz(payOrder)
                LiveEventBus.get<Int>("event_send_google_payment_to_server_koz").post(0)
            }
        }
    }

    fun queryPurchasesKoz() {
        if (!clientReadyKoz()) {
            postReconnectMsgKoz()
            return
        }
        // Replays owned in-app purchases through consumeAsyncKoz so ones that finished outside the
        // purchase listener still get saved and consumed; non-OK results are ignored.
        mGPayClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.SkuType.INAPP)
                .build()
        ) { billingResult, purchaseList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK)
                return@queryPurchasesAsync
            if (purchaseList.isNotNullAndEmpty()) {
                purchaseList.forEach { purchase ->
                    consumeAsyncKoz(purchase)
                }
            }
        }

    }

    private fun querySkuDetailsAsyncKoz() {
        if (!clientReadyKoz()) {
            postReconnectMsgKoz()
            return
        }
        // A null product value yields empty lists, so the query then carries no SKUs.
        val productDetails = ProductLiveKoz.value
        val allProductList = mutableListOf<ProductEntityKoz>().apply {
            addAll(productDetails?.diamonds ?: emptyList())
            addAll(productDetails?.vipMembers ?: emptyList())
        }
        val products = mutableListOf<String>()
        allProductList.forEach {
            // Store SKU ids are the shared prefix followed by the product id.
            products.add("${PRODUCT_NAME_PREFIX_KOZ}${it.productId}")
        }
        val params = SkuDetailsParams.newBuilder().setSkusList(products)
            .setType(BillingClient.SkuType.INAPP)

        mGPayClient?.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList.isNotNullAndEmpty()) {
                skuDetailsList?.forEach { skuDetail ->
                    val skuId = skuDetail.sku
                    val localPrice = skuDetail.price
                    // Each returned SKU sets the price on the first product whose id occurs in the
                    // SKU string, then stops searching.
                    for (product in allProductList) {
                        if (skuId.contains(product.productId)) {
                            product.localPrice = localPrice
                            break
                        }
                    }
                }
                // The same object, now holding local prices, is written back to ProductLiveKoz to
                // publish the prices.
                ProductLiveKoz.value = productDetails
            }
        }
    }

}
