/*
 * View model for a recharge dialog. On creation it builds the product list, putting a cached
 * first-recharge package in front when the user has not recharged, and builds the region list from
 * the country cache filtered by two resource arrays. Tapping a product loads that product's
 * payment channels for the selected region, either from `BaseAppKoz.channelCache` or from the
 * repository, whose reply is AES-decrypted and then published as JSON in `channelListLive`.
 * Tapping a channel creates an order and routes it to Google Pay, an in-app web page or the
 * external browser. `selectRegionData` is the shared state behind the cache keys, the channel
 * requests and the order requests.
 */
package com.dalmelor.raz.kozi.view.dia.vm

import android.util.Base64
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseAppKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.model.JumpToWebKoz
import com.dalmelor.raz.kozi.model.OrderReqKoz
import com.dalmelor.raz.kozi.model.ProgressModelKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz
import com.dalmelor.raz.kozi.model.entity.ChannelsEntityKoz
import com.dalmelor.raz.kozi.model.entity.CountryEntityKoz
import com.dalmelor.raz.kozi.model.entity.PaymentOrderEntityKoz
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.CountryLiveKoz
import com.dalmelor.raz.kozi.tools.live.ProductLiveKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.act.common.WebActKoz
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.IntentToolsKoz
import com.dalmelor.raz.lib.tools.ext.decodeBooleanKoz
import com.dalmelor.raz.lib.tools.ext.decodeStringKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.getStringArr
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.ext.common.orEmpty
import com.orhanobut.logger.Logger
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class RechargeDiaVmKoz(private val commonRepository: CommonRepositoryKoz) : BaseDiaVmKoz() {

    /**
     * Products shown in the dialog; when the first-recharge package is present it is always the
     * first item.
     */
    val listLive = MutableLiveData<MutableList<ProductEntityKoz>>()
    val showRegion = MutableLiveData<Boolean>()
    val selectRegionData = ObservableField<CountryEntityKoz?>()
    var regionLive = MutableLiveData<List<CountryEntityKoz>>()
    /**
     * Each published map holds a single entry. Its key is the productId followed by the isFirst
     * value, and its value is the JSON-encoded channel list, or an empty string when there are no
     * channels.
     */
    val channelListLive = MutableLiveData<ConcurrentHashMap<String, String>>()
    /**
     * Receives only orders whose channelName is "google", with productId copied from the tapped
     * channel.
     */
    val googlePayLive = MutableLiveData<PaymentOrderEntityKoz>()
    /**
     * Recomputed whenever `UserInfoLiveKoz` changes; a missing balance goes through `orElse(0L)`
     * before it is appended after the label.
     */
    val balance: LiveData<String> = UserInfoLiveKoz.map {
        R.string.koz_my_coins.getString() + ": " + it?.balance.orElse(0L)
    }

    init {
        val temp: MutableList<ProductEntityKoz> = mutableListOf()
        // A false flag, which is also the default, means the user has never recharged, so the
        // package may be offered.
        if (!"data_cache_is_recharge_koz".decodeBooleanKoz(false)) {
            // 未充值过，展示充值礼包
            val uuid = "data_cache_first_recharge_koz".decodeStringKoz()
            // The package is stored as JSON; a blank or missing entry yields null, and the plain
            // diamond list is then used.
            val firstRecharge = if (uuid.isNullOrBlank()) null else jsonDefault.decodeFromString<ProductEntityKoz?>(uuid)
            firstRecharge?.let {
                // Copies the display fields from the diamond with the same productId and sets off
                // to 50 and isFirst to true. If no diamond matches, the decoded package keeps its
                // cached fields and isFirst is not set here.
                ProductLiveKoz.value?.diamonds?.forEach {
                    if (firstRecharge.productId == it.productId) {
                        firstRecharge.localPrice = it.localPrice
                        firstRecharge.title = it.title
                        firstRecharge.shortTitle = it.shortTitle
                        firstRecharge.subTitle = it.subTitle
                        firstRecharge.iconRes = it.iconRes
                        firstRecharge.off = 50
                        firstRecharge.isFirst.set(true)
                    }
                }
            }
            firstRecharge?.let {
                temp.add(it)
                // Drops the first diamond so the package takes its slot. For example, 6 diamonds
                // give the package plus the last 5, which is 6 items. If diamonds is null, only
                // the package is listed.
                ProductLiveKoz.value?.diamonds?.takeLast(ProductLiveKoz.value?.diamonds?.size?.minus(1) ?: 0)?.let(temp::addAll)
            } ?: ProductLiveKoz.value?.diamonds?.let(temp::addAll)
        } else {
            ProductLiveKoz.value?.diamonds?.let(temp::addAll)
        }
        listLive.value = temp

        val regionList = mutableListOf<CountryEntityKoz>()
        // The two arrays are parallel: the display name at an index belongs to the id at the same
        // index.
        val channelName = R.array.koz_str_tab_pay_region_name.getStringArr()
        val channelId = R.array.koz_str_tab_pay_region_id.getStringArr()
        // Keeps only the countries whose name appears in the id array, in the country cache's
        // order, and takes each display name from the matching index.
        CountryLiveKoz.value?.countries?.forEach { itemCountryEntity ->
            if (channelId.contains(itemCountryEntity.name)) {
                CountryEntityKoz(
                    itemCountryEntity.name,
                    channelName[channelId.indexOf(itemCountryEntity.name)],
                    itemCountryEntity.iconUrl
                ).apply(regionList::add)
            }
        }
        // Marks the region that equals the current country as selected and clears every other
        // region.
        regionList.forEach {
            if (it.name == CountryLiveKoz.value?.country) {
                it.selected.set(true)
                selectRegionData.set(it)
            } else {
                it.selected.set(false)
            }
        }
        // Falls back to the region named "ALL". If neither the current country nor "ALL" is
        // listed, `selectRegionData` stays null.
        if (selectRegionData.get() == null) {
            regionList.forEach { countryItem ->
                if (countryItem.name == "ALL") {
                    countryItem.selected.set(true)
                    selectRegionData.set(countryItem)
                } else {
                    countryItem.selected.set(false)
                }
            }
        }
        regionLive.value = regionList
    }

    /**
     * 加载指定类型指定区域的支付渠道列表
     * @param entity 充值礼包
     */
    fun getPaymentChannelKoz(entity: ProductEntityKoz) {
        // The cache key joins the region name, the productId and the first-recharge flag. For
        // example, region "ALL" and product "p1" give "ALLp1" followed by the flag, so the same
        // product has separate entries per region and for first recharge.
        val temp = BaseAppKoz.channelCache[
            "${selectRegionData.get()?.name.orEmpty("all")}${entity.productId}${entity.isFirst.get().condition}"
        ]
        val tempList = if (temp.isNullOrBlank()) null
            else jsonDefault.decodeFromString<List<ChannelEntityKoz>?>(temp)
        // A non-empty cached list is published at once and no request is made.
        if (tempList.isNotNullAndEmpty()) {
            channelListLive.value = ConcurrentHashMap<String, String>().also {
                it["${entity.productId}${entity.isFirst.get()}"] =
                    if (tempList == null) "" else jsonDefault.encodeToString<List<ChannelEntityKoz>>(tempList)
            }
        } else {
            launch {
                val result = commonRepository.getPaymentChannelKoz(
                    selectRegionData.get()?.name.orEmpty("all"), entity.productId, entity.type
                )
                coroutineScope {
                    // 解密返回数据
                    val data = result.data
                    // The response data is Base64 text of AES/ECB/PKCS5 ciphertext, decrypted with
                    // the UTF-8 bytes of `normalKey()` and parsed as `ChannelsEntityKoz`. Empty
                    // data or blank plaintext leaves realData null.
                    result.realData = if (data.isNullOrEmpty()) {
                        null
                    } else {
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES"))
                        val content = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                        if (content.isBlank()) null else jsonDefault.decodeFromString<ChannelsEntityKoz?>(content)
                    }
                    Logger.t("NET").d(result.realData.toString())
                    when (result.code) {
                        // Code 5001 clears the progress and navigates to the login screen.
                        5001 -> {
                            showProgressLive.value = null
                            uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                        }
                        0 -> {
                            delay(0)
                            showProgressLive.value = null
                            // google渠道使用商品缓存中的本地价格
                            val channelData = result.realData as ChannelsEntityKoz?
                            val productList = when (entity.type) {
                                // Type 0 looks up diamonds and type 1 looks up VIP members; any
                                // other type uses an empty list, so no cached price is found.
                                0 -> ProductLiveKoz.value?.diamonds
                                1 -> ProductLiveKoz.value?.vipMembers
                                else -> mutableListOf()
                            }
                            // Stays empty when no product matches, in which case Google channels
                            // get an empty localPrice.
                            var cachePrice = ""
                            productList?.forEach { product ->
                                if (product.productId == entity.productId) {
                                    cachePrice = product.localPrice
                                }
                            }
                            // Stamps every channel with the productId and the first-recharge flag,
                            // which the channel click handler later needs to create the order.
                            channelData?.channels?.forEach {
                                if ("google" == it.channelId) {
                                    it.localPrice = cachePrice
                                }
                                if (entity.isFirst.get().condition) {
                                    // 只有首充有额外奖励
                                    it.bonus = it.bonus.plus(entity.bonus)
                                }
                                it.productId = entity.productId
                                it.isFirst = entity.isFirst.get()
                            }
                            // 渠道数大于1时保存本地使其下次不再请求
                            if (channelData?.channels.orEmpty().size > 1) {
                                // 存到channelCache中
                                val cacheKey = "${selectRegionData.get()?.name.orEmpty("all")}${entity.productId}${
                                    entity.isFirst.get().condition
                                }"
                                // Replies with zero or one channel are not cached, so the next tap
                                // on that product requests them again.
                                val channels = channelData?.channels
                                BaseAppKoz.channelCache[cacheKey] =
                                    if (channels == null) "" else jsonDefault.encodeToString<List<ChannelEntityKoz>>(channels)
                            }
                            // A fresh map is built on every reply, so observers receive a new
                            // value even when the product is the same.
                            channelListLive.value = ConcurrentHashMap<String, String>().also {
                                val mapKey = "${entity.productId}${entity.isFirst.get()}"
                                val channels = channelData?.channels
                                it[mapKey] =
                                    if (channels == null) "" else jsonDefault.encodeToString<List<ChannelEntityKoz>>(channels)
                            }
                        }
                        else -> {
                            // Any code other than 0 or 5001 only clears the progress and shows a
                            // generic failure tip.
                            showProgressLive.value = null
                            tipLive.value = R.string.koz_net_error_failed.getString()
                        }
                    }
                }
            }
        }
    }

    /**
     * Exposes the channel listener for data binding; product taps lead here through the published
     * channel lists.
     */
    fun getOnPaymentChannelItemClick(): ViewItemClickListener<ChannelEntityKoz> {
        return onPaymentChannelItemClick
    }

    private val onItemClick = object : ViewItemClickListener<ProductEntityKoz> {
        // An unselected product triggers a channel load; this handler never sets selected to true
        // itself. Tapping a selected product only deselects it.
        override fun onItemClick(v: View, item: ProductEntityKoz) {
            // 选中态
            if (!item.selected.get().condition) {
                getPaymentChannelKoz(item)
            } else {
                item.selected.set(false)
            }
        }
    }
    fun getOnItemClick(): ViewItemClickListener<ProductEntityKoz> {
        return onItemClick
    }

    private val onRegionItemClick = object : ViewItemClickListener<CountryEntityKoz> {
        override fun onItemClick(v: View, item: CountryEntityKoz) {
            // 再次点击被选中区域不做处理
            if (item == selectRegionData.get()) return
            regionLive.value?.forEach {
                if (it.name == item.name) {
                    it.selected.set(true)
                    selectRegionData.set(it)
                } else {
                    it.selected.set(false)
                }
            }
            // Toggles the region panel after every accepted change.
            showRegion.value = !showRegion.value.condition
            // 更新已选中商品的支付渠道
            listLive.value?.forEach {
                // Reloads channels for the products still selected, now under the new region's
                // cache key and request.
                if (it.selected.get().condition) {
                    getPaymentChannelKoz(it)
                }
            }
        }
    }
    fun getOnRegionItemClick(): ViewItemClickListener<CountryEntityKoz> {
        return onRegionItemClick
    }

    private val onPaymentChannelItemClick = object : ViewItemClickListener<ChannelEntityKoz> {
        override fun onItemClick(v: View, item: ChannelEntityKoz) {
            // The progress is shown before the order request.
            showProgressLive.value = ProgressModelKoz()
            launch {
                // The region name here goes through `orEmpty()` with no "all" argument, unlike the
                // channel request.
                val result = commonRepository.createOrderKoz(
                    OrderReqKoz(
                        selectRegionData.get()?.name.orEmpty(),
                        item.productId,
                        item.channelId,
                        item.methodCode
                    )
                )
                // On success, `judge` passes the order in, and every product's selection mark is
                // cleared before routing.
                judge(result, { order ->
                    // 隐藏已选中标识
                    listLive.value?.forEach { product ->
                        product.selected.set(false)
                    }
                    if (order != null) {
                        // Google orders go to `googlePayLive`, orders with linkType 0 open the
                        // in-app web page, and all other orders open the external browser.
                        if (order.channelName == "google") {
                            order.productId = item.productId
                            googlePayLive.value = order
                        } else if (order.linkType == 0) {
                            // Navigates once for each listed product whose productId matches. The
                            // title joins the product title and the coin label, and pageUrl is
                            // passed as the second `JumpToWebKoz` argument.
                            listLive.value?.forEach {
                                if (it.productId == item.productId) {
                                    val title = "${it.title} ${R.string.koz_coins.getString()}"
                                    val orderId = order.pageUrl
                                    // The bonus text is formatted with `Locale.US` from the
                                    // channel's bonus.
                                    val bonus = String.format(
                                        Locale.US,
                                        R.string.koz_gift_coin.getString(),
                                        item.bonus.toString()
                                    )
                                    uiNavLive.value = UiNavModelKoz(
                                        WebActKoz::class.java,
                                        JumpToWebKoz(title, orderId, bonus)
                                    )
                                }
                            }
                        } else {
                            // Exceptions from opening the browser are swallowed, and the `finally`
                            // block closes the dialog whether or not the browser opened.
                            try {
                                IntentToolsKoz.jumpToBrowserKoz(order.pageUrl)
                            } catch (_: Exception) {

                            } finally {
                                uiCloseLive.value = UiCloseModelKoz()
                            }
                        }
                    }
                })
            }
        }
    }
}
