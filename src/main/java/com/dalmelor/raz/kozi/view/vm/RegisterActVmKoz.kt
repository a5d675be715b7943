/*
 * Drives a registration screen. clickLoginKoz checks the password and calls loginKoz, which sends
 * the request with an MD5-hashed password. On errorCode 0 the result goes into TokenLiveKoz, then
 * getCommonPin fetches the common configuration, decrypts and parses it, saves it, prepends the
 * account to a cached list in MMKV and navigates to MainActKoz. Failures clear showProgressLive
 * and either post a tip through tipLive or, for code 5001, navigate to LoginActKoz.
 */
package com.dalmelor.raz.kozi.view.vm

import android.util.Base64
import android.view.View
import androidx.databinding.ObservableBoolean
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.JumpToRegisterKoz
import com.dalmelor.raz.kozi.model.LoginReqKoz
import com.dalmelor.raz.kozi.model.ProgressModelKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.CommonEntityKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.TokenLiveKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.MainActKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.getJsonDefault
import com.dalmelor.raz.lib.tools.ext.getSafeMMKV
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.common.getMd5
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.orhanobut.logger.Logger
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class RegisterActVmKoz(
    private val userRepository: UserRepositoryKoz,
    private val commonRepository: CommonRepositoryKoz
) : BaseVMKoz() {

    /**
     * Starts true and flips on each tap of the iv view; as an ObservableBoolean, bound views see
     * each set.
     */
    val selected = ObservableBoolean(true)

    /**
     * 获取公共配置，并且构建登录信息列表
     */
    private fun getCommonPin(username: String, password: String) {
        launch {

            val deviceDataKoz = commonRepository.getCommonBasicKoz(Locale.getDefault().language)

            coroutineScope {

                // 解密返回的数据
                val data = deviceDataKoz.data
                // realData stays null when data is null or empty; otherwise data is
                // Base64-decoded, decrypted under the UTF-8 bytes of normalKey() and parsed as
                // CommonEntityKoz, and blank plaintext also gives null.
                deviceDataKoz.realData = if (!data.isNullOrEmpty()) {
                    val spec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, spec)
                    // A wrong key or a damaged payload makes doFinal throw, which ends this block
                    // before the code is checked.
                    val content = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                    val json = getJsonDefault()
                    if (content.isNotBlank()) json.decodeFromString<CommonEntityKoz?>(content) else null
                } else {
                    null
                }

                Logger.t("NET").d(deviceDataKoz.realData.toString())

                // Decryption and logging run before this check, whatever the code; for 0 the work
                // happens only when realData was parsed.
                when (deviceDataKoz.code) {
                    0 -> {
                        delay(0L)
                        // 系统配置基础信息
                        (deviceDataKoz.realData as CommonEntityKoz?)?.let {
                            // 保存信息
                            TokenLiveKoz.setDataKoz(it)

                            val cache = getSafeMMKV().decodeString("data_cache_login_list_koz")
                            val json = getJsonDefault()
                            val cacheList = if (!cache.isNullOrBlank()) {
                                json.decodeFromString<List<JumpToRegisterKoz>?>(cache)
                            } else {
                                null
                            }

                            // The new entry goes to index 0, so the list is newest first and older
                            // entries are kept, even for the same username: a cache of [b] after
                            // logging in as a becomes [a, b], and a second login as a gives [a, a,
                            // b].
                            val newList = (cacheList ?: emptyList()).toMutableList().apply {
                                add(0, JumpToRegisterKoz(username, password, it.userInfo.uid))
                            }.toList()

                            getSafeMMKV().encode(
                                "data_cache_login_list_koz",
                                getJsonDefault().encodeToString<List<JumpToRegisterKoz>>(newList)
                            )

                            uiNavLive.value =
                                UiNavModelKoz(MainActKoz::class.java)
                        }
                    }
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
        }
    }

    fun clickLoginKoz(username: String?, password: String?) {
        // A null password counts as length 0, so null or anything under six characters, such as
        // "12345", only shows the tip and sends nothing.
        if (password?.length.orElse(0) < 6) {
            tipLive.value = getString(R.string.koz_your_password_must)
        } else {
            showProgressLive.value = ProgressModelKoz()
            // A null username becomes an empty string rather than stopping the request.
            loginKoz(username ?: "", password ?: "")
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv -> {
                selected.set(!selected.get())
            }
        }
    }

    /**
     * 登录
     */
    private fun loginKoz(username: String, password: String) {
        // packagename is lowercased with Locale.ROOT so it does not change with the device locale,
        // and the password is sent as lowercase MD5 hex.
        val param = LoginReqKoz(
            email = username,
            packagename = getString(R.string.app_name).lowercase(Locale.ROOT),
            password = password.getMd5().lowercase(),
            lang = Locale.getDefault().language, loginType = 5,
            type = 0
        )
        launch {
            // Only errorCode 0 continues into getCommonPin, which gets the unhashed password so it
            // can be cached. Other codes clear the progress, and codes other than 5201, 5202 and
            // 5404 post no tip. A null result does nothing here.
            judge(userRepository.loginKoz(param), {
                if (it != null) {
                    if (it.errorCode == 0) {
                        TokenLiveKoz.setValue(it)
                        getCommonPin(username, password)
                    } else {
                        showProgressLive.value = null
                        when (it.errorCode) {
                            5201 -> {
                                tipLive.value = getString(R.string.koz_each_mobile_device_can_only_register)
                            }
                            5202 -> {
                                tipLive.value = getString(R.string.koz_the_email_address_you_entered_has_been_registered)
                            }
                            5404 -> {
                                tipLive.value = getString(R.string.koz_data_exception_pls_try_again_later)
                            }
                        }
                    }
                }
            }, showProcess = false)
        }
    }

}
