/*
 * Holds the product catalogue as a singleton LiveData whose stored JSON copy in MMKV is the source
 * of truth. getValue decodes that cache on every call. setValue fills display fields on each
 * diamond and VIP entry, writes the result back, then notifies observers. onActive restores the
 * cache once through that same setValue, so restored data gets its derived fields again and is
 * saved again.
 */
package com.dalmelor.raz.kozi.tools.live

import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.entity.ProductInfoEntityKoz
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import kotlinx.serialization.serializer

object ProductLiveKoz : MutableLiveData<ProductInfoEntityKoz>() {

    private const val DATA_CACHE_KEY_PRODUCT = "data_cache_key_product_koz"

    // The cached value is restored only on the first activation
    private var firstLoad = true

    override fun onActive() {
        if (!firstLoad) return
        val json = MmKvExtKoz.decodeStringKoz(DATA_CACHE_KEY_PRODUCT)
        val jsonDefault = TransformExtKoz.jsonDefault
        value = if (json.isNullOrBlank()) null
        else jsonDefault.decodeFromString(jsonDefault.serializersModule.serializer<ProductInfoEntityKoz?>(), json)
        firstLoad = false
    }

    /**
     * Reads storage instead of the LiveData field, so each call returns a freshly decoded copy.
     * Changes made to that copy are kept only if it is passed back to setValue. A missing or blank
     * entry gives null.
     */
    override fun getValue(): ProductInfoEntityKoz? {
        val json = MmKvExtKoz.decodeStringKoz(DATA_CACHE_KEY_PRODUCT)
        val jsonDefault = TransformExtKoz.jsonDefault
        return if (json.isNullOrBlank()) null
        else jsonDefault.decodeFromString(jsonDefault.serializersModule.serializer<ProductInfoEntityKoz?>(), json)
    }

    override fun setValue(value: ProductInfoEntityKoz?) {
        value?.let {
            val arr = ResIdExtKoz.getStringArr(R.array.koz_str_off)
            it.diamonds.forEachIndexed { index, dia ->
                dia.off = arr[if (arr.size > index) index else arr.size - 1].toInt()
                dia.title = dia.diamond
                dia.bonusShow = dia.bonus

                // The first five diamonds each get their own image, and the sixth diamond onward
                // all share the sixth image.
                dia.iconRes = when (index) {
                    0 -> R.mipmap.koz_list_product01
                    1 -> R.mipmap.koz_list_product02
                    2 -> R.mipmap.koz_list_product03
                    3 -> R.mipmap.koz_list_product04
                    4 -> R.mipmap.koz_list_product05
                    else -> R.mipmap.koz_list_product06
                }
            }
            it.vipMembers.indices.forEach { index ->
                val day = when (it.vipMembers[index].vipDays) {
                    7 -> "${it.vipMembers[index].vipDays} ${ResIdExtKoz.getString(R.string.koz_vip_shop_item_day)}"
                    30 -> "1 ${ResIdExtKoz.getString(R.string.koz_vip_shop_item_month)}"
                    90 -> "3 ${ResIdExtKoz.getString(R.string.koz_vip_shop_item_months)}"
                    180 -> "6 ${ResIdExtKoz.getString(R.string.koz_vip_shop_item_months)}"
                    else -> ResIdExtKoz.getString(R.string.koz_permanent)
                }
                it.vipMembers[index].subTitle = ResIdExtKoz.getString(R.string.koz_gift_coin)
                    .format(it.vipMembers[index].bonus)
                it.vipMembers[index].shortTitle = day
                it.vipMembers[index].title = ResIdExtKoz.getString(R.string.koz_vip_title)
                    .format(day)
            }

            val jsonDefault = TransformExtKoz.jsonDefault
            MmKvExtKoz.encodeKoz(
                DATA_CACHE_KEY_PRODUCT,
                jsonDefault.encodeToString(jsonDefault.serializersModule.serializer<ProductInfoEntityKoz>(), it)
            )
        } ?: run {
            // Clearing stores an empty string, which getValue then reads back as null.
            MmKvExtKoz.encodeKoz(DATA_CACHE_KEY_PRODUCT, "")
        }
        // Observers are told once the derived fields are filled in and stored.
        super.setValue(value)
    }

}
