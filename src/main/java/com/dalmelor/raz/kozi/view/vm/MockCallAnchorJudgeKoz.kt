/*
 * Decrypts a mock-call reply the same way as the user-info handler and, on success, may open the
 * incoming-call screen. The Base64 data is AES-decrypted with normalKey() and parsed by
 * jsonDefault into realData. Code 0 decides whether to navigate, code 5001 routes to LoginActKoz,
 * and other codes show a failure tip. Nothing catches decoding or decryption exceptions.
 */
package com.dalmelor.raz.kozi.view.vm

import android.util.Base64

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.MockCallAnchorEntityKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.act.videochat.aib.IncomingAibActKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.orhanobut.logger.Logger

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString

suspend inline fun BaseVMKoz.mockCallAnchorJudgeKoz(netResult: StrongNetResultKoz<MockCallAnchorEntityKoz>, delay: Long = 0,
                                                    showProcess: Boolean = false, mainVm: MainActVmKoz) {
    // Null or empty data, or a payload that decrypts to blank text, leaves realData null, which
    // later stops navigation.
    netResult.realData = netResult.data?.takeIf { it.isNotEmpty() }?.let {
        val keySpec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        val content = String(cipher.doFinal(Base64.decode(it, Base64.DEFAULT)), Charsets.UTF_8)
        val json = jsonDefault
        if (content.isBlank()) null else json.decodeFromString<MockCallAnchorEntityKoz?>(content)
    }
    Logger.t("NET").d(netResult.realData.toString())
    when (netResult.code) {
        0 -> {
            // Delays before any UI work; progress is cleared here only when showProcess is true.
            delay(delay)
            if (showProcess) showProgressLive.value = null
            // Navigation needs three things: parsed data, CommonToolsKoz.blacklistBlockingKoz
            // returning false for the uid as a string, and mainVm.canShowVirtualIncomingCallKoz()
            // returning true. Short-circuiting means the later checks run only when data exists.
            val realData = netResult.realData as MockCallAnchorEntityKoz?
            if (realData != null && !CommonToolsKoz.blacklistBlockingKoz(realData.uid.toString())
                && mainVm.canShowVirtualIncomingCallKoz())
                // Posts through mainVm's uiNavLive rather than this view model's own, passing the
                // entity along to IncomingAibActKoz.
                mainVm.uiNavLive.value = UiNavModelKoz(IncomingAibActKoz::class.java, realData)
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
