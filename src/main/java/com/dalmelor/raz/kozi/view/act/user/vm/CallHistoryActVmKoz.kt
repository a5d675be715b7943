/*
 * Shows the user's call history as a paged list and routes taps on a record to other screens. The
 * pageId LiveData acts as the page cursor: onRefresh sets it to 0, and onLoadMore sets it to the
 * last loaded record's pageId. getHistoryListKoz then reads pageId to decide whether a fetch is a
 * refresh or a load-more. The fetched data is Base64 text that is AES-decrypted with normalKey and
 * decoded into CallRecordsEntityKoz before it is merged into listLive. Item clicks build an
 * AnchorEntityKoz for the other party in the call.
 */
package com.dalmelor.raz.kozi.view.act.user.vm

import android.util.Base64
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.CallRecordEntityKoz
import com.dalmelor.raz.kozi.model.entity.CallRecordsEntityKoz
import com.dalmelor.raz.kozi.net.repository.CallRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.act.chat.ChatActKoz
import com.dalmelor.raz.kozi.view.act.common.AnchorDetailsActKoz
import com.dalmelor.raz.kozi.view.act.videochat.CallActKoz
import com.dalmelor.raz.lib.databinding.SmartLoadDataListener
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.toLongOrZero
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.copy
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.serializer

/**
 *通话记录;
 */
class CallHistoryActVmKoz (
    private val callRepository: CallRepositoryKoz
) : BaseVMKoz(), ViewItemClickListener<CallRecordEntityKoz> {

    //通话记录
    val pageId = MutableLiveData<Long>()
    val listLive = MutableLiveData<List<CallRecordEntityKoz>?>()

    fun getHistoryListKoz(id: Long) {
        // Refresh versus load-more depends on the current pageId value, not on the id argument, so
        // pageId must be set first; a null pageId counts as load-more.
        val isRefresh = pageId.value == 0L
        val smartControl = if (isRefresh) refreshing else loadMore

        launch({
            callRepository.getCallListKoz(id).apply {
                coroutineScope {
                    // 响应数据为 AES 加密后的 Base64 文本，先解密再反序列化
                    val content = data
                    // Null or empty data leaves realData null, which the code 0 branch treats as
                    // an empty page.
                    realData = if (!content.isNullOrEmpty()) {
                        // The key is the UTF-8 bytes of normalKey(); a decrypt or parse exception
                        // ends this block instead of reaching the code branches.
                        val keySpec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, keySpec)
                        val json = String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
                        val format = jsonDefault
                        // Blank decrypted text yields null instead of a decode error.
                        if (json.isNotBlank()) {
                            format.decodeFromString(format.serializersModule.serializer<CallRecordsEntityKoz?>(), json)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    Logger.t("NET").d(realData.toString())
                    when (code) {
                        0 -> {
                            delay(0L)
                            showProgressLive.value = null

                            val pageData = realData as? CallRecordsEntityKoz
                            val dataList = pageData?.callRecords

                            val isNoData = dataList.isNullOrEmpty().condition

                            smartControl.value = SmartRefreshState(false, needCompleted = true, isNoData)
                            // A page with fewer than 10 records marks the end: 7 records gives
                            // true, 10 gives false, and a null list counts as 0, so true.
                            noMoreDataLive.value = (dataList ?: listOf()).size < 10
                            // The new page and isRefresh are passed to copy, which merges them
                            // with the current list.
                            listLive.value = listLive.value.copy(pageData?.callRecords, isRefresh)
                        }
                        // Code 5001 only clears the progress and opens LoginActKoz; the refresh
                        // state is left untouched.
                        5001 -> {
                            showProgressLive.value = null
                            uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                        }
                        else -> {
                            // For any other code, loading stops as failed. noMoreData is cleared
                            // so the user can try again, and listLive is reassigned to its own
                            // value to notify observers.
                            showProgressLive.value = null
                            smartControl.value = SmartRefreshState(false, false)
                            noMoreDataLive.value = false
                            listLive.value = listLive.value
                        }
                    }
                }
            }
        }, {
            // When launch runs this second lambda, the list is kept and the active refresh or
            // load-more control is stopped as failed.
            listLive.value = listLive.value
            smartControl.value = SmartRefreshState(false, false)
            true
        })
    }

    val onRefresh = object : SmartLoadDataListener {
        override fun onLoadData() {
            pageId.value = 0
        }
    }

    val onLoadMore = object : SmartLoadDataListener {

        override fun onLoadData() {
            // With nothing loaded there is no cursor, so load-more finishes at once as "no more
            // data" without fetching.
            if (listLive.value.isNullOrEmpty().condition) {
                loadMore.value = SmartRefreshState(false, true, true)
                return
            }
            // A missing pageId on the last record falls back to 0, which getHistoryListKoz then
            // treats as a refresh.
            pageId.value = listLive.value?.lastOrNull()?.pageId.orElse(0L)
        }
    }

    override fun onItemClick(v: View, item: CallRecordEntityKoz) {

        // The other party's uid is used: if the current user is the callee, the caller id is
        // taken. For example, uid 42 with callee 42 and caller 7 gives "7".
        val anchor = AnchorEntityKoz(
            uid = if (item.calleeId == UserInfoLiveKoz.value?.uid.toLongOrZero()) item.callerId.toString() else item.calleeId.toString(),
            nickName = item.nickName,
            avatar = item.avatar,
            age = item.age
        )

        // Taps on any other view id do nothing.
        when (v.id) {
            R.id.cl -> { //主播详情页
                uiNavLive.value = UiNavModelKoz(AnchorDetailsActKoz::class.java,anchor)
            }
            R.id.iv_to_chat -> { //去聊天
                uiNavLive.value = UiNavModelKoz(ChatActKoz::class.java,anchor)
            }
            R.id.lav_to_video_chat -> { //去视频;
                uiNavLive.value = UiNavModelKoz(CallActKoz::class.java,anchor)
            }
        }
    }
}
