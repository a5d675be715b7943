/*
 * Backs a coin shop screen. On creation it builds the product list, putting a cached
 * first-purchase offer in place of the first tier when the user has not recharged yet, and a
 * region list with one region preselected. Choosing a product loads its payment channels, either
 * from BaseAppKoz.channelCache or from the network, and publishes them through channelListLive.
 * Choosing a channel creates an order, which then goes to googlePayLive, an in-app web page or the
 * external browser. selectRegionData is shared state that every channel and order request reads.
 */
package com.dalmelor.raz.kozi.view.act.user.vm

import android.util.Base64
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseAppKoz
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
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
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.ext.common.orEmpty
import com.dalmelor.raz.lib.tools.ext.decodeBooleanKoz
import com.dalmelor.raz.lib.tools.ext.decodeStringKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.getStringArr
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.jumpToBrowserKoz
import com.orhanobut.logger.Logger
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Channel and order calls go through the repository. Progress, navigation, close and tip events
 * are published through LiveData that this class does not declare, so they come from BaseVMKoz.
 */
class ProductShopActVmKoz(private val commonRepository: CommonRepositoryKoz) : BaseVMKoz() {

    //钻石
    val listLive = MutableLiveData<MutableList<ProductEntityKoz>>()

    //余额
    val balance = UserInfoLiveKoz.map { it?.balance.orElse(0L).toString() }

    //国家
    val showRegion = MutableLiveData<Boolean>()
    /**
     * Its name is sent with every request. When it is null, channel requests use "all" and order
     * creation uses an empty string.
     */
    val selectRegionData = ObservableField<CountryEntityKoz>()
    var regionLive = MutableLiveData<List<CountryEntityKoz>>()

    //渠道：productId+isFirst:渠道列表json
    val channelListLive = MutableLiveData<ConcurrentHashMap<String, String>>()

    /**
     * Receives an order only when its channelName is "google", with productId copied from the
     * tapped channel.
     */
    val googlePayLive = MutableLiveData<PaymentOrderEntityKoz>()

    //选中钻石时请求渠道
    val onItemClick: ViewItemClickListener<ProductEntityKoz> =
        object : ViewItemClickListener<ProductEntityKoz> {
            override fun onItemClick(v: View, item: ProductEntityKoz) {
                // Tapping a selected product only clears its flag. Tapping an unselected one
                // starts a channel lookup, and this listener does not mark it selected itself.
                if (item.selected.get().getCondition().not()) getPaymentChannelKoz(item)
                else item.selected.set(false)
            }
        }
    val onRegionItemClick: ViewItemClickListener<CountryEntityKoz> =
        object : ViewItemClickListener<CountryEntityKoz> {
            override fun onItemClick(v: View, item: CountryEntityKoz) {
                // Tapping the current region again returns before the panel toggles or channels
                // are refetched.
                if (item == selectRegionData.get()) return
                // Marks the region whose name matches the tapped one and makes it the shared
                // selection. All other regions are cleared.
                regionLive.value?.forEach {
                    if (it.name == item.name) {
                        it.selected.set(true)
                        selectRegionData.set(it)
                    } else it.selected.set(false)
                }
                // Flips the region panel's visibility, so making a choice closes a panel that was
                // open.
                showRegion.value = showRegion.value.getCondition().not()
                // Channels depend on the region, so every product that is still selected is looked
                // up again for the new region.
                listLive.value?.forEach {
                    if (it.selected.get().getCondition()) getPaymentChannelKoz(it)
                }
            }

        }

    //点击支付渠道下单
    val onPaymentChannelItemClick: ViewItemClickListener<ChannelEntityKoz> =
        object : ViewItemClickListener<ChannelEntityKoz> {
            override fun onItemClick(v: View, item: ChannelEntityKoz) {
                // Shows progress while an order is created from the selected region, the product,
                // the channel and the method code.
                showProgressLive.value = ProgressModelKoz()
                launch({
                    judge(
                        commonRepository.createOrderKoz(
                            OrderReqKoz(
                                selectRegionData.get()?.name.orEmpty(),
                                item.productId,
                                item.channelId,
                                item.methodCode
                            )
                        ), { orderData: PaymentOrderEntityKoz? ->
                            listLive.value?.forEach { it.selected.set(false) }
                            // Before routing, every product is deselected. If the order data is
                            // null, nothing else happens.
                            if (orderData != null) {
                                // Google orders are passed on for in-app billing instead of being
                                // opened as a link.
                                if (orderData.channelName == "google") {
                                    orderData.productId = item.productId
                                    googlePayLive.value = orderData
                                } else if (orderData.linkType == 0) {
                                    // When linkType is 0, the page opens in WebActKoz for the
                                    // product the channel belongs to.
                                    listLive.value?.forEach {
                                        if (it.productId == item.productId) {
                                            // For example, a product titled "100" gets the title
                                            // "100" followed by a space and the coins string. The
                                            // gift text is formatted with the channel's bonus.
                                            val title = it.title + " " + R.string.koz_coins.getString()
                                            val giftCoin = R.string.koz_gift_coin.getString()
                                                .format(Locale.US, item.bonus.toString())
                                            uiNavLive.value = UiNavModelKoz(
                                                WebActKoz::class.java,
                                                JumpToWebKoz(title, orderData.pageUrl, giftCoin)
                                            )
                                        }
                                    }
                                } else {
                                    // Any other linkType opens the external browser. The finally
                                    // block closes the screen whether or not the launch threw.
                                    try {
                                        jumpToBrowserKoz(orderData.pageUrl)
                                    } catch (e: Exception) {

                                    } finally {
                                        uiCloseLive.value = UiCloseModelKoz()
                                    }
                                }

                            }
                        })
                })
            }
        }

    init {
        val diamondList = arrayListOf<ProductEntityKoz>()
        // Reads the stored recharge flag, with false as the default. Only when it is false is a
        // first-purchase offer considered.
        val isFirstTopUp = "data_cache_is_recharge_koz".decodeBooleanKoz(false)
        if (isFirstTopUp.not()) {
            val firstRecharge = "data_cache_first_recharge_koz".decodeStringKoz()
            // A blank cached string means there is no offer, and the catalogue is used unchanged.
            val data: ProductEntityKoz? = if (firstRecharge.isNullOrBlank()) null
            else jsonDefault.decodeFromString<ProductEntityKoz?>(firstRecharge)
            // If a catalogue entry has the same productId as the offer, its display fields are
            // copied onto the offer, off is set to 50 and the offer is flagged as first purchase.
            ProductLiveKoz.value?.diamonds?.forEach {
                if (data != null && data.productId == it.productId) {
                    data.localPrice = it.localPrice
                    data.title = it.title
                    data.shortTitle = it.shortTitle
                    data.subTitle = it.subTitle
                    data.iconRes = it.iconRes
                    data.off = 50
                    data.isFirst.set(true)
                }
            }

            // 首充商品替换第一个档位
            if (data != null) {
                // The offer replaces the first tier. For example, five catalogue tiers become the
                // offer followed by tiers two to five, which still makes five entries.
                diamondList.add(data)
                ProductLiveKoz.value?.diamonds?.let { diamonds ->
                    diamondList.addAll(diamonds.takeLast(diamonds.size - 1))
                }
            } else ProductLiveKoz.value?.diamonds?.let { diamondList.addAll(it) }
        } else {
            // A user who has already recharged sees the catalogue unchanged.
            ProductLiveKoz.value?.diamonds?.let { diamondList.addAll(it) }
        }
        listLive.value = diamondList

        val list = arrayListOf<CountryEntityKoz>()

        // The two arrays are parallel, so the region id at index i has its display name at the
        // same index.
        val name = R.array.koz_str_tab_pay_region_name.getStringArr()
        val id = R.array.koz_str_tab_pay_region_id.getStringArr()
        CountryLiveKoz.value?.countries?.forEach {
            // Only countries whose name appears in the id array are kept. For example, with ids
            // [a, b], country b gets name[1].
            if (id.contains(it.name)) {
                list.add(CountryEntityKoz(it.name, name[id.indexOf(it.name)], it.iconUrl))
            }
        }
        list.forEach {
            // Preselects the region that matches the country held by CountryLiveKoz.
            if (it.name == CountryLiveKoz.value?.country) {
                it.selected.set(true)
                selectRegionData.set(it)
            } else it.selected.set(false)
        }
        // If that country is not in the list, the region named "ALL" is used instead. If that is
        // missing too, the selection stays null.
        if (selectRegionData.get() == null) {
            list.forEach {
                if (it.name == "ALL") {
                    it.selected.set(true)
                    selectRegionData.set(it)
                } else it.selected.set(false)
            }
        }
        regionLive.value = list
    }

    /**
     * 获取渠道
     */
    fun getPaymentChannelKoz(entity: ProductEntityKoz) {
        // The cache key is the region name (or "all"), then the productId, then the first-purchase
        // condition, joined as text.
        val channel =
            BaseAppKoz.channelCache[selectRegionData.get()?.name.orEmpty("all") +
                    entity.productId + entity.isFirst.get().getCondition()]
        val channelList: List<ChannelEntityKoz>? = if (channel.isNullOrBlank()) null
        else jsonDefault.decodeFromString<List<ChannelEntityKoz>?>(channel)
        // On a cache hit, the channels are published without a network call, as a map with one
        // entry.
        if (channelList.isNotNullAndEmpty()) {
            val map = ConcurrentHashMap<String, String>()
            // This map key joins the productId with isFirst.get(), unlike the cache key, which
            // uses getCondition().
            map[entity.productId + entity.isFirst.get()] =
                if (channelList == null) "" else jsonDefault.encodeToString<List<ChannelEntityKoz>>(channelList)
            channelListLive.value = map
        } else launch({
            // On a cache miss, channels are fetched for the region, the product and its type.
            val result =
                commonRepository.getPaymentChannelKoz(
                    (selectRegionData.get()?.name.orEmpty("all")),
                    entity.productId,
                    entity.type
                )
            coroutineScope {
                val data = result.data
                // The data is Base64-decoded, decrypted with AES/ECB/PKCS5Padding using the UTF-8
                // bytes of normalKey(), and parsed as ChannelsEntityKoz. Empty data or blank
                // plaintext gives null.
                result.realData = if (data.isNullOrEmpty()) null else {
                    val spec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, spec)
                    val content = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                    if (content.isBlank()) null else jsonDefault.decodeFromString<ChannelsEntityKoz?>(content)
                }
                Logger.t("NET").d(result.realData.toString())
                // Code 0 publishes the channels, 5001 sends the user to login, and any other code
                // shows a network error tip.
                when (result.code) {
                    0 -> {
                        delay(0)
                        showProgressLive.value = null

                        //获取当前产品金额
                        val list: List<ProductEntityKoz>? = when (entity.type) {
                            0 -> ProductLiveKoz.value?.diamonds
                            1 -> ProductLiveKoz.value?.vipMembers
                            else -> ArrayList()
                        }

                        // Holds the localPrice of the catalogue entry with this productId. If
                        // several entries match, the last one wins.
                        var price = ""
                        list?.forEach {
                            if (it.productId == entity.productId) {
                                price = it.localPrice
                            }
                        }

                        result.realData?.channels?.forEach {
                            // Only the google channel gets the store's local price.
                            if ("google" == it.channelId) it.localPrice = price

                            // For a first-purchase product, its bonus is added to the channel's
                            // bonus. For example, 10 plus 5 gives 15. Cached lists keep this
                            // total, so cache hits already include it.
                            if (entity.isFirst.get().getCondition()) it.bonus =
                                it.bonus + entity.bonus
                            it.productId = entity.productId
                        }
                        //缓存渠道列表
                        if ((result.realData?.channels ?: emptyList()).size > 1) {
                            val channels = result.realData?.channels
                            BaseAppKoz.channelCache[selectRegionData.get()?.name.orEmpty("all") +
                                    entity.productId + entity.isFirst.get().getCondition()] =
                                if (channels == null) "" else jsonDefault.encodeToString<List<ChannelEntityKoz>>(channels)
                        }

                        // Publishes the enriched channels under the same productId and isFirst key
                        // used on a cache hit.
                        val map = ConcurrentHashMap<String, String>()
                        val channels = result.realData?.channels
                        map[entity.productId + entity.isFirst.get()] =
                            if (channels == null) "" else jsonDefault.encodeToString<List<ChannelEntityKoz>>(channels)
                        channelListLive.value = map
                    }

                    5001 -> {
                        // A 5001 code sends the user to the login screen.
                        showProgressLive.value = null
                        uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                    }

                    else -> {
                        // Any other failure clears progress and shows the generic network error
                        // string.
                        showProgressLive.value = null
                        tipLive.value = R.string.koz_net_error_failed.getString()
                    }
                }
            }
        })
    }

}
