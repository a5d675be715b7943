/*
 * Runs a payment dialog: it builds the region picker from country data, loads the payment channels
 * for the chosen product and region, and creates an order when a channel is tapped.
 * selectRegionData and entity are shared state: the channel lookup and the order request both read
 * them, so entity must be set and initDataKoz run before the listeners fire. Channel lists come
 * from BaseAppKoz.channelCache when present, otherwise from the network, where the payload is
 * decrypted and parsed. A created order goes one of three ways: to googlePayLive for a Google
 * channel, to the in-app web screen, or to the external browser.
 */
package com.dalmelor.raz.kozi.view.dia.vm

import android.util.Base64
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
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
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.act.common.WebActKoz
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.IntentToolsKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.ext.common.orEmpty
import com.orhanobut.logger.Logger
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * 支付弹窗的 ViewModel：选择地区、加载支付渠道并下单
 */
open class PayDiaVmKoz(private val commonRepository: CommonRepositoryKoz) : BaseDiaVmKoz() {
    /**
     * Product being paid for. Both item listeners read it, and if it is unset a region change
     * loads no channels.
     */
    val entity = ObservableField<ProductEntityKoz>()
    val showRegion = MutableLiveData<Boolean>()
    val selectRegionData = ObservableField<CountryEntityKoz>()
    var regionLive = MutableLiveData<List<CountryEntityKoz>>()
    val listLive = MutableLiveData<List<ChannelEntityKoz>>()
    val googlePayLive = MutableLiveData<PaymentOrderEntityKoz>()

    /**
     * An open region picker is collapsed first, and only a second close emits the close event for
     * the dialog.
     */
    override val onCloseClick: () -> Unit = {
        if (showRegion.value.condition) showRegion.value = false else uiCloseLive.value = UiCloseModelKoz()
    }
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Tapping the background only collapses the picker and never opens it.
            R.id.cl -> if (showRegion.value.condition) showRegion.value = false
            R.id.cv_region -> showRegion.value = !showRegion.value.condition
        }
    }

    /**
     * Marks exactly one region as selected and then reloads the channels for the current product
     * under that region.
     */
    val onRegionItemClick = object : ViewItemClickListener<CountryEntityKoz> {
        override fun onItemClick(v: View, item: CountryEntityKoz) {
            // Picking the region that is already selected is ignored, so no repeat channel request
            // is made.
            if (item == selectRegionData.get()) return
            // Entries are matched by name, and selectRegionData is set to the entry from
            // regionLive, not to the clicked object.
            regionLive.value.orEmpty().forEach {
                if (it.name == item.name) {
                    it.selected.set(true)
                    selectRegionData.set(it)
                } else {
                    it.selected.set(false)
                }
            }
            // The picker was open for this click, so toggling it here closes it.
            showRegion.value = !showRegion.value.condition
            entity.get()?.apply @Suppress("kotlin:S6519") {
                getPaymentChannelKoz(this)
            }
        }
    }
    val onPaymentChannelItemClick = object : ViewItemClickListener<ChannelEntityKoz> {
        override fun onItemClick(v: View, item: ChannelEntityKoz) {
            showProgressLive.value = ProgressModelKoz()
            launch {
                // The order request carries the region name, the product id and the tapped
                // channel's id and method code.
                val req = OrderReqKoz(selectRegionData.get()?.name.orEmpty(),
                    entity.get()?.productId.orEmpty(),
                    item.channelId,
                    item.methodCode)
                judge(commonRepository.createOrderKoz(req), @Suppress("kotlin:S6519") {
                    it?.apply {
                        // For Google orders, productId comes from the channel item, which
                        // getPaymentChannelKoz filled from the product, and the order is passed on
                        // through googlePayLive.
                        if (channelName == "google") {
                            productId = item.productId
                            googlePayLive.value = this
                        } else {
                            // A linkType of 0 opens pageUrl in the in-app web screen, and any
                            // other value hands it to the external browser.
                            if (linkType == 0) {
                                // Coin products (type 0) get the coins label appended to their
                                // title, so a title of "100" becomes "100" followed by that label.
                                val title = if (entity.get()?.type == 0) {
                                    "${entity.get()?.title} ${ResIdExtKoz.getString(R.string.koz_coins)}"
                                } else {
                                    entity.get()?.title.orEmpty()
                                }
                                uiNavLive.value = UiNavModelKoz(
                                    WebActKoz::class.java,
                                    JumpToWebKoz(title,
                                        pageUrl, String.format(Locale.US, ResIdExtKoz.getString(
                                            R.string.koz_gift_coin), item.bonus.toString())))
                            } else {
                                try {
                                    IntentToolsKoz.jumpToBrowserKoz(pageUrl)
                                } catch (e: Exception) {
                                    // 打不开浏览器时忽略，弹窗照常关闭
                                } finally {
                                    // Because this is in finally, the dialog closes whether or not
                                    // the browser could be opened.
                                    uiCloseLive.value = UiCloseModelKoz()
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The cache key joins the region name (or its "all" fallback), the productId and the
     * first-purchase flag, e.g. "US", "p1", true gives "USp1true". The key built on write must
     * stay identical.
     */
    open fun getPaymentChannelKoz(entity: ProductEntityKoz) {
        val cacheKey = "${selectRegionData.get()?.name.orEmpty("all")}" +
            "${entity.productId}${entity.isFirst.get().condition}"
        val cached = BaseAppKoz.channelCache[cacheKey]
        val json = TransformExtKoz.jsonDefault
        val data: List<ChannelEntityKoz>? =
            if (cached.isNullOrBlank()) null else json.decodeFromString<List<ChannelEntityKoz>?>(cached)
        // A non-empty cached list is shown at once with no network call, and anything else falls
        // through to a fetch.
        if (isNotNullAndEmpty(data)) listLive.value = data.orEmpty()
        else {
            showProgressLive.value = ProgressModelKoz()
            launch {
                val netResult = commonRepository
                    .getPaymentChannelKoz(selectRegionData.get()?.name.orEmpty("all"),
                        entity.productId.orEmpty(),
                        entity.type.orElse(0))
                coroutineScope {
                    with(netResult) {
                        // 服务端返回的 data 为 AES 加密后的 Base64 字符串
                        val content = netResult.data
                        // The data is Base64-decoded, decrypted with AES/ECB/PKCS5Padding under
                        // normalKey's UTF-8 bytes, then parsed as ChannelsEntityKoz. Empty content
                        // or blank plaintext leaves realData null, and decryption or parse
                        // exceptions are not caught here.
                        realData = if (content.isNullOrEmpty()) null else {
                            val spec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                            cipher.init(Cipher.DECRYPT_MODE, spec)
                            val plain = String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
                            val decodeJson = TransformExtKoz.jsonDefault
                            if (plain.isNotBlank()) decodeJson.decodeFromString<ChannelsEntityKoz?>(plain) else null
                        }
                        Logger.t("NET").d(realData.toString())

                        when (code) {
                            // Code 5001 clears the progress indicator and navigates to the login
                            // screen.
                            5001 -> {
                                showProgressLive.value = null
                                uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                            }
                            0 -> {
                                delay(0L)
                                showProgressLive.value = null
                                val result = realData as ChannelsEntityKoz?
                                var price = ""
                                // The local price is taken from the matching product in diamonds
                                // (type 0) or vipMembers (type 1), and if several match, the last
                                // one wins. With no match the price stays at its initial value.
                                when (entity.type) {
                                    0 -> ProductLiveKoz.value?.diamonds
                                    1 -> ProductLiveKoz.value?.vipMembers
                                    else -> mutableListOf<ProductEntityKoz>()
                                }?.forEach {
                                    if (it.productId == entity.productId) price = it.localPrice
                                }
                                // Each channel is stamped with productId and isFirst for the later
                                // order click. Google channels also get the store price, and for
                                // first purchases the product bonus is added to every channel's
                                // bonus.
                                result?.channels?.forEach {
                                    if ("google" == it.channelId) {
                                        it.localPrice = price
                                    }
                                    if (entity.isFirst.get().condition) {
                                        it.bonus += entity.bonus
                                    }
                                    it.productId = entity.productId
                                    it.isFirst = entity.isFirst.get()
                                }
                                // Only results with more than one channel are cached, so a
                                // single-channel result is fetched again next time. Cached lists
                                // already include the added bonus, and the cache-hit path does not
                                // add it again.
                                if ((result?.channels.orEmpty().size) > 1) {
                                    val key = "${selectRegionData.get()?.name.orEmpty("all")}" +
                                        "${entity.productId}${entity.isFirst.get().condition}"
                                    BaseAppKoz.channelCache[key] =
                                        result?.channels?.let { TransformExtKoz.jsonDefault.encodeToString(it) } ?: ""
                                }
                                // This may set null when no channels were returned.
                                listLive.value = result?.channels
                            }
                            else -> {
                                showProgressLive.value = null
                                // Any code other than 0 or 5001 shows the generic network-failure
                                // tip.
                                tipLive.value = ResIdExtKoz.getString(R.string.koz_net_error_failed)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only countries whose name appears in the region id array are kept. Display names come from
     * the parallel name array at the same index, e.g. the id at index 2 pairs with the name at
     * index 2.
     */
    fun initDataKoz() {
        val list = ArrayList<CountryEntityKoz>()
        val nameArr = ResIdExtKoz.getStringArr(R.array.koz_str_tab_pay_region_name)
        val idArr = ResIdExtKoz.getStringArr(R.array.koz_str_tab_pay_region_id)
        CountryLiveKoz.value?.countries?.forEach {
            if (idArr.contains(it.name))
                list.add(CountryEntityKoz(it.name, nameArr[idArr.indexOf(it.name)], it.iconUrl))
        }
        // The user's current country is preselected when present in the list.
        list.forEach {
            if (it.name == CountryLiveKoz.value?.country) {
                it.selected.set(true)
                selectRegionData.set(it)
            } else {
                it.selected.set(false)
            }
        }
        // If no entry matched the current country, the entry named "ALL" becomes the default. If
        // that is missing too, selectRegionData stays null and channel lookups use the "all"
        // fallback.
        if (selectRegionData.get() == null) {
            list.forEach {
                if (it.name == "ALL") {
                    it.selected.set(true)
                    selectRegionData.set(it)
                } else {
                    it.selected.set(false)
                }
            }
        }
        regionLive.value = list
    }
}
