/*
 * Wraps BaseVMKoz coroutine work and network result handling in extension functions that drive the
 * view model's live fields. launch runs a block in viewModelScope and turns any Exception into
 * exceptionLive, a log entry, hidden progress and a default failure tip, unless onCatch handles
 * it. Both judge overloads branch on the result code. Code 0 waits and then calls onSuccess. Code
 * 5001 hides progress and posts navigation to LoginActKoz. Any other code hides progress and lets
 * onFailed act before the default tip. The StrongNetResultKoz overload first decrypts and
 * deserializes data into realData.
 */
package com.dalmelor.raz.kozi.tools.ext

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.lib.net.NetResultKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.serializer

/**
 * 功能描述: ViewModel相关方法封装扩展
 */

/**
 * ViewModel下全局的try catch
 * 默认会调用exceptionLive，onCatch可以自行完成额外处理，例如打印日志等
 * onCatch返回true代表已经处理，外部将不进行通用Toast提示
 * showProcess为true的时候，当流程捕获到异常，会立即将进度view隐藏
 * onFinally永远最后执行
 */
fun BaseVMKoz.launch(
    onTry: suspend CoroutineScope.() -> Unit,
    onCatch: suspend CoroutineScope.() -> Boolean = { false },
    onFinally: suspend CoroutineScope.() -> Unit = {},
    showProcess: Boolean = true
) {
    viewModelScope.launch {
        try {
            onTry()
        } catch (e: Exception) {
            // exceptionLive is set before onCatch runs, so observers see the error even when
            // onCatch returns true.
            exceptionLive.value = e
            Logger.t("launch-catch").e(e.toString())
            if (showProcess)
                // Posting null hides the progress view; with showProcess false the progress stays
                // as it was.
                showProgressLive.value = null
            if (!onCatch())
                tipLive.value = ResIdExtKoz.getString(R.string.koz_net_error_failed)
        } finally {
            // Runs after a normal finish and after the catch branch, including after onCatch.
            onFinally()
        }
    }
}

/**
 * launch { } 的写法：尾随的lambda即onTry
 */
fun BaseVMKoz.launch(onTry: suspend CoroutineScope.() -> Unit) = launch(onTry, showProcess = true)

/**
 * 请求结果验证
 * 1.0则回调成功，但会默认delay值，如果delay为0，那么不会在此delay
 * 2.5001,登录失效则根据事件跳转登录并关闭进度
 * 3.其余情况则看是否自己处理了，没有自己处理则默认toast接口错误
 * @param T 请求成功时里面的数据对象
 * @param delay 消息接收到的时候延迟时间
 */
suspend fun <T> BaseVMKoz.judge(
    netResult: NetResultKoz<T>,
    onSuccess: suspend CoroutineScope.(T?) -> Unit = {},
    onFailed: suspend CoroutineScope.(NetResultKoz<T>) -> Boolean = { false },
    delay: Long = 0L,
    showProcess:Boolean=true
) {
    coroutineScope {
        Logger.t("NET").d(netResult.data.toString())
        when (netResult.code) {
            // Code 0 falls through to the shared success tail after the delay; the default delay
            // of 0 returns at once.
            0 ->
                delay(delay)
            // Progress is always hidden here, regardless of showProcess, and neither callback is
            // called.
            5001 -> {
                showProgressLive.value = null
                uiNavLive.value =
                    UiNavModelKoz(LoginActKoz::class.java)
                return@coroutineScope
            }
            else -> {
                // On failure the progress is hidden even when showProcess is false.
                showProgressLive.value = null
                //交给ui控制器
                if (!onFailed(netResult))
                    tipLive.value = ResIdExtKoz.getString(R.string.koz_net_error_failed)
                return@coroutineScope
            }
        }
        // Only code 0 reaches this point, so success is the one path where showProcess decides
        // whether progress is hidden.
        if (showProcess)
        showProgressLive.value = null
        onSuccess(netResult.data)
    }
}

/**
 * 请求结果验证
 * 1.0则回调成功，但会默认delay值，如果delay为0，那么不会在此delay
 * 2.5001,登录失效则根据事件跳转登录并关闭进度
 * 3.其余情况则看是否自己处理了，没有自己处理则默认toast接口错误
 * 4.自定义realData拿解密后的真实数据
 * @param T 请求成功时里面的数据对象
 * @param delay 消息接收到的时候延迟时间
 */
suspend inline fun <reified T> BaseVMKoz.judge(
    netResult: StrongNetResultKoz<T>,
    crossinline onSuccess: CoroutineScope.(T?) -> Unit = {},
    crossinline onFailed: CoroutineScope.(StrongNetResultKoz<T>) -> Boolean = { false },
    delay: Long = 0L,
    showProcess:Boolean=true
) {
    coroutineScope {
        // 数据非空时先AES解密，再按T反序列化
        val result = netResult.data.isNullOrEmpty().run {
            // Null or empty data gives a null result and skips decryption entirely.
            if (this) null
            else normalKey()
                .run {
                    // The key string's UTF-8 bytes become the AES key as they are, so their length
                    // must be a valid AES key size or Cipher.init throws.
                    toByteArray(Charsets.UTF_8)
                        .run {
                            SecretKeySpec(this, "AES").run {
                                // data is Base64 text; it is decoded, decrypted, and the plain
                                // bytes are read back as UTF-8 JSON.
                                Cipher.getInstance("AES/ECB/PKCS5Padding")
                                    .also { it.init(Cipher.DECRYPT_MODE, this) }
                                    .doFinal(
                                        Base64.decode(
                                            netResult.data
                                            , Base64.DEFAULT
                                        )
                                    )
                            }
                        }
                }.run { toString(Charsets.UTF_8) }.let { content ->
                    val json = TransformExtKoz.jsonDefault
                    // Blank decrypted text yields null instead of a parse error.
                    if (content.isBlank()) null
                    else json.decodeFromString(
                        json.serializersModule.serializer<T?>(), content
                    )
                }
        }
        // realData is filled before the code check, so onFailed also sees the decoded value;
        // decode or decrypt errors propagate to the caller, such as launch's catch.
        netResult.realData = result
        Logger.t("NET").d(netResult.realData.toString())
        when (netResult.code) {
            0 -> {
                delay(delay)
            }
            5001 -> {
                showProgressLive.value = null
                uiNavLive.value =
                    UiNavModelKoz(LoginActKoz::class.java)
                return@coroutineScope
            }
            else -> {
                showProgressLive.value = null
                //交给ui控制器
                if (!onFailed(netResult))
                    tipLive.value = ResIdExtKoz.getString(R.string.koz_net_error_failed)
                return@coroutineScope
            }
        }
        if (showProcess)
        showProgressLive.value = null
        // onSuccess receives the decoded realData, not the raw encrypted data.
        onSuccess(netResult.realData)
    }
}
