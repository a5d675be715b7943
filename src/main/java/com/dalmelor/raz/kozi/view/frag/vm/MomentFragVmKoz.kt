/*
 * Drives a moments feed screen. The refresh and load-more listeners both call getFeedListKoz,
 * which fetches the feed, decrypts its payload into a FeedsEntityKoz and merges the feeds into
 * listLive. A 5001 code routes to the login screen and any other non-zero code shows an error tip.
 * Follow and like actions change local state first and then send the request, handing the result
 * to judge. Progress, tip, navigation and gift state come from SendGiftVmKoz and are shared with
 * it.
 */
package com.dalmelor.raz.kozi.view.frag.vm

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.FeedsEntityKoz
import com.dalmelor.raz.kozi.model.entity.MomentEntityKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.MomentRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz.refreshFollowListKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.vm.SendGiftVmKoz
import com.dalmelor.raz.lib.databinding.SmartLoadDataListener
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.decodeStringKoz
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.common.copy
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import android.view.View

class MomentFragVmKoz(
    private val momentRepository: MomentRepositoryKoz,
    private val userRepository: UserRepositoryKoz,
    commonRepository: CommonRepositoryKoz,
) : SendGiftVmKoz(commonRepository) {

    /**
     * Nullable list of moments. A code 0 response merges its feeds into the current value, and the
     * second launch lambda replaces it with an empty list.
     */
    val listLive = MutableLiveData<List<MomentEntityKoz>?>()

    val onRefresh = object : SmartLoadDataListener {
        override fun onLoadData() {
            "data_cache_tip_koz".encodeKoz(false)
            getFeedListKoz()
        }
    }

    val onLoadMore = object : SmartLoadDataListener {
        override fun onLoadData() {
            getFeedListKoz()
        }
    }

    fun getFeedListKoz() {
        launch({
            val ret = momentRepository.getFeedListKoz()
            coroutineScope {
                val data = ret.data
                // Payload is AES-encrypted, Base64-encoded JSON
                ret.realData = if (data.isNullOrEmpty()) {
                    null
                } else {
                    // The key is the UTF-8 bytes of normalKey(), and AES through SecretKeySpec
                    // accepts only 16, 24 or 32 bytes, otherwise init throws.
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                    )
                    val json = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                    if (json.isBlank()) null else jsonDefault.decodeFromString<FeedsEntityKoz?>(json)
                }
                Logger.t("NET").d("${ret.realData}")
                // Every branch clears showProgressLive, so the progress indicator is dismissed
                // whatever code comes back.
                when (ret.code) {
                    0 -> {
                        delay(0L)
                        showProgressLive.value = null
                        // Shadows the outer data string and casts realData back to the entity type
                        // decoded above.
                        val data = ret.realData as FeedsEntityKoz?
                        listLive.value = listLive.value.copy(
                            data?.feeds,
                            true
                        )
                    }
                    5001 -> {
                        showProgressLive.value = null
                        uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                    }
                    else -> {
                        showProgressLive.value = null
                        tipLive.value = getString(R.string.koz_net_error_failed)
                    }
                }
            }
        }, {
            // The second lambda empties the list and returns false, and the third sets both the
            // refresh and the load-more state to SmartRefreshState(false, true).
            listLive.value = emptyList()
            false
        }, {
            refreshing.value = SmartRefreshState(false, true)
            loadMore.value = SmartRefreshState(false, true)
        })
    }

    fun followKoz(uid: String, type: Int = 0) {
        // The local follow list is updated before the request is launched, so it changes without
        // waiting for the server reply.
        refreshFollowListKoz(uid, type)
        launch({
            val ret = userRepository.followKoz(uid, type)
            judge(ret)
        })
    }

    fun likeKoz(entity: MomentEntityKoz) {
        // Liked moment ids are cached locally as a JSON list
        val likeIdList =
            "data_cache_moment_id_list_koz".decodeStringKoz().let {
                if (it.isNullOrBlank()) null else jsonDefault.decodeFromString<List<Long>?>(it)
            }.orEmpty().toMutableList()
        // The id is appended with no duplicate check, so liking moment 7 twice turns the stored
        // list [7] into [7, 7].
        likeIdList.add(entity.id)
        val list = jsonDefault.encodeToString<List<Long>>(likeIdList.toList())
        "data_cache_moment_id_list_koz".encodeKoz(list)
        // The id is posted to the bus before the server call is launched, so subscribers see the
        // like right away.
        LiveEventBus.get("event_like_moment_successful_koz", Long::class.java).post(entity.id)
        launch({
            val ret = momentRepository.likeKoz(entity.id)
            judge(ret)
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // After the base class has handled the click, a click on view v also sets showGift to
            // false.
            R.id.v -> {
                showGift.value = false
            }
        }
    }
}
