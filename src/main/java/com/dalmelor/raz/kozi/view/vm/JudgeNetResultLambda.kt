/*
 * Handles the first-recharge product response by decrypting its Base64 AES payload into a
 * ProductEntityKoz and then branching on the response code. On code 0 with no product, it marks
 * recharge as done. On code 0 with a product, it clears the recharge flag, starts the countdown
 * from the cached time and caches the product JSON. Code 5001 clears progress and navigates to
 * login, and any other code clears progress and shows a failure tip.
 */
package com.dalmelor.raz.kozi.view.vm

import android.util.Base64
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.decodeLongKoz
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class JudgeNetResultLambda(
    private val netResult: StrongNetResultKoz<ProductEntityKoz>,
    private val delay: Long,
    private val showProcess: Boolean,
    private val vm: BaseVMKoz,
    private val koz: MainActVmKoz,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //解密
        netResult.realData = if (!netResult.data.isNullOrEmpty()) {
            val key = normalKey()
            // The bytes of the key string are used directly as the AES key, so their length sets
            // the key size.
            val secretKeySpec = SecretKeySpec(key.toByteArray(), "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
            val byteArray =
                cipher.doFinal(Base64.decode(netResult.data!!, Base64.DEFAULT))
            val jsonStr = String(byteArray)
            if (jsonStr.isBlank()) null else jsonDefault.decodeFromString<ProductEntityKoz?>(jsonStr)
        } else null
        Logger.t("NET").d("${netResult.realData}")
        when (netResult.code) {
            0 -> {
                // The configured delay runs only on success, before the progress indicator is
                // cleared.
                delay(delay)
                if (showProcess) vm.showProgressLive.value = null

                // 接口请求成功，若无首充产品，则直接默认首充已完成
                val firstData = netResult.realData as ProductEntityKoz?
                if (firstData == null) {
                    // A zero timing and a true flag make the tick loop stop at once on any later
                    // run.
                    encodeKoz("data_cache_first_recharge_timing_koz", 0L)
                    encodeKoz("data_cache_is_recharge_koz", true)
                    return
                }

                // 若本地有缓存的倒计时，则使用缓存的，否则用默认 1 小时
                encodeKoz("data_cache_is_recharge_koz", false)
                val timing = Ref.LongRef()
                // With nothing cached this starts at 1000*60*60 = 3,600,000 ms, one hour. A cached
                // 0 leaves showTiming false. The LongRef is shared with the tick loop, which
                // decrements it in place.
                timing.element = decodeLongKoz("data_cache_first_recharge_timing_koz", 1000*60*60L)
                koz.showTiming.set(timing.element > 0)

                //开始倒计时
                koz.launch(
                    FirstRechargeTimerLambda(timing, koz),
                    FirstRechargeHideTimingLambda(koz),
                )
                //缓存首充产品信息
                encodeKoz("data_cache_first_recharge_koz",
                    jsonDefault.encodeToString(firstData))
            }

            5001 -> {
                vm.showProgressLive.value = null
                vm.uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
            }

            else -> {
                vm.showProgressLive.value = null
                vm.tipLive.value = getString(R.string.koz_net_error_failed)
            }
        }
    }
}
