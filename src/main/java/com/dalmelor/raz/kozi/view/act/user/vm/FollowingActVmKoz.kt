/*
 * Loads the user's followed anchors page by page and exposes them, plus paging, refresh and
 * navigation state, as LiveData for the screen. The refresh and load-more listeners only write
 * pageId and start no request themselves. getFollowListKoz then reads pageId to decide whether the
 * call counts as a refresh or a load-more. It decrypts and parses the response and merges the
 * items into listLive. Item clicks are turned into navigation events on uiNavLive.
 */
package com.dalmelor.raz.kozi.view.act.user.vm

import android.util.Base64
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.UserShowsEntityKoz
import com.dalmelor.raz.kozi.net.repository.AnchorRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.act.chat.ChatActKoz
import com.dalmelor.raz.kozi.view.act.common.AnchorDetailsActKoz
import com.dalmelor.raz.kozi.view.act.videochat.CallActKoz
import com.dalmelor.raz.lib.databinding.SmartLoadDataListener
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.common.copy
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString

class FollowingActVmKoz(private val anchorRepository: AnchorRepositoryKoz) : BaseVMKoz(),
    ViewItemClickListener<AnchorEntityKoz> {
    /**
     * Accumulated list across pages; the load-more listener scans it and each fetch merges into it
     * through copy.
     */
    val listLive = MutableLiveData<List<AnchorEntityKoz>>()
    val pageId = MutableLiveData<Long>()
    val onLoadMore = object : SmartLoadDataListener {
        override fun onLoadData() {
            // With nothing loaded yet, load-more ends at once with state (false, true, true) and
            // leaves pageId unchanged.
            if (listLive.value?.isEmpty().getCondition()) {
                loadMore.value = SmartRefreshState(false, true, true)
            } else {
                // Picks the smallest pageId in the list, starting from the first item; for pageIds
                // 30, 12 and 25 it publishes 12.
                var minChapterId = listLive.value?.first()?.pageId.orElse(0L)
                listLive.value?.forEach {
                    if (it.pageId < minChapterId) {
                        minChapterId = it.pageId
                    }
                }
                pageId.value = minChapterId
            }
        }
    }
    val onRefresh = object : SmartLoadDataListener {
        override fun onLoadData() {
            // Zero is the refresh marker that getFollowListKoz compares against 0L.
            pageId.value = 0
        }
    }

    fun getFollowListKoz(id: Long) {
        // pageId is read when the call is made, so a listener must update it before the fetch
        // starts. This choice decides which state LiveData gets updated and whether copy is told
        // it is a refresh.
        val isRefresh = pageId.value == 0L
        val smartControl = if (isRefresh) refreshing else loadMore
        launch({
            val netResult = anchorRepository.getFollowListKoz(id)
            coroutineScope {
                // The payload arrives AES-encrypted and Base64-encoded
                netResult.realData = if (!netResult.data.isNullOrEmpty()) {
                    // Blank data, or blank text after decryption, leaves realData null. Exceptions
                    // from Base64, the cipher or JSON parsing escape this block.
                    val key = normalKey().toByteArray(Charsets.UTF_8)
                    val secretKeySpec = SecretKeySpec(key, "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
                    val encryptedData: ByteArray = Base64.decode(netResult.data, Base64.DEFAULT)
                    val decryptedData = cipher.doFinal(encryptedData)
                    val json = String(decryptedData, Charsets.UTF_8)
                    if (json.isNotBlank()) {
                        jsonDefault.decodeFromString<UserShowsEntityKoz?>(json)
                    } else {
                        null
                    }
                } else {
                    null
                }
                Logger.t("NET").d(netResult.realData.toString())
                when (netResult.code) {
                    0 -> {
                        delay(0)
                        showProgressLive.value = null
                        val result = netResult.realData
                        // The third flag is true only when the response has no userShows, whether
                        // it is null or empty.
                        smartControl.value = SmartRefreshState(
                            false,
                            true,
                            result?.userShows.isNullOrEmpty().getCondition()
                        )
                        // Every returned entry is set to followed = 1, whatever value the server
                        // sent.
                        result?.userShows?.forEach {
                            it.followed = 1
                        }
                        // Fewer than 10 items marks the end of data; for example, 7 items give
                        // true and exactly 10 give false.
                        noMoreDataLive.value = (result?.userShows.orEmpty()).size < 10
                        listLive.value =
                            listLive.value.copy(result?.userShows, isRefresh)
                    }

                    5001 -> {
                        showProgressLive.value = null
                        // Response code 5001 only clears progress and navigates to login; the list
                        // and the refresh state are left untouched.
                        uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                    }

                    else -> {
                        showProgressLive.value = null
                        smartControl.value = SmartRefreshState(false, false)
                        noMoreDataLive.value = false
                        // Assigning the same value again re-emits it, so observers are notified
                        // even though no data changed.
                        listLive.value = listLive.value
                    }
                }
            }
        }, {
            // The failure path re-emits the list and resets the active control, but it leaves
            // noMoreDataLive as it was.
            listLive.value = listLive.value
            smartControl.value = SmartRefreshState(false, false)
            true
        })
    }

    /**
     * Routes by clicked view id, passing the anchor along; clicks on any other id are ignored.
     */
    override fun onItemClick(v: View, item: AnchorEntityKoz) {
        when (v.id) {
            R.id.cl -> {
                uiNavLive.value = UiNavModelKoz(AnchorDetailsActKoz::class.java, item)
            }

            R.id.lav_to_video_chat -> {
                uiNavLive.value = UiNavModelKoz(CallActKoz::class.java, item)
            }

            R.id.iv_to_chat -> {
                uiNavLive.value = UiNavModelKoz(ChatActKoz::class.java, item)
            }

            else -> {}
        }
    }
}
