/*
 * Holds a product offer that is serialized and parcelled, and builds its display strings for data
 * binding. Each read of priceStr or offStr creates a new ObservableField. So a view sees a later
 * change to localPrice or off only when it reads the property again.
 */
package com.dalmelor.raz.kozi.model.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.lib.tools.ext.decimalFormatKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.toDoubleOrZero
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class ProductEntityKoz(
    val productId: String = "",
    var title: String = "",
    var subTitle: String = "",
    var shortTitle: String = "",
    val diamond: String = "",
    val orderNo: String = "",
    var iconUrl: String = "",
    val vipDays: Int = 0,
    var localPrice: String = "",
    val originalPrice: Int = 0,
    var bonus: Int = 0,
    var bonusShow: Int = 0,
    val type: Int = 0,
    var off: Int = 0,
    var luckDraw: Int = 0,
    val promotion: String = "",
    val currentPrice: String = "",
    val currency: String = "",
) : JumpParam() {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the Parcelize output.
     */
    var iconRes: Int = 0

    /**
     * Not serialized, so a decoded product always starts unselected.
     */
    @Transient
    val selected = ObservableBoolean(false)

    // Falls back to the currency symbol plus currentPrice divided by 100 when no local price is set.
    val priceStr: ObservableField<String>
        get() {
            var string = localPrice
            if (string.isEmpty()) {
                // For example, a currentPrice of "1999" becomes the currency symbol, a space, then
                // 19.99 as formatted by decimalFormatKoz.
                string = CommonToolsKoz.getCurrencySymbolKoz(currency) +
                        " " +
                        (currentPrice.toDoubleOrZero() / 100).decimalFormatKoz()
            }
            return ObservableField(string)
        }
    /**
     * Locale.US keeps the number in the format string in ASCII digits whatever the device locale.
     */
    val offStr: ObservableField<String>
        get() = ObservableField(
            String.format(
                Locale.US, getString(R.string.koz_product_off), off
            )
        )

    @Transient
    val isFirst = ObservableBoolean(false)
}
