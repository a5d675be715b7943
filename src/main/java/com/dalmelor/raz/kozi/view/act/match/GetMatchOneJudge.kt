/*
 * Handles one match response. It decrypts the Base64 AES payload into realData, then branches on
 * the result code. Code 0 waits, loads the blurred avatar and stores the match in the first empty
 * entity slot, or shows a dialog if there is none. Code 5001 navigates to login, and any other
 * code shows a network error tip.
 */
package com.dalmelor.raz.kozi.view.act.match

import android.util.Base64
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz.setVisibleWithAnimKoz
import com.dalmelor.raz.kozi.tools.manager.ImageLoaderManagerKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.delay
import kotlinx.serialization.serializer

suspend fun MatchingActKoz.judgeMatchOne(
    netResult: StrongNetResultKoz<MatchOneEntityKoz>,
    delayTime: Long,
    showProcess: Boolean,
    judge: BaseVMKoz
) {

    //数据初始化
    val data = netResult.data
    // Empty data leaves realData null, which under code 0 leads to showDia.
    netResult.realData = if (!data.isNullOrEmpty()) {
        // Response payload is AES encrypted and Base64 encoded
        val keySpec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        // A bad key, padding or Base64 input makes this throw, and the exception reaches the
        // caller.
        val content = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
        val json = TransformExtKoz.jsonDefault
        if (content.isNotBlank()) {
            // A blank decrypted string yields null rather than a parse error.
            json.decodeFromString(json.serializersModule.serializer<MatchOneEntityKoz?>(), content)
        } else {
            null
        }
    } else {
        null
    }
    Logger.t("NET").d(netResult.realData.toString())

    //判断code
    when (netResult.code) {
        0 -> {
            //更新头像
            delay(delayTime)
            // Progress is hidden here only when showProcess is set, while the other branches
            // always hide it.
            if (showProcess) judge.showProgressLive.value = null
            (netResult.realData as MatchOneEntityKoz?)?.also {
                //匹配成功 更新uiEntity中数据
                mBinding.ivAvatar.apply {
                    ImageLoaderManagerKoz.getInstance().loadImgByLayerBlurKoz(this, it.avatar)
                    setVisibleWithAnimKoz(this, true)
                }
                //切换对象
                if (viewModel.entity1.value == null) {
                    viewModel.entity1.value = it
                } else if (viewModel.entity2.value == null) {
                    viewModel.entity2.value = it
                }
            } ?: run {
                showDia()
            }
        }
        5001 -> {
            //登录失效 跳转到登录
            judge.showProgressLive.value = null
            judge.uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
        }
        else -> {
            //请求失败
            judge.showProgressLive.value = null
            //请求接口失败"~"
            judge.tipLive.value = ResIdExtKoz.getString(R.string.koz_net_error_failed)
        }
    }
}
