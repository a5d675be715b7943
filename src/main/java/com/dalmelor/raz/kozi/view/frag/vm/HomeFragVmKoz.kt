/*
 * Drives a paged anchor list. The refresh and load-more listeners only set pageNumber, and
 * getAnchorListKoz fetches a page for the current country, decrypts and parses the payload, then
 * publishes the list, the refresh state and the no-more-data flag through LiveData. Whether a
 * fetch counts as a refresh is read from pageNumber at call time, so pageNumber must be set before
 * the fetch runs. Item clicks and a 5001 response are turned into navigation requests on
 * uiNavLive.
 */
package com.dalmelor.raz.kozi.view.frag.vm

import android.util.Base64
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.UserShowsEntityKoz
import com.dalmelor.raz.kozi.net.repository.AnchorRepositoryKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.CountryLiveKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.act.chat.ChatActKoz
import com.dalmelor.raz.kozi.view.act.common.AnchorDetailsActKoz
import com.dalmelor.raz.kozi.view.act.videochat.CallActKoz
import com.dalmelor.raz.lib.databinding.SmartLoadDataListener
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.copy
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString

class HomeFragVmKoz(private val anchorRepository: AnchorRepositoryKoz) : BaseVMKoz(),ViewItemClickListener<AnchorEntityKoz> {
    val pageNumber = MutableLiveData<Int>()
    val listLive = MutableLiveData<List<AnchorEntityKoz>?>()
    /**
     * Resets paging by clearing the no-more-data flag and returning to page 1, which later fetches
     * treat as a refresh.
     */
    val onRefresh = object : SmartLoadDataListener {
        override fun onLoadData() {
            noMoreDataLive.value = false
            pageNumber.value = 1
        }
    }
    val onLoadMore = object : SmartLoadDataListener {
        override fun onLoadData() {
            // With nothing loaded yet there is no page to follow, so load-more ends at once
            // instead of advancing. Otherwise a null page number counts as 1, so the next page is
            // 2.
            if (listLive.value.isNullOrEmpty()) {
                loadMore.value = SmartRefreshState(false, true, true)
            } else {
                pageNumber.value = (orElse(pageNumber.value, 1) + 1)
            }
        }

    }

    //获取主播列表
    fun getAnchorListKoz(pageNo: Int) {
        // Refresh mode is chosen from pageNumber, not from pageNo, so the two must agree. For
        // example, pageNumber 1 picks the refreshing state and passes refresh as true to copy.
        val refresh = pageNumber.value == 1
        val refreshState = if (refresh){refreshing}else{loadMore}
        launch({
            val country = CountryLiveKoz.value?.region?:""
            val normalJsonResult = anchorRepository.getAnchorListKoz(country,pageNo)
            coroutineScope {
                // The payload is AES encrypted and Base64 encoded JSON
                normalJsonResult.realData = normalJsonResult.data?.takeIf { it.isNotEmpty() }?.let { content ->
                    val keySpec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, keySpec)
                    val json = String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
                    // A blank decrypted text gives null realData rather than a parse error, and a
                    // null or empty data field skips decryption entirely.
                    if (json.isNotBlank()) jsonDefault.decodeFromString<UserShowsEntityKoz?>(json) else null
                }
                Logger.t("NET").d(normalJsonResult.realData.toString())
                when (normalJsonResult.code) {
                    0 -> {
                        delay(0)
                        showProgressLive.value = null
                        val data = normalJsonResult.realData as UserShowsEntityKoz?
                        data?.userShows?.forEach {
                            CommonToolsKoz.refreshUserCacheKoz(it)
                        }
                        // An empty or missing page marks the end of data for both the refresh
                        // widget and noMoreDataLive.
                        refreshState.value =  SmartRefreshState(
                            false,
                            true,
                            data?.userShows.isNullOrEmpty().condition
                        )
                        noMoreDataLive.value = data?.userShows.isNullOrEmpty().condition
                        listLive.value=listLive.value.copy(data?.userShows, refresh)
                    }
                    // Code 5001 sends the user to the login screen and leaves the list untouched.
                    5001->{
                        showProgressLive.value=null
                        uiNavLive.value= UiNavModelKoz(actClazz = LoginActKoz::class.java)
                    }

                    else -> {
                        showProgressLive.value = null
                        refreshState.value = SmartRefreshState(false)
                        noMoreDataLive.value = false
                        // Reassigning the same value re-emits the unchanged list to its observers.
                        listLive.value = listLive.value
                    }
                }
            }
        }, onCatch = {
            listLive.value = listLive.value
            refreshState.value = SmartRefreshState(false)
            true
        }, onFinally = {
            refreshState.value = SmartRefreshState(false)
        })
    }

    /**
     * Maps the clicked view's id to a target screen and passes the anchor as its parameter. Any
     * other id is ignored.
     */
    override fun onItemClick(v: View, item: AnchorEntityKoz) {
        when(v.id){
            R.id.iv_bg->{//详情
                uiNavLive.value = UiNavModelKoz(actClazz = AnchorDetailsActKoz::class.java,param = item)
            }
            R.id.iv_to_chat->{//聊天
                uiNavLive.value = UiNavModelKoz(actClazz = ChatActKoz::class.java,param = item)
            }
            R.id.lav_to_video_chat->{//视频
                uiNavLive.value = UiNavModelKoz(actClazz = CallActKoz::class.java,param = item)
            }
        }
    }
}
