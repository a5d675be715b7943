/*
 * Loads recommended anchors from the repository, decrypts and parses the payload, and publishes
 * the list through listLive for the end-of-call screen. Item clicks are turned into navigation
 * events on uiNavLive, the same LiveData the fetch uses to send the user to login. The progress
 * and tip LiveData come from the base class and are updated only after a reply has been handled,
 * so listLive stays empty until getRecommendAnchorsKoz is called.
 */
package com.dalmelor.raz.kozi.view.act.videochat.vm

import android.util.Base64
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.AnchorsEntityKoz
import com.dalmelor.raz.kozi.net.repository.AnchorRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.act.chat.ChatActKoz
import com.dalmelor.raz.kozi.view.act.common.AnchorDetailsActKoz
import com.dalmelor.raz.kozi.view.act.videochat.CallActKoz
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString

class EndVmKoz(private val anchorRepository: AnchorRepositoryKoz, userRepository: UserRepositoryKoz) :
    BaseEndVmKoz(userRepository) {

    /**
     * Set on every reply with code 0, to an empty list when the payload is missing or blank, so
     * observers see a cleared list rather than stale data.
     */
    val listLive = MutableLiveData<List<AnchorEntityKoz>>()

    /**
     * Picks the target screen by the id of the clicked view and passes the clicked anchor as the
     * navigation argument; clicks on any other view id do nothing.
     */
    val onItemClick = object : ViewItemClickListener<AnchorEntityKoz> {
        override fun onItemClick(v: View, item: AnchorEntityKoz) {
            when (v.id) {
                R.id.iv_bg -> uiNavLive.value = UiNavModelKoz(AnchorDetailsActKoz::class.java, item)

                R.id.iv_to_chat -> uiNavLive.value = UiNavModelKoz(ChatActKoz::class.java, item)

                R.id.lav_to_video_chat -> uiNavLive.value = UiNavModelKoz(CallActKoz::class.java, item)
            }
        }
    }

    fun getRecommendAnchorsKoz() {
        launch({
            val netResult: StrongNetResultKoz<AnchorsEntityKoz> = anchorRepository.getRecommendAnchorsKoz()

            coroutineScope {
                val data = netResult.data
                // Null or empty data skips decryption, so realData stays null and a code 0 reply
                // shows an empty list.
                val realData: AnchorsEntityKoz? = if (data.isNullOrEmpty()) {
                    null
                } else {
                    // Payload is Base64 of AES-encrypted JSON
                    val keySpec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, keySpec)
                    // Nothing in this block catches errors from Base64 decoding, the cipher or the
                    // padding, so they propagate before any LiveData is set.
                    val plainText = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                    val json = TransformExtKoz.jsonDefault
                    // A blank plaintext yields null instead of a parse attempt.
                    if (plainText.isNotBlank()) json.decodeFromString<AnchorsEntityKoz?>(plainText) else null
                }

                // Stored back on the result so later readers of netResult get the decoded entity.
                netResult.realData = realData

                Logger.t("NET").d("${netResult.realData}")

                // Every branch clears the progress indicator; 5001 opens the login screen, and any
                // other code except 0 shows a generic failure tip.
                when (netResult.code) {
                    0 -> {
                        delay(0L)
                        showProgressLive.value = null
                        listLive.value = realData?.anchors ?: listOf()
                        realData?.anchors?.let { anchorEntities ->
                            anchorEntities.forEach {
                                // Runs after listLive is set, refreshing the shared user cache
                                // once for each anchor returned.
                                CommonToolsKoz.refreshUserCacheKoz(it)
                            }
                        }
                    }
                    5001 -> {
                        showProgressLive.value = null
                        uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                    }
                    else -> {
                        showProgressLive.value = null
                        tipLive.value = ResIdExtKoz.getString(R.string.koz_net_error_failed)
                    }
                }
            }
        })
    }
}
