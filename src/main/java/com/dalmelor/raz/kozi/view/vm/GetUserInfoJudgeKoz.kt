/*
 * Decrypts and parses a user-info network reply, then acts on its result code inside a view model.
 * The Base64 payload is AES-decrypted with normalKey() and parsed by jsonDefault into realData.
 * Code 0 merges the new balance, cost and VIP fields into the object held by UserInfoLiveKoz, code
 * 5001 routes to LoginActKoz, and any other code shows a failure tip. Nothing catches decoding,
 * decryption or parse failures, so they propagate to the caller.
 */
package com.dalmelor.raz.kozi.view.vm

import android.util.Base64

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseAppKoz
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.UserInfoEntityKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.toDoubleOrZero
import com.orhanobut.logger.Logger

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlin.math.ceil
import kotlin.text.Charsets

import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString

suspend inline fun BaseVMKoz.getUserInfoJudgeKoz(netResult: StrongNetResultKoz<UserInfoEntityKoz>, delay: Long = 0,
                                                 showProcess: Boolean = false, mainVm: MainActVmKoz) {
    // Null or empty data leaves realData null, and a payload that decrypts to blank text also
    // yields null without a parse attempt.
    netResult.realData = netResult.data?.takeIf { it.isNotEmpty() }?.let {
        val keySpec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        val content = String(cipher.doFinal(Base64.decode(it, Base64.DEFAULT)), Charsets.UTF_8)
        val json = jsonDefault
        if (content.isBlank()) null else json.decodeFromString<UserInfoEntityKoz?>(content)
    }
    Logger.t("NET").d(netResult.realData.toString())
    when (netResult.code) {
        0 -> {
            // Waits the given delay before touching UI state; progress is cleared here only when
            // showProcess is true, while the other branches always clear it.
            delay(delay)
            if (showProcess) showProgressLive.value = null
            (netResult.realData as UserInfoEntityKoz?)?.let { new ->
                val value = UserInfoLiveKoz.value
                val videoChatDuration = BaseAppKoz.videoChatDuration
                // Worked example: videoChatDuration 61 gives 61/60 rounded up to 2, times 60 is
                // 120, so a new balance of 500 is stored as 380.
                if (videoChatDuration > 0) {
                    // Subtract the running video chat time, rounded up to a multiple of 60
                    value?.balance = (new.balance - ceil(videoChatDuration.toDoubleOrZero() / 60) * 60).toLong()
                } else {
                    value?.balance = new.balance
                }
                // Fields are copied into the existing object rather than replacing it; when
                // UserInfoLiveKoz holds no value these writes are skipped and null is posted.
                value?.totalCost = new.totalCost
                value?.vipMember = new.vipMember
                value?.vipExpiredDate = new.vipExpiredDate
                UserInfoLiveKoz.postValue(value)
                // Reads back the same object that was just mutated, so the check sees the adjusted
                // balance; the gift dialog opens only for zero total cost and a balance of exactly
                // 60.
                if (new.totalCost == 0 && UserInfoLiveKoz.value?.balance == 60.toLong())
                    mainVm.showDialogLive.value = DialogModelKoz("dialog_product_gift_koz")
            }
        }
        // Sends the user back to login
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
