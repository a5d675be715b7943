/*
 * A view model for the profile-edit screen. It derives avatar, birthday and nickname as LiveData
 * from the shared UserInfoLiveKoz, sends edits through UserRepositoryKoz and, on success, patches
 * that shared user object so every observer sees the change. Progress, tips and navigation go out
 * through showProgressLive, tipLive and uiNavLive from the base class. getExtraKoz fetches extra
 * profile data, decrypts and parses it, then merges intro and birthday into the same shared
 * object.
 */
package com.dalmelor.raz.kozi.view.act.user.vm

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.EditUserInfoReqKoz
import com.dalmelor.raz.kozi.model.ProgressModelKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.UserExtraEntityKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.dateFormatKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.orhanobut.logger.Logger
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString

class EditActVmKoz(private val userRepository: UserRepositoryKoz) : BaseVMKoz() {

    val avatar: LiveData<String> = UserInfoLiveKoz.map {
        it?.avatar ?: ""
    }

    /**
     * The birthday is stored as epoch milliseconds and shown as day/month/year. It is null when
     * there is no user or no birthday.
     */
    val birthday: LiveData<String?> = UserInfoLiveKoz.map {
        it?.birthday?.let { date ->
            Date(date).dateFormatKoz("dd/MM/yyyy")
        }
    }

    val userName: LiveData<String> = UserInfoLiveKoz.map {
        it?.nickName ?: ""
    }


    fun editNameKoz(text: String) {
        // An unchanged name returns before the progress indicator appears or any request is sent.
        if (text == userName.value) return
        showProgressLive.value = ProgressModelKoz()
        val entity = EditUserInfoReqKoz(nickName = text)
        launch {
            judge(
                userRepository.editKoz(entity),
                {
                    // apply mutates the current user and then reassigns it, so observers are
                    // notified. If no user is loaded, the value stays null.
                    UserInfoLiveKoz.value = UserInfoLiveKoz.value?.apply {
                        nickName = entity.nickName ?: ""
                    }
                    tipLive.value = getString(R.string.koz_setting_success)
                },
                {
                    // Error code 5103 gets a nickname-specific tip. The lambda yields true only
                    // for that code and false to judge for every other failure.
                    if (it.code == 5103) {
                        tipLive.value = getString(R.string.koz_personal_edit_nickname)
                    }
                    it.code == 5103
                }
            )
        }
    }

    fun getExtraKoz() {
        launch {
            val netResult = userRepository.getExtraKoz()
            coroutineScope {
                val data = netResult.data
                // The payload arrives AES-encrypted and Base64-encoded
                netResult.realData = if (!data.isNullOrEmpty()) {
                    // The key bytes come from normalKey() and are used as-is, so the key length
                    // must be one that AES accepts.
                    val secretKey = SecretKeySpec(normalKey().toByteArray(), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, secretKey)
                    val bytes = Base64.decode(data, Base64.DEFAULT)
                    // The decrypted bytes are read with the platform default charset. Blank text
                    // leaves realData null instead of failing the parse.
                    val jsonData = String(cipher.doFinal(bytes))
                    val json = jsonDefault
                    if (jsonData.isNotBlank()) {
                        json.decodeFromString<UserExtraEntityKoz?>(jsonData)
                    } else null
                } else null
                Logger.t("NET").d(netResult.realData.toString())
                // Decryption runs before the code is checked. Code 0 merges the data, 5001 opens
                // the login screen, and any other code shows a generic network error.
                when (netResult.code) {
                    0 -> {
                        delay(0L)
                        showProgressLive.value = null
                        val userExtra = netResult.realData as UserExtraEntityKoz?
                        UserInfoLiveKoz.value = UserInfoLiveKoz.value?.apply {
                            // An empty intro keeps the existing one. The birthday is always
                            // replaced and becomes 0 when the response has none.
                            if (userExtra?.intro.isNotNullAndEmpty()) {
                                intro = userExtra?.intro ?: ""
                            }
                            birthday = userExtra?.birthday.orElse(0L)
                        }
                    }
                    else -> {
                        if (netResult.code == 5001) {
                            showProgressLive.value = null
                            uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                        } else {
                            showProgressLive.value = null
                            tipLive.value = getString(R.string.koz_net_error_failed)
                        }
                    }
                }
            }
        }
    }

    fun editBirthDateKoz(entity: EditUserInfoReqKoz) {
        showProgressLive.value = ProgressModelKoz()
        launch {
            judge(
                userRepository.editKoz(entity),
                {
                    UserInfoLiveKoz.value = UserInfoLiveKoz.value?.apply {
                        // A request without a birthday stores 0.
                        birthday = entity.birthday.orElse(0L)
                    }
                    tipLive.value = getString(R.string.koz_setting_success)
                }
            )
        }
    }

    fun editAvatarKoz(entity: EditUserInfoReqKoz) {
        launch {
            judge(
                userRepository.editKoz(entity),
                {
                    UserInfoLiveKoz.value = UserInfoLiveKoz.value?.apply {
                        // Unlike the other edits, this one shows no progress indicator. A null
                        // avatar is stored as an empty string.
                        avatar = entity.avatar ?: ""
                    }
                    tipLive.value = getString(R.string.koz_setting_success)
                }
            )
        }
    }

}
