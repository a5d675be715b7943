/*
 * Holds one serializable channel entry and derives two display strings from it. Each getter builds
 * a new ObservableField on every read rather than caching one.
 */
package com.dalmelor.raz.kozi.model.entity

import androidx.databinding.ObservableField

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.lib.tools.ext.decimalFormatKoz
import com.dalmelor.raz.lib.tools.ext.getString

import kotlinx.serialization.Serializable

@Serializable
data class ChannelEntityKoz(
    var productId: String = "",
    var bonus: Int = 0,
    val iconUrl: String = "",
    var localPrice: String = "",
    val channelId: String = "",
    val currentPrice: Int = 0,
    val methodCode: String = "",
    val currency: String = "",
    val name: String = "",
    var isFirst: Boolean = false
) {

    // Falls back to the currency symbol plus the formatted current price when no local price is set.
    val priceStr: ObservableField<String>
        get() {
            // Dividing currentPrice by 100.0 turns 1999 into 19.99 before decimalFormatKoz formats
            // it.
            val price = if (this.localPrice.isEmpty()) {
                val symbol = CommonToolsKoz.getCurrencySymbolKoz(currency)
                symbol + (currentPrice / 100.0).decimalFormatKoz()
            } else {
                this.localPrice
            }
            return ObservableField(price)
        }

    /**
     * For bonus 50, this builds "+50 " followed by the koz_coins string resource. Bonus is var,
     * but changes reach only fields fetched after the change.
     */
    val bonusStr: ObservableField<String>
        get() = ObservableField("+$bonus ${getString(R.string.koz_coins)}")

}
