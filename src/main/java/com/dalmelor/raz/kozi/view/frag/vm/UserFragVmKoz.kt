/*
 * Backs the user profile screen: it exposes view-ready values derived from the shared user-info
 * and basic-settings live data, refreshes the user info from the repository, and toggles
 * do-not-disturb mode. getUserInfoKoz decrypts the encrypted payload and publishes it into
 * UserInfoLiveKoz, so every mapped field below updates from it. onClick changes the switch first
 * and only then calls submitDisturbKoz, which writes the new mode back into BasicLiveKoz once the
 * request succeeds.
 */
package com.dalmelor.raz.kozi.view.frag.vm

import android.util.Base64
import android.view.View
import androidx.lifecycle.map
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.UserInfoEntityKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.BasicLiveKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TimeExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.dalmelor.raz.lib.tools.ext.common.BooleanExtKoz
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString

class UserFragVmKoz(
    private val userRepository: UserRepositoryKoz
) : BaseVMKoz() {
    /**
     * isDontDisturb() returns a holder with get and set, and this code writes through it, so
     * switch.value and BasicLiveKoz's value share one mutable flag.
     */
    val switch = BasicLiveKoz.map { it?.isDontDisturb() }
    val avatar = UserInfoLiveKoz.map { it?.avatar ?: "" }
    val userName = UserInfoLiveKoz.map { it?.nickName ?: "" }
    val uid = UserInfoLiveKoz.map { "ID:" + (it?.uid ?: "") }
    val vip = UserInfoLiveKoz.map { it?.vipMember }
    val balance = UserInfoLiveKoz.map { it?.balance.toString() }
    val vipExpiredDate = UserInfoLiveKoz.map { (it?.let { entity ->
            TimeExtKoz.dateFormatKoz(entity.vipExpiredDate, "dd/MM/yyyy") }.toString()
            + " " + ResIdExtKoz.getString(R.string.koz_expired)) }

    /**
     * value is "opened" or "closed" from onClick; on success the same settings object is
     * reassigned to BasicLiveKoz.value so observers are notified, and its flag is set from the
     * switch that onClick has already flipped.
     */
    private fun submitDisturbKoz(value: String) {
        launch({
            val result = userRepository.submitDisturbKoz(value)
            judge(result, {
                BasicLiveKoz.value = BasicLiveKoz.value?.apply {
                    dontDisturbMode = value
                    isDontDisturb().set(BooleanExtKoz.getCondition(switch.value?.get()))
                }
            })
        })
    }

    fun getUserInfoKoz() {
        launch({
            val result = userRepository.getUserInfoKoz()
            coroutineScope {
                val resultData = result.data
                // The response payload is AES encrypted JSON
                result.realData = if (resultData.isNullOrEmpty()) null else {
                    // The key bytes come from normalKey() as UTF-8, and AES accepts only 16, 24 or
                    // 32 byte keys, so any other length makes init throw.
                    val keyBytes = normalKey().toByteArray(Charsets.UTF_8)
                    val keySpec = SecretKeySpec(keyBytes, "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, keySpec)
                    // The data is Base64-decoded, decrypted, then read as UTF-8 JSON text.
                    val content = String(cipher.doFinal(Base64.decode(resultData, Base64.DEFAULT)), Charsets.UTF_8)
                    val json = TransformExtKoz.jsonDefault
                    if (content.isNotBlank()) json.decodeFromString<UserInfoEntityKoz?>(content) else null
                }
                Logger.t("NET").d(result.realData.toString())
                // Every branch clears the progress indicator; code 5001 sends the user to the
                // login screen and any code other than 0 shows a network error tip.
                when (result.code) {
                    0 -> {
                        delay(0L)
                        showProgressLive.value = null
                        // The new info keeps birthday and intro from the info held so far, so a
                        // refresh does not overwrite them; a null realData sets UserInfoLiveKoz to
                        // null.
                        UserInfoLiveKoz.value = result.realData?.copy(
                            birthday = UserInfoLiveKoz.value?.birthday,
                            intro = UserInfoLiveKoz.value?.intro ?: ""
                        )
                    }
                    5001 -> {
                        showProgressLive.value = null
                        uiNavLive.value =
                            UiNavModelKoz(LoginActKoz::class.java)
                    }
                    else -> {
                        showProgressLive.value = null
                        tipLive.value =
                            ResIdExtKoz.getString(R.string.koz_net_error_failed)
                    }
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_not_disturb -> {
                // Turning the mode off happens at once, while turning it on first needs the
                // dialog's confirm action; both paths flip the switch before the request, so the
                // screen changes before the server answers.
                if (BooleanExtKoz.getCondition(switch.value?.get())) {
                    switch.value?.set(!BooleanExtKoz.getCondition(switch.value?.get()))
                    submitDisturbKoz("closed")
                } else showDialogLive.value = DialogModelKoz(
                    "dialog_normal_koz",
                    JumpToNormalDiaKoz(
                        ResIdExtKoz.getString(R.string.koz_not_disturb_title),
                        ResIdExtKoz.getString(R.string.koz_not_disturb_content),
                        ResIdExtKoz.getString(R.string.koz_sure_to_open)
                    ),
                    {
                        switch.value?.set(!BooleanExtKoz.getCondition(switch.value?.get()))
                        submitDisturbKoz("opened")
                    }
                )
            }
        }

    }
}
