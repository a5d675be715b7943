/*
 * Acts as the launch screen: it decides where the user goes next, then closes itself by posting to
 * the view model's uiCloseLive. The checks in initView run in order. A non-root instance closes at
 * once, and a missing network shows a dialog whose two buttons both close. A stored access token
 * triggers a fetch of common data; otherwise the login screen opens after a two-second wait. The
 * fetch decrypts and decodes the response, then stores it and opens the main screen, or routes to
 * login or an error tip depending on the response code.
 */
package com.dalmelor.raz.kozi.view

import android.app.Activity
import android.content.Intent
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.databinding.KozActStartBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.CommonEntityKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.TokenLiveKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.AppToolsKoz
import com.dalmelor.raz.lib.tools.ext.ContextExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.orhanobut.logger.Logger
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartActKoz(override val layoutResId: Int = R.layout.koz_act_start) :
    BaseRtcActKoz<BaseVMKoz, KozActStartBinding>() {

    override val viewModel: BaseVMKoz by viewModel()

    private val commonRepository: CommonRepositoryKoz by inject()

    override fun initView() {
        // When another activity already sits below this one in the task, it closes without
        // starting anything, so a second copy of the start flow never runs.
        if (!isTaskRoot) {
            viewModel.uiCloseLive.value = UiCloseModelKoz()
            return
        }

        if (!AppToolsKoz.isNetworkConnectedKoz(this)) {
            viewModel.showDialogLive.value = DialogModelKoz(
                "dialog_normal_koz",
                JumpToNormalDiaKoz(content = ResIdExtKoz.getString(R.string.koz_no_network)),
                onPositiveAction = {
                    viewModel.uiCloseLive.value = UiCloseModelKoz()
                },
                onNegativeAction = {
                    viewModel.uiCloseLive.value = UiCloseModelKoz()
                }
            )
            return
        }

        // A null token holder and an empty access token both count as no token, so either case
        // takes the login path.
        val hasToken: Boolean = TokenLiveKoz.value?.accessToken.isNullOrEmpty().not()
        if (hasToken) {
            getCommonBasicKoz()
        } else {

            // launchWhenResumed suspends the block while the activity is not resumed, so the wait
            // and the navigation only proceed in the foreground, and the block is cancelled if the
            // lifecycle is destroyed.
            lifecycleScope.launchWhenResumed {
                delay(2 * 1000L)
                val context = mContext
                val options = ContextExtKoz.getDefaultOptions(context)
                val intent = Intent(
                    context,
                    LoginActKoz::class.java
                )
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent, options)
                viewModel.uiCloseLive.value = UiCloseModelKoz()
            }
        }
    }

    private fun getCommonBasicKoz() {
        viewModel.launch {
            val result = commonRepository.getCommonBasicKoz(Locale.getDefault().language)
            coroutineScope {
                // The payload arrives AES-encrypted and Base64-encoded
                val data = result.data
                // realData is derived from data. A null or empty data field, or a blank decrypted
                // string, yields null; otherwise the plaintext is parsed as CommonEntityKoz with
                // the shared Json instance. A decryption or parse failure throws out of this block
                // rather than yielding null.
                result.realData = if (!data.isNullOrEmpty()) {
                    val keySpec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, keySpec)
                    val content = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                    val json = TransformExtKoz.jsonDefault
                    if (content.isNotBlank()) {
                        json.decodeFromString<CommonEntityKoz?>(content)
                    } else {
                        null
                    }
                } else {
                    null
                }
                Logger.t("NET").d(result.realData.toString())
                // Code 0 only navigates when realData is non-null; with null data the progress is
                // cleared and the screen stays open. Code 5001 sends the user to login, and any
                // other code shows the generic network error tip.
                when (result.code) {
                    0 -> {
                        delay(0L)
                        viewModel.showProgressLive.value = null
                        val commonData = result.realData
                        if (commonData != null) {
                            // The decoded data is stored before the main screen is started and
                            // this one is closed.
                            TokenLiveKoz.setDataKoz(commonData)
                            val context = mContext
                            val options = ContextExtKoz.getDefaultOptions(context)
                            val intent = Intent(
                                context,
                                MainActKoz::class.java
                            )
                            if (context !is Activity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent, options)
                            viewModel.uiCloseLive.value = UiCloseModelKoz()
                        }
                    }
                    5001 -> {
                        viewModel.showProgressLive.value = null
                        viewModel.uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                    }
                    else -> {
                        viewModel.showProgressLive.value = null
                        viewModel.tipLive.value = ResIdExtKoz.getString(R.string.koz_net_error_failed)
                    }
                }
            }
        }
    }
}
