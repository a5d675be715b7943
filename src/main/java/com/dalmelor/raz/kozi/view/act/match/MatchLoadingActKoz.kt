/*
 * Runs the waiting screen for a match. initView puts the ranking entities from the intent into the
 * mlv view in shuffled order, starts the match sound and asks the server for a match after six
 * seconds. The reply payload is Base64-decoded, AES-decrypted and parsed into a MatchOneEntityKoz.
 * Code 0 with an entity opens MatchingActKoz and closes this screen, 5001 opens login, and any
 * other result shows a failure dialog that stops the sound and closes. initObserve animates the
 * status text and finishes the screen on an incoming-call event.
 */
package com.dalmelor.raz.kozi.view.act.match

import android.os.Parcelable
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.databinding.KozActMatchLoadingBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz
import com.dalmelor.raz.kozi.model.entity.RankingEntityKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.dalmelor.raz.lib.tools.manager.RingManagerKoz
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ticker
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchLoadingActKoz(override val layoutResId: Int = R.layout.koz_act_match_loading) :
    BaseRtcActKoz<BaseVMKoz, KozActMatchLoadingBinding>() {

    override val viewModel: BaseVMKoz by viewModel()
    private val commonRepository: CommonRepositoryKoz by inject()

    override fun initView() {
        super.initView()

        intent?.let {
            // 获取Intent传递的集合
            val entities = it.getParcelableArrayListExtra<RankingEntityKoz>("action_event_params_koz")
            entities?.let { list ->
                mBinding.mlv.post { mBinding.mlv.prepare(list.shuffled()) }
            }

        }

        RingManagerKoz.getInstance().playMatchKoz()

        // Because it runs in lifecycleScope, the six-second wait and the request are cancelled if
        // the screen is destroyed first.
        lifecycleScope.launch {
            delay(6000)
            getMatchOneKoz()
        }
    }


    /**
     * Both dialog callbacks do the same thing, so the sound stops and the screen closes however
     * the dialog is left.
     */
    fun showDia() {
        viewModel.showDialogLive.value =
            DialogModelKoz(
                "dialog_normal_koz",
                JumpToNormalDiaKoz(
                    content = ResIdExtKoz.getString(R.string.koz_match_fail)
                ),
                { _: String ->
                    RingManagerKoz.getInstance().stopSoundKoz()
                    viewModel.uiCloseLive.value = UiCloseModelKoz()
                },
                {
                    RingManagerKoz.getInstance().stopSoundKoz()
                    viewModel.uiCloseLive.value = UiCloseModelKoz()
                }
            )
    }

    /**
     * The empty override means calling close() on this screen does nothing.
     */
    override fun close() {
    }

    private fun getMatchOneKoz() {
        // The second block passed to launch shows the failure dialog and returns true.
        viewModel.launch({
            val netResult = commonRepository.getMatchOneKoz()
            coroutineScope {
                when (netResult.data.isNullOrEmpty()) {
                    false -> {
                        // 使用normalKey进行AES解密后再解析json
                        val keyBytes = normalKey().toByteArray(Charsets.UTF_8)
                        val keySpec = SecretKeySpec(keyBytes, "AES")
                        // ECB with PKCS5 padding takes no IV, so the cipher needs only the key
                        // bytes from normalKey().
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, keySpec)
                        val decrypted = cipher.doFinal(Base64.decode(netResult.data, Base64.DEFAULT))
                        val content = String(decrypted, Charsets.UTF_8)
                        val json = TransformExtKoz.jsonDefault
                        netResult.realData =
                            if (content.isNotBlank()) json.decodeFromString<MatchOneEntityKoz?>(content) else null
                    }

                    // An empty payload sets realData to null, so code 0 then leads to the failure
                    // dialog, not navigation.
                    true -> netResult.realData = null
                }

                Logger.t("NET").d(netResult.realData.toString())
                when (netResult.code) {
                    0 -> {
                        delay(0L)
                        viewModel.showProgressLive.value = null
                        // The sound is stopped before navigating, because only the dialog path and
                        // the call event stop it otherwise.
                        if (netResult.realData != null) {
                            RingManagerKoz.getInstance().stopSoundKoz()
                            viewModel.uiNavLive.value =
                                UiNavModelKoz(
                                    MatchingActKoz::class.java,
                                    netResult.realData
                                )
                            viewModel.uiCloseLive.value = UiCloseModelKoz()
                        } else {
                            showDia()
                        }
                    }
                    // Code 5001 goes to the login screen and does not show the dialog or close
                    // this screen.
                    5001 -> {
                            viewModel.showProgressLive.value = null
                            viewModel.uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                    }
                    else -> {
                        viewModel.showProgressLive.value = null
                        showDia()
                    }
                }
            }
        }, {
            showDia()
            true
        })
    }

    /**
     * Holds the base text followed by zero to three dots, so cycling through it animates an
     * ellipsis.
     */
    val load = arrayOf(
        ResIdExtKoz.getString(R.string.koz_looking_for_online_beauty),
        ResIdExtKoz.getString(R.string.koz_looking_for_online_beauty) + ".",
        ResIdExtKoz.getString(R.string.koz_looking_for_online_beauty) + "..",
        ResIdExtKoz.getString(R.string.koz_looking_for_online_beauty) + "..."
    )

    override fun initObserve() {
        super.initObserve()
        // An incoming call stops the match sound and finishes this screen straight away.
        LiveEventBus.get("event_incoming_call_koz", String::class.java).observe(this) {
            // 处理消息
            RingManagerKoz.getInstance().stopSoundKoz()
            mContext.finish()
        }

        lifecycleScope.launch {
            var index = 0
            // With its default initial delay, the ticker first fires one second after start, and
            // then once every second.
            val tickerChannel = ticker(1000)
            repeat(Int.MAX_VALUE) {
                tickerChannel.receive()
                // 在这里处理每秒的事件
                mBinding.tv.text = load[index % load.size]
                index++
            }
        }
    }

}
