/*
 * Backs the screen shown after a video call ends. It holds the call summary in callEntity and
 * whether its uid is followed in follow. checkFollowKoz fills follow from the shared
 * CommonToolsKoz cache when that holds the uid, and otherwise asks userRepository and caches the
 * answer. Set callEntity first, because every uid lookup reads it. A tap on the follow icon flips
 * follow at once, then updates the cache and the server; the report icon opens a dialog about the
 * same uid.
 */
package com.dalmelor.raz.kozi.view.act.videochat.vm

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToCallEndKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.common.getCondition

/**
 * 视频通话结束VM
 */
open class BaseEndVmKoz(
    private val userRepository: UserRepositoryKoz
) : BaseVMKoz() {

    //是否被关注
    val follow = ObservableBoolean(false)

    //通话结束信息
    val callEntity = ObservableField<JumpToCallEndKoz>()

    //忙碌
    val isBusy = ObservableBoolean(false)

    /**
     * @param type 关注或取消关注
     */
    private fun followKoz(type: Int = 0) {
        // Type 0 follows and 1 unfollows, as onClick passes them. The global cache changes before
        // the request is sent. Nothing happens when callEntity is empty.
        callEntity.get()?.let {
            //全局的关注、粉丝信息
            CommonToolsKoz.refreshFollowListKoz(it.uid.toString(), type)
            launch({
                val netResult = userRepository.followKoz(it.uid.toString(),type)
                judge(netResult)
            })
        }
    }

    //检查是否关注过当前主播
    fun checkFollowKoz() {
        //判断缓存中是否已经有这个ID关注信息，如果有，不访问后台
        if (CommonToolsKoz.getFollowKoz(callEntity.get()?.uid.toString()) == null) {
            launch({
                val netResult = userRepository
                    .checkFollowKoz(callEntity.get()?.uid.toString())
                // Only a successful answer updates follow and the cache, with 1 meaning followed.
                judge(netResult, {
                    follow.set(it == 1)
                    //缓存
                    CommonToolsKoz.setFollowKoz(callEntity.get()?.uid.toString(), it == 1)
                })
            })
        } else {
            follow.set(CommonToolsKoz.getFollowKoz(callEntity.get()?.uid.toString()).getCondition())
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            //关注
            R.id.iv_follow -> {
                // The switch is optimistic: follow flips before followKoz runs, so the icon
                // changes while the request is still pending.
                if (follow.get().getCondition()) {
                    //取消关注
                    follow.set(false)
                    followKoz(1)
                } else {
                    //关注
                    tipLive.value = R.string.koz_like.getString()
                    follow.set(true)
                    followKoz()
                }
            }

            //举报
            R.id.iv_report -> {
                // The dialog gets the call's uid and its avatar, or an empty string when the
                // avatar is missing.
                showDialogLive.value = DialogModelKoz(
                    path = "dialog_more_koz",
                    param = AnchorEntityKoz(
                        uid = callEntity.get()?.uid.toString(),
                        avatar = callEntity.get()?.content?.avatar.orEmpty()
                    )
                )
            }
        }
    }
}
