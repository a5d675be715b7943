/*
 * Reports a finished purchase to Facebook app events and to Adjust, then announces the trade id on
 * the event bus. Both reporters take prices in hundredths of the currency unit and divide by 100.
 * Each reporter is skipped when its own price argument is null, but the bus post always happens.
 */
package com.dalmelor.raz.kozi.tools.manager

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsLogger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.lib.tools.ext.decimalFormatKoz
import com.dalmelor.raz.lib.tools.ext.toDoubleOrZero
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.dalmelor.raz.lib.tools.manager.Singleton
import java.math.BigDecimal
import java.util.Currency

class ReportEventKoz(private val fbLogger: AppEventsLogger = AppEventsLogger.newLogger(AppManagerKoz.applicationKoz)  ) {

    /**
     * The companion passes Singleton a factory that builds an instance with the default Facebook
     * logger.
     */
    companion object : Singleton<ReportEventKoz>({ ReportEventKoz() })


    fun reportKoz(tradeId: Long,
                  price: Long?,
                  currency: String?,
                  channelName: String?,
                  productId: String?,
                  type: String?,
                  priceFb: Long?) {
        priceFb?.let {
            val bundle = Bundle()
            bundle.putString("fb_payment_channel", channelName)
            bundle.putString("fb_market_code",  "google")
            bundle.putString("fb_content_id", productId)
            bundle.putString("fb_content_type", type)
            // For priceFb 1999, the helper below gives 19.99 before decimalFormatKoz formats it,
            // and that string becomes the BigDecimal amount.
            fbLogger.logPurchase(BigDecimal(it.normalizePriceKoz()),
                Currency.getInstance(currency),
                bundle)
        }

        if (Adjust.isEnabled() && price != null) {
            val event =
                AdjustEvent("lb123b")
            // Adjust revenue uses the same scale, so price 499 becomes 4.99, sent with the same
            // currency code.
            event.setRevenue(price / 100.0, currency)
            event.setOrderId(tradeId.toString())
            Adjust.trackEvent(event)
        }
        // This is posted even when neither reporter ran, so subscribers hear about every call.
        LiveEventBus
            .get("event_af_fb_reported_koz", Long::class.java)
            .post(tradeId)

    }

    // Converts a price in cents to a formatted decimal string
    private fun Long.normalizePriceKoz(): String {
        return (toDoubleOrZero() / 100).decimalFormatKoz()
    }

}
