/*
 * Shows a dialog listing the user's lucky box winnings. When the view is set up, it binds a
 * recycler view to a simple adapter. It then launches a coroutine through the view model that
 * fetches the personal winnings, decrypts and parses the payload, and branches on the response
 * code: 0 fills the adapter, 5001 navigates to login, and anything else posts a failure tip. Every
 * branch clears the progress indicator, and the onFinally callback installs the empty view after
 * the request.
 */
package com.dalmelor.raz.kozi.view.dia

import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaLuckyBoxHistoryBinding
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.LuckyBoxWinningEntityKoz
import com.dalmelor.raz.kozi.model.entity.LuckyBoxWinningsEntityKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LuckyBoHistoryDiaKoz(
    override val layoutResId: Int = R.layout.koz_dia_lucky_box_history
) : BaseDiaKoz<BaseDiaVmKoz, KozDiaLuckyBoxHistoryBinding>() {

    /**
     * Resolved lazily through Koin, so the repository is first looked up inside initView.
     */
    private val commonRepository by inject<CommonRepositoryKoz>()

    override val viewModel: BaseDiaVmKoz by viewModel()

    override val dialogTheme: Int = R.style.koz_dialog_theme

    /**
     * Rows are inflated from the history item layout; the adapter is attached before loading so
     * results can be pushed in later with setData.
     */
    internal val adapter = SimpleRvAdapterKoz<LuckyBoxWinningEntityKoz>(R.layout.koz_item_lucky_box_history)

    override fun initView() {

        mBinding.rv.layoutManager = WrapContentLinearLayoutManager()
        mBinding.rv.adapter = adapter

        viewModel.launch({
            val vm = viewModel
            val netResult = commonRepository.getBoxWinningsPersonalKoz()
            coroutineScope {
                // The response payload is Base64 encoded, AES encrypted JSON
                val data = netResult.data
                // realData becomes null when the payload is null, empty or decrypts to blank text.
                // A decryption or parse exception leaves this block before the code is checked
                // below.
                netResult.realData = if (!data.isNullOrEmpty()) {
                    val charset = Charsets.UTF_8
                    // The key is the UTF-8 bytes of normalKey(); AES accepts only 16, 24 or 32
                    // bytes, and that length picks the key size.
                    val keySpec = SecretKeySpec(normalKey().toByteArray(charset), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, keySpec)
                    val content = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), charset)
                    val json = jsonDefault
                    if (content.isNotBlank()) {
                        json.decodeFromString<LuckyBoxWinningsEntityKoz?>(content)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Logs under the NET tag before the code is checked, so failed responses are
                // logged too, often as null.
                Logger.t("NET").d(netResult.realData.toString())
                when (netResult.code) {
                    0 -> {
                        delay(0L)
                        vm.showProgressLive.value = null
                        // With code 0 but no decoded data, the list is left as it was.
                        netResult.realData?.let {
                            adapter.setData(it.winnings)
                        }
                    }
                    5001 -> {
                        // Session is no longer valid, go to login
                        vm.showProgressLive.value = null
                        vm.uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                    }
                    else -> {
                        vm.showProgressLive.value = null
                        vm.tipLive.value =
                            com.dalmelor.raz.lib.tools.ext.getString(R.string.koz_net_error_failed)
                    }
                }
            }
        }, onFinally = {
            adapter.setEmptyView(R.layout.koz_layout_empty)
        })

    }

    companion object {
        /**
         * The class name serves as the fragment tag, and the dialog is returned so the caller can
         * keep a reference to it.
         */
        fun actionShow(activity: FragmentActivity): LuckyBoHistoryDiaKoz {
            val dialog = LuckyBoHistoryDiaKoz()
            dialog.show(
                activity.supportFragmentManager,
                LuckyBoHistoryDiaKoz::class.java.name
            )

            return dialog
        }
    }

}
