/*
 * A serializable message record whose `str` getter builds display text from `type`. Purchase types
 * look up the matching product in ProductLiveKoz's current value, type 200 passes `content`
 * through, and any other type yields empty text. Each access builds a new ObservableField, so
 * anything observing an earlier one never sees later product changes.
 */
package com.dalmelor.raz.kozi.model

import androidx.databinding.ObservableField
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.tools.live.ProductLiveKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import kotlinx.serialization.Serializable

@Serializable
data class OfficialMessageKoz(
    val channelName: String = "",
    val currency: String = "",
    val tradeId: Long = 0,
    val content: String = "",
    val productId: String = "",
    val amount: Long = 0,
    val type: Int = 0,
    val fbAmount: Long = 0,
    val bonus: Int = 0,
) {

    // Display text: product title prefixed to the payment message for coin (0) and VIP (1) purchases.
    val str: ObservableField<String>
        get() {
            return when (type) {
                0 -> {
                    var str = ResIdExtKoz.getString(R.string.koz_payment_successful)
                    // With no live value or no diamonds, the loop is skipped and the plain success
                    // text stays; duplicate productIds stack prefixes, e.g. "A coins B coins …".
                    ProductLiveKoz.value?.diamonds.orEmpty().forEach { product ->
                        if (productId == product.productId) {
                            str =
                                "${product.title} ${ResIdExtKoz.getString(R.string.koz_coins)} $str"
                        }
                    }
                    ObservableField(str)
                }

                1 -> {
                    var str = ResIdExtKoz.getString(R.string.koz_payment_successful)
                    // Same lookup over vipMembers, without the coins label.
                    ProductLiveKoz.value?.vipMembers.orEmpty().forEach { product ->
                        if (productId == product.productId) {
                            str = "${product.title} $str"
                        }
                    }
                    ObservableField(str)
                }

                200 -> ObservableField(content)

                else -> ObservableField("")
            }
        }
}
