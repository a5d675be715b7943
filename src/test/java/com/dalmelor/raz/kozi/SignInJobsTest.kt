/*
 * Checks start-up routing, e-mail and UID login, registration, Google sign-in and the terms link,
 * each from a fresh app against BackendStandIn. Tests type into the real screens and then wait for
 * the activity they expect, using the live token as the sign-in signal. Failures are read from the
 * latest toast and compared with the app's own string resources.
 */
package com.dalmelor.raz.kozi

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.dalmelor.raz.kozi.model.entity.TokenEntityKoz
import com.dalmelor.raz.kozi.tools.live.TokenLiveKoz
import com.dalmelor.raz.kozi.view.AccLoginActKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.MainActKoz
import com.dalmelor.raz.kozi.view.RegisterActKoz
import com.dalmelor.raz.kozi.view.act.common.WebActKoz
import com.dalmelor.raz.lib.constants.UrlApi
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Start, Google sign-in, e-mail login, register, terms page - against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    @Before
    fun setUp() = AppDriverKoz.freshKoz()

    @After
    fun tearDown() = AppDriverKoz.endKoz()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * A null token value and an empty access token both count as signed out.
     */
    private fun signedIn(): Boolean = !TokenLiveKoz.value?.accessToken.isNullOrEmpty()

    @Test
    fun freshStartOpensLogin() {
        // followKoz returns every activity the launch passes through, and the last one is where
        // the app settled.
        val reached = AppDriverKoz.followKoz(AppDriverKoz.launchLauncherKoz())
        assertEquals(LoginActKoz::class.java, reached.last().javaClass)
    }

    @Test
    fun storedTokenThatServerRejectsOpensLogin() {
        // The server does not know this token, so start-up must drop it and fall back to login.
        TokenLiveKoz.value = TokenEntityKoz(accessToken = "expired")
        AppDriverKoz.launchLauncherKoz()
        assertNotNull(AppDriverKoz.awaitKoz(LoginActKoz::class.java))
    }

    @Test
    fun mailLoginWithSeededAccountOpensMain() {
        val act = AppDriverKoz.launchKoz(AccLoginActKoz::class.java)
        act.type(R.id.et_username, "demo@kozi.test")
        act.type(R.id.et_password, "demo1234")
        act.findViewById<TextView>(R.id.tv).performClick()
        assertNotNull(AppDriverKoz.awaitKoz(MainActKoz::class.java))
        assertTrue(signedIn())
    }

    @Test
    fun uidLoginAfterTenTitleTapsOpensMain() {
        val act = AppDriverKoz.launchKoz(AccLoginActKoz::class.java)
        // The UID field is used only after ten taps on the title.
        repeat(10) { act.findViewById<TextView>(R.id.tv_title).performClick() }
        act.type(R.id.et_uid, "20001")
        act.findViewById<TextView>(R.id.tv).performClick()
        assertNotNull(AppDriverKoz.awaitKoz(MainActKoz::class.java))
        assertTrue(signedIn())
    }

    @Test
    fun wrongPasswordShowsWarning() {
        val act = AppDriverKoz.launchKoz(AccLoginActKoz::class.java)
        act.type(R.id.et_username, "demo@kozi.test")
        act.type(R.id.et_password, "wrong-pass")
        act.findViewById<TextView>(R.id.tv).performClick()
        val warning = act.getString(R.string.koz_account_password_error)
        // The warning is compared with the resource string, so the check follows the current
        // locale.
        assertTrue(AppDriverKoz.settleKoz { ShadowToast.getTextOfLatestToast() == warning })
        // A failed login must leave no access token behind.
        assertTrue(!signedIn())
    }

    @Test
    fun registerSignsInAndSavesAccount() {
        val act = AppDriverKoz.launchKoz(RegisterActKoz::class.java)
        act.type(R.id.et_username, "new@kozi.test")
        act.type(R.id.et_password, "secret99")
        act.findViewById<TextView>(R.id.tv).performClick()
        assertNotNull(AppDriverKoz.awaitKoz(MainActKoz::class.java))
        assertTrue(signedIn())
        // orEmpty turns a missing cache key into a failed contains check instead of an exception.
        assertTrue(MmKvExtKoz.safeMMKV.decodeString("data_cache_login_list_koz").orEmpty().contains("new@kozi.test"))
    }

    @Test
    fun googleSignInThroughStandInOpensMain() {
        // The account is set before launch so the sign-in result built below carries it.
        GoogleSignInStandIn.setAccount("g-1001", "id-token-1001", "g@kozi.test", "Gee")
        val act = AppDriverKoz.launchKoz(LoginActKoz::class.java)
        act.findViewById<android.view.View>(R.id.cl_google).performClick()
        // This is the sign-in intent the click started, and receiveResult hands the built result
        // back to the activity as its activity result.
        val picker = shadowOf(act).nextStartedActivityForResult
        shadowOf(act).receiveResult(picker.intent, Activity.RESULT_OK, GoogleSignInStandIn.signInResult(picker.intent))
        assertNotNull(AppDriverKoz.awaitKoz(MainActKoz::class.java))
        assertTrue(signedIn())
    }

    @Test
    fun termsLinkOpensTermsPage() {
        val act = AppDriverKoz.launchKoz(LoginActKoz::class.java)
        val text = act.findViewById<TextView>(R.id.tv_privacy_agreement)
        // The terms link is taken to be the first clickable span, and it is clicked with the
        // TextView as its widget.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        spans.first().onClick(text)
        val web = AppDriverKoz.awaitKoz(WebActKoz::class.java)!!
        // The shadow WebView reports the last URL loaded, which must be the terms address.
        assertEquals(UrlApi.URL_TERM_SERVICE, shadowOf(web.findViewById<WebView>(R.id.wv)).lastLoadedUrl)
    }
}
