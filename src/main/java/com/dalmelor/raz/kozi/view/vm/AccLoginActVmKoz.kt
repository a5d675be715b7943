/*
 * Backs a login screen whose fields are bound through data binding. The user signs in by numeric
 * uid or by username and password, or picks a saved account from a cached list. Both sign-in paths
 * build a LoginReqKoz and pass it to loginKoz. On errorCode 0, loginKoz stores the token in
 * TokenLiveKoz and only then calls getCommonKoz, which decrypts the common data, stores it and
 * navigates to MainActKoz. Progress, tips and navigation are reported through showProgressLive,
 * tipLive and uiNavLive, which come from BaseVMKoz.
 */
package com.dalmelor.raz.kozi.view.vm

import android.util.Base64
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.safeMMKV
import com.dalmelor.raz.lib.tools.ext.toLongOrZero
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.ext.common.md5
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.orhanobut.logger.Logger
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

class AccLoginActVmKoz(
    private val userRepository: UserRepositoryKoz,
    private val commonRepository: CommonRepositoryKoz
) : BaseVMKoz() {

    val username = ObservableField("")
    val password = ObservableField("")
    val uid = ObservableField("")
    val showUid = ObservableBoolean(false)
    val showRv = ObservableBoolean(false)
    /**
     * Starts true and flips on each click of R.id.iv in onClick.
     */
    val selected = ObservableBoolean(true)

    /**
     * Holds the saved accounts for the picker; it is filled by getAccKoz or getAllAccKoz and
     * emptied after a pick.
     */
    val listLive = MutableLiveData<List<JumpToRegisterKoz>>()

    /**
     * Copies the picked account into the bound fields, then clears the list 30 ms later on
     * viewModelScope rather than right away.
     */
    val onItemClick = object : ViewItemClickListener<JumpToRegisterKoz> {
        override fun onItemClick(v: View, item: JumpToRegisterKoz) {
            username.set(item.username)
            password.set(item.password)
            viewModelScope.launch {
                delay(30)
                listLive.value = emptyList()
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv -> selected.set(!selected.get())
        }
    }

    /**
     * Does nothing, not even a tip, when uid is null or empty. A null parse result falls back to
     * 0L. Uses loginChannel 4.
     */
    fun loginWithUidKoz() {
        if (uid.get().isNotNullAndEmpty()) {
            showProgressLive.value = ProgressModelKoz()
            loginKoz(
                LoginReqKoz(
                    appName = getString(R.string.app_name).lowercase(),
                    deviceLanguage = Locale.getDefault().language,
                    loginChannel = 4,
                    uid = uid.get()?.toLongOrZero().orElse(0L)
                )
            )
        }
    }

    /**
     * A null password counts as length 0, so "12345" shows the tip and "123456" proceeds. The
     * username is not checked. The password is sent as a lowercase MD5 hex string, using
     * loginChannel 5 and loginType 1.
     */
    fun loginWithMailKoz() {
        if (password.get()?.length.orElse(0) < 6) {
            tipLive.value = getString(R.string.koz_your_password_must)
        } else {
            showProgressLive.value = ProgressModelKoz()
            loginKoz(
                LoginReqKoz(
                    appName = getString(R.string.app_name).lowercase(),
                    deviceLanguage = Locale.getDefault().language,
                    loginChannel = 5,
                    username = username.get().orEmpty(),
                    password = password.get().orEmpty().md5.lowercase(),
                    loginType = 1
                )
            )
        }

    }

    /**
     * Runs after a successful login, so the common-data request is made once TokenLiveKoz already
     * holds the new token.
     */
    internal fun getCommonKoz() {
        launch {
            val normalData = commonRepository.getCommonBasicKoz(Locale.getDefault().language)
            coroutineScope {
                val data = normalData.data
                // The payload arrives as Base64-encoded AES ciphertext holding JSON
                normalData.realData = if (!data.isNullOrEmpty()) {
                    // The AES key is the UTF-8 bytes of normalKey(). Cipher.init throws unless
                    // that comes to 16, 24 or 32 bytes.
                    val spec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, spec)
                    val json = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                    // Blank plaintext leaves realData null, just as an empty data field does.
                    if (json.isNotBlank()) jsonDefault.decodeFromString<CommonEntityKoz?>(json) else null
                } else {
                    null
                }
                Logger.t("NET").d(normalData.realData.toString())
                // For code 0, state and navigation change only when realData decoded to a
                // CommonEntityKoz. A null realData leaves the progress indicator shown.
                when (normalData.code) {
                    0 -> {
                        (normalData.realData as CommonEntityKoz?)?.let {
                            TokenLiveKoz.setDataKoz(it)
                            uiNavLive.value = UiNavModelKoz(MainActKoz::class.java)
                        }
                    }
                    // Code 5001 hides progress and sends the user to LoginActKoz instead of
                    // showing a tip.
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

    private fun loginKoz(loginReq: LoginReqKoz) {
        launch {
            // showProcess is false because both callers already set showProgressLive themselves. A
            // null token result changes nothing.
            judge(userRepository.loginKoz(loginReq), {
                it?.let { token ->
                    when (token.errorCode) {
                        0 -> {
                            TokenLiveKoz.value = token
                            getCommonKoz()
                        }
                        else -> {
                            showProgressLive.value = null
                            // Only 5203, 5204 and 5404 produce a tip. Any other non-zero errorCode
                            // just hides progress silently.
                            when (token.errorCode) {
                                5203 -> tipLive.value = getString(R.string.koz_account_password_error)
                                5204 -> tipLive.value = getString(R.string.koz_account_does_not_exist)
                                5404 -> tipLive.value = getString(R.string.koz_data_exception_pls_try_again_later)
                            }
                        }
                    }
                }
            }, showProcess = false)
        }
    }

    /**
     * Keeps cached accounts whose username contains the current input. For example, input "ab"
     * keeps "cab" and drops "xy". An empty input keeps every entry, including those with a null
     * username. A missing or blank cache gives an empty list.
     */
    fun getAccKoz() {
        val cache = safeMMKV.decodeString("data_cache_login_list_koz")
        val ll = (if (cache.isNullOrBlank()) null else jsonDefault.decodeFromString<List<JumpToRegisterKoz>?>(cache))
            ?.filter { it.username?.contains(username.get().orEmpty()).condition || username.get().isNullOrEmpty() } ?: listOf()
        listLive.value = ll
    }

    /**
     * Reads the same cache key as getAccKoz but applies no filter, so every saved account is
     * shown.
     */
    fun getAllAccKoz() {
        val cache = safeMMKV.decodeString("data_cache_login_list_koz")
        val ll = (if (cache.isNullOrBlank()) null else jsonDefault.decodeFromString<List<JumpToRegisterKoz>?>(cache))
            ?: listOf()
        listLive.value = ll
    }

}
