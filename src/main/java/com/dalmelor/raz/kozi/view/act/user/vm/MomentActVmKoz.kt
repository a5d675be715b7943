/*
 * Loads one user's moments, decrypts and parses the server reply, and publishes list, refresh,
 * progress, dialog and navigation state through LiveData fields inherited from BaseVMKoz. The
 * refresh listener drives getFeedPersonalKoz, and the item click listener sends taps on report and
 * like views to a dialog, deleteKoz or likeKoz. Delete and like change local state first and only
 * then send the request, whose result goes to judge. uid must be set before a load, because it
 * picks whose moments are fetched.
 */
package com.dalmelor.raz.kozi.view.act.user.vm

import android.util.Base64
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.FeedsEntityKoz
import com.dalmelor.raz.kozi.model.entity.MomentEntityKoz
import com.dalmelor.raz.kozi.net.repository.MomentRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.lib.databinding.SmartLoadDataListener
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.common.copy
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.decodeStringKoz
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.toLongOrZero
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class MomentActVmKoz(private val momentRepository: MomentRepositoryKoz) : BaseVMKoz() {

    val uid = ObservableField<String>()
    /**
     * Each read compares uid with the logged-in user's uid and wraps the result in a new
     * ObservableBoolean, so the value reflects uid at the moment it is read.
     */
    val isMine get() = ObservableBoolean(uid.get() == UserInfoLiveKoz.value?.uid)

    val listLive = MutableLiveData<List<MomentEntityKoz>>()

    val onRefresh = object : SmartLoadDataListener {
        override fun onLoadData() {
            // Clears the no-more-data flag before reloading, so a list that had reached its end
            // can load again.
            noMoreDataLive.value = false
            getFeedPersonalKoz()
        }
    }

    val onMomentItemClick = object : ViewItemClickListener<MomentEntityKoz> {
        override fun onItemClick(v: View, item: MomentEntityKoz) {
            when (v.id) {
                R.id.iv_report, R.id.tv_report -> {
                    // Own moments get a delete confirmation whose positive action calls deleteKoz,
                    // while other users' moments open the more dialog for the author's uid.
                    if (item.isMine.get().getCondition()) {
                        showDialogLive.value = DialogModelKoz(
                            "dialog_normal_koz",
                            JumpToNormalDiaKoz(
                                title = R.string.koz_moment_delete.getString(),
                                positiveStr = R.string.koz_confirm.getString()
                            ),
                            {
                                deleteKoz(item)
                            }
                        )
                    } else {
                        showDialogLive.value = DialogModelKoz(
                            "dialog_more_koz", AnchorEntityKoz(item.uid)
                        )
                    }
                }
                R.id.iv_like, R.id.tv_like_num -> {
                    // An already liked moment only shows a tip, so the cache write and the like
                    // request happen only for items that are not yet liked.
                    if (item.like.get().getCondition()) {
                        tipLive.value = R.string.koz_moment_liked.getString()
                    } else {
                        likeKoz(item)
                    }
                }
            }
        }
    }

    fun getFeedPersonalKoz() {
        launch({
            // pageId is always 0, so every load fetches the first page and replaces the shown list
            // instead of appending to it.
            val result = momentRepository.getFeedPersonalKoz(
                pageId = 0L, uid = uid.get().toLongOrZero()
            )
            coroutineScope {
                // Decrypt the AES payload and parse it into the feeds entity
                val content = result.data
                // realData stays null when the payload is empty or decrypts to blank text, so code
                // 0 then treats the feed as having no moments.
                result.realData = if (!content.isNullOrEmpty()) {
                    // The key is the UTF-8 bytes of normalKey(), and the payload is Base64-decoded
                    // before the cipher runs.
                    val spec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, spec)
                    val decrypted = String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
                    if (decrypted.isNotBlank()) {
                        jsonDefault.decodeFromString<FeedsEntityKoz?>(decrypted)
                    } else {
                        null
                    }
                } else {
                    null
                }
                Logger.t("NET").d(result.realData.toString())
                // Code 0 publishes the feeds, 5001 navigates to the login screen, and every other
                // code only stops the refresh and keeps the current list.
                when (result.code) {
                    0 -> {
                        delay(0)
                        showProgressLive.value = null
                        val data = result.realData as FeedsEntityKoz?
                        refreshing.value = SmartRefreshState(
                            false,
                            true,
                            data?.feeds.isNullOrEmpty().getCondition()
                        )
                        noMoreDataLive.value = true
                        listLive.value = listLive.value.copy(
                            data?.feeds, true
                        )
                    }
                    5001 -> {
                        showProgressLive.value = null
                        uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                    }
                    else -> {
                        showProgressLive.value = null
                        refreshing.value = SmartRefreshState(false)
                        noMoreDataLive.value = false
                        // Assigning the same value still notifies LiveData observers, so the
                        // current list is redrawn.
                        listLive.value = listLive.value
                    }
                }
            }
        }, {
            // On a failed launch, refreshing is stopped and the list is emitted again, and true is
            // returned to launch.
            listLive.value = listLive.value
            refreshing.value = SmartRefreshState(false)
            true
        })
    }

    fun deleteKoz(entity: MomentEntityKoz) {
        // Every entry with the deleted id is removed and distinct drops repeated entries; if the
        // list is null, remaining is null too.
        val remaining = listLive.value?.filter { it.id != entity.id }?.distinct()
        listLive.value = listLive.value.copy(remaining, true)
        launch {
            judge(momentRepository.deleteKoz(entity.id))
        }
    }

    fun likeKoz(entity: MomentEntityKoz) {
        // The like flag is set before the request, so the item shows as liked even if the request
        // later fails.
        entity.like.set(true)

        val cache = "data_cache_moment_id_list_koz".decodeStringKoz()
        // A null or blank cache counts as an empty list, so for example an empty cache after
        // liking id 9 becomes [9], and a cached [3,7] becomes [3,7,9].
        val cachedIds: List<Long>? = if (cache.isNullOrBlank()) {
            null
        } else {
            jsonDefault.decodeFromString<List<Long>?>(cache)
        }
        val localList = cachedIds.orEmpty().toMutableList()
        localList.add(entity.id)
        "data_cache_moment_id_list_koz".encodeKoz(jsonDefault.encodeToString<List<Long>>(localList.toList()))
        // Posts the liked id on the event bus so other screens can mark the same moment as liked.
        LiveEventBus.get("event_like_moment_successful_koz", Long::class.java).post(entity.id)

        launch {
            judge(momentRepository.likeKoz(entity.id))
        }
    }
}
