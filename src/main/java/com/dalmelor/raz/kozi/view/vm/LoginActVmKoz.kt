/*
 * Drives a login screen that signs in through Google or Facebook, wraps the provider's token in a
 * LoginReqKoz and sends it to the user repository. Construction registers the Facebook callback
 * and builds the Google client. The host screen must forward activity results to onActivityResult,
 * which handles request code 1001 as Google and passes every other code to the Facebook callback
 * manager. A successful backend login stores its data in TokenLiveKoz and then fetches common data
 * for the device language. Navigation to MainActKoz is posted only after that second call succeeds
 * and returns non-null data.
 */
package com.dalmelor.raz.kozi.view.vm

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.databinding.ObservableBoolean
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.LoginReqKoz
import com.dalmelor.raz.kozi.model.ProgressModelKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.TokenLiveKoz
import com.dalmelor.raz.kozi.view.MainActKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import java.util.Locale

class LoginActVmKoz(
    private val userRepository: UserRepositoryKoz,
    private val commonRepository: CommonRepositoryKoz
) : BaseVMKoz() {

    /**
     * Starts true and flips on each click of the view with id iv.
     */
    val selected = ObservableBoolean(true)

    // Google SignIn
    var googleSignInClient: GoogleSignInClient? = null

    // Facebook SignIn
    private var facebookCallbackManager: CallbackManager? = null

    /**
     * Facebook runs first, creating the callback manager that onActivityResult forwards to; each
     * new instance registers another callback on the shared LoginManager singleton.
     */
    init {
        initFacebookKoz()
        initGoogleKoz()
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
     * google sign in method
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results launched with request code 1001 are read as Google sign-in; any other code
        // is handed to Facebook.
        if (requestCode == 1001) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // On failure getResult throws ApiException, which is caught below and printed, so
                // no progress indicator is shown and no login request is sent.
                val result = task.getResult(ApiException::class.java)
                // Signed in successfully, show authenticated UI.
                showProgressLive.value = ProgressModelKoz()
                // A missing id token or account id becomes an empty string instead of stopping the
                // login.
                val token = result?.idToken ?: ""
                val openId = result?.id ?: ""
                // Google login sends the account id as openId with type 1; the Facebook path sends
                // an empty openId with type 0.
                loginKoz(
                    LoginReqKoz(
                        "${Build.BRAND}#${Build.MODEL}#${Build.VERSION.RELEASE}",
                        openId,
                        1,
                        token,
                        Locale.getDefault().language
                    )
                )
            } catch (e: ApiException) {
                // The ApiException status code indicates the detailed failure reason.
                // Please refer to the GoogleSignInStatusCodes class reference for more information.
                e.printStackTrace()
            }
        } else {
            facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * login method
     */
    private fun loginKoz(loginReq: LoginReqKoz) {
        // The login check runs with showProcess = false, and its success handler chains into
        // getCommonKoz, so a token is stored before common data is requested.
        launch({
            val netResult = userRepository.loginKoz(loginReq)
            judge(netResult, { data ->
                TokenLiveKoz.value = data
                getCommonKoz()
            }, showProcess = false)
        })
    }

    /**
     * getCommon method
     */
    fun getCommonKoz() {
        launch({
            val netResult = commonRepository.getCommonBasicKoz(Locale.getDefault().language)
            judge(netResult, {
                // Null data returns from the lambda early, so nothing is stored and no navigation
                // is posted.
                TokenLiveKoz.setDataKoz(it ?: return@judge)
                uiNavLive.value = UiNavModelKoz(MainActKoz::class.java)
            })
        })
    }

    /**
     * 退出Facebook登录(如果目前Facebook有数据登录)
     */
    fun quitFacebookKoz() {
        val accessToken: AccessToken? = AccessToken.getCurrentAccessToken()
        // Logs out only when a current, unexpired token exists, then clears the stored token; any
        // exception is printed and swallowed.
        if (accessToken != null && !accessToken.isExpired) {
            try {
                with(LoginManager.getInstance()) {
                    logOut()
                }
                AccessToken.setCurrentAccessToken(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 初始化Facebook配置
     */
    private fun initFacebookKoz() {
        facebookCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            facebookCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // The device field joins brand, model and OS release with '#', e.g. BRAND
                    // "google", MODEL "Pixel 7", release "14" gives "google#Pixel 7#14".
                    showProgressLive.value = ProgressModelKoz()
                    val token = loginResult.accessToken.token
                    loginKoz(
                        LoginReqKoz(
                            "${Build.BRAND}#${Build.MODEL}#${Build.VERSION.RELEASE}",
                            "",
                            0,
                            token,
                            Locale.getDefault().language
                        )
                    )
                }

                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {
                    error.printStackTrace()
                }
            })
    }

    /**
     * 初始化GOOGLE配置
     */
    private fun initGoogleKoz() {
        // Requesting the id token with the client id resource is what makes idToken available to
        // the Google login request.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.koz_google_client_id))
                .requestEmail()
                .build()
        // The client is built from the application context, not an activity.
        googleSignInClient = GoogleSignIn.getClient(AppManagerKoz.getApplicationKoz(), gso)
    }
}
