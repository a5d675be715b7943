/*
 * Decrypts a network result's Base64 payload into an anchor entity, stores it in realData, then
 * updates the view model's live data by result code. Code 0 waits the given delay, optionally
 * clears progress and refreshes the user cache; 5001 clears progress and navigates to login; any
 * other code clears progress and shows a failure tip.
 */
package com.dalmelor.raz.kozi.view.vm

import android.util.Base64
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString

suspend fun handleSearchAnchorResult(
    netResult: StrongNetResultKoz<AnchorEntityKoz>,
    delay: Long,
    showProcess: Boolean,
    thisJudge: BaseVMKoz
) {
    // A null or empty data string leaves realData null and skips decryption entirely.
    val dataRaw = netResult.data.takeIf { !it.isNullOrEmpty() }
    // The payload arrives AES-encrypted and Base64-encoded
    netResult.realData = dataRaw?.let {
        val key = normalKey().toByteArray(Charsets.UTF_8)
        val keySpec = SecretKeySpec(key, "AES")
        val ecipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
            init(Cipher.DECRYPT_MODE, keySpec)
        }
        val datePlaintBytes = ecipher.doFinal(Base64.decode(it, Base64.DEFAULT))
        val json = String(datePlaintBytes, Charsets.UTF_8)
        val jsonDefault = jsonDefault
        // Blank decrypted text yields null instead of handing an empty string to the JSON decoder.
        if (json.isBlank()) null else jsonDefault.decodeFromString<AnchorEntityKoz?>(json)
    }
    Logger.t("NET").d("${netResult.realData}")
    when (netResult.code) {
        0 -> {
            delay(delay)
            // Progress is cleared here only when requested, unlike the other branches, which
            // always clear it.
            if (showProcess) thisJudge.showProgressLive.value = null
            (netResult.realData as AnchorEntityKoz?)?.let {
                CommonToolsKoz.refreshUserCacheKoz(it)
            }
        }

        5001 -> {
            thisJudge.showProgressLive.value = null
            thisJudge.uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
        }

        else -> {
            thisJudge.showProgressLive.value = null
            thisJudge.tipLive.value =
                getString(R.string.koz_net_error_failed)
        }
    }
}
