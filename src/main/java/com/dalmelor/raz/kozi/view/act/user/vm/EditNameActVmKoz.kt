/*
 * Renames the user: it shows progress, sends the new nickname through the repository in a
 * coroutine, and on success writes it into the shared UserInfoLiveKoz, posts a tip and closes the
 * screen.
 */
package com.dalmelor.raz.kozi.view.act.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.EditUserInfoReqKoz
import com.dalmelor.raz.kozi.model.ProgressModelKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.lib.tools.ext.string

class EditNameActVmKoz(private val userRepository: UserRepositoryKoz) : BaseVMKoz() {

    /**
     * Follows the shared user info, so an empty string stands for both missing user info and a
     * missing nickname.
     */
    val userName: LiveData<String> = UserInfoLiveKoz.map { it?.nickName ?: "" }

    fun editNameKoz(text: String) {
        // An unchanged name returns before any progress or request starts.
        if (text == userName.value) {
            return
        }

        showProgressLive.value = ProgressModelKoz()
        val req = EditUserInfoReqKoz(text)
        launch {
            val result = userRepository.editKoz(req)
            judge(result, {
                // The user object is changed in place and reassigned so observers are notified; a
                // null value stays null.
                UserInfoLiveKoz.value = UserInfoLiveKoz.value.apply { this?.nickName = req.nickName ?: "" }
                tipLive.value = R.string.koz_setting_success.string
                uiCloseLive.value = UiCloseModelKoz()
            }, {
                // Code 5103 is answered with the nickname edit hint and counts as handled
                if (it.code == 5103){
                    tipLive.value = R.string.koz_personal_edit_nickname.string
                }
                return@judge it.code == 5103
            })
        }
    }
}
