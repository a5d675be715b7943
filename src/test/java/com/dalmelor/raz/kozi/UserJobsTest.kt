/*
 * Covers the user centre, do-not-disturb, nickname and avatar edits, settings (version, logout,
 * account deletion) and chat notifications. It drives the real screens against BackendStandIn and
 * the IM client RongStandIn. Helpers sign in by storing the account token, reach the user tab or
 * settings, confirm NormalDiaKoz dialogs and poll for text in a view tree. Results are read back
 * from the backend user record.
 */
package com.dalmelor.raz.kozi

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.dalmelor.raz.kozi.model.entity.TokenEntityKoz
import com.dalmelor.raz.kozi.tools.live.TokenLiveKoz
import com.dalmelor.raz.kozi.view.AccLoginActKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.MainActKoz
import com.dalmelor.raz.kozi.view.StartActKoz
import com.dalmelor.raz.kozi.view.act.chat.ChatActKoz
import com.dalmelor.raz.kozi.view.act.user.EditActKoz
import com.dalmelor.raz.kozi.view.act.user.EditNameActKoz
import com.dalmelor.raz.kozi.view.act.user.SettingActKoz
import com.dalmelor.raz.kozi.view.dia.DeleteAccDiaKoz
import com.dalmelor.raz.kozi.view.dia.NormalDiaKoz
import com.dalmelor.raz.kozi.view.frag.UserFragKoz
import com.dalmelor.raz.lib.constants.RON_ID_PREFIX_KOZ
import com.dalmelor.raz.stubs.server.BackendStandIn
import io.rong.imlib.RongStandIn
import io.rong.message.TextMessage
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** User centre, do-not-disturb, nickname, settings (logout, delete account), notifications. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    /**
     * me is the signed-in account's uid, which other tests also use as 20001.
     */
    private val me = 20001L
    private val state get() = BackendStandIn.state
    /**
     * getValue throws once the user is gone, which is why the delete test checks people directly.
     */
    private val user get() = state.people.getValue(me)

    @Before
    fun setUp() {
        AppDriverKoz.freshKoz()
        RongStandIn.reset()
        // The IM token is bound to this user's IM id, so the app's IM connection resolves to me.
        RongStandIn.registerToken("standin-rong-token", RON_ID_PREFIX_KOZ + me)
    }

    @After
    fun tearDown() = AppDriverKoz.endKoz()

    private fun signedInKoz() {
        TokenLiveKoz.value = TokenEntityKoz(accessToken = BackendStandIn.accountToken())
    }

    /** Signed in through the launcher, on the User tab. */
    private fun userTabKoz(): UserFragKoz {
        val main = AppDriverKoz.mainKoz()
        main.findViewById<View>(R.id.iv5).performClick()
        AppDriverKoz.settleKoz(500)
        // The user tab is found by its class name used as the fragment tag, and the cast fails if
        // it is missing.
        return main.supportFragmentManager.findFragmentByTag(UserFragKoz::class.java.name) as UserFragKoz
    }

    private fun FragmentManager.confirmKoz() {
        // Waits for the dialog, then taps the positive button of the newest one if several are
        // open.
        assertTrue(AppDriverKoz.settleKoz { fragments.any { it is NormalDiaKoz } })
        fragments.filterIsInstance<NormalDiaKoz>().last().requireView().findViewById<View>(R.id.tv_positive).performClick()
    }

    /**
     * Polls until some TextView in the tree shows exactly this text.
     */
    private fun shown(view: View, text: String) = AppDriverKoz.settleKoz { view.findViewWithText(text) }

    /**
     * This is a depth-first search that needs an exact match on the full text. Leaves that are not
     * TextViews never match.
     */
    private fun View.findViewWithText(text: String): Boolean =
        (this is TextView && this.text.toString() == text) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).findViewWithText(text) })

    @Test
    fun userTabShowsServerNameIdAndBalance() {
        // The values are changed before the tab opens, so it must load them from the server.
        user.put("balance", 4321).put("nickName", "Dora")
        val tab = userTabKoz().requireView()
        assertTrue(shown(tab, "Dora"))
        assertTrue(shown(tab, "ID:$me"))
        assertTrue(shown(tab, "4321"))
    }

    @Test
    fun doNotDisturbTogglesOnServer() {
        val frag = userTabKoz()
        val tab = frag.requireView()
        tab.findViewById<View>(R.id.tv_not_disturb).performClick()
        // Turning the setting on asks for confirmation first.
        frag.childFragmentManager.confirmKoz()
        assertTrue(AppDriverKoz.settleKoz { user.optString("pref_dont_disturb") == "opened" })
        // The second tap turns it off without a dialog, so no confirm step is needed here.
        tab.findViewById<View>(R.id.tv_not_disturb).performClick()
        assertTrue(AppDriverKoz.settleKoz { user.optString("pref_dont_disturb") == "closed" })
    }

    @Test
    fun nicknameTakenWarnsThenNewOneIsSavedAndShown() {
        val before = user.getString("nickName")
        userTabKoz().requireView().findViewById<View>(R.id.iv_edit).performClick()
        val edit = AppDriverKoz.awaitKoz(EditActKoz::class.java)!!
        edit.findViewById<View>(R.id.tv_name).performClick()
        val name = AppDriverKoz.awaitKoz(EditNameActKoz::class.java)!!
        name.findViewById<EditText>(R.id.et).setText("Lucia") // a seeded anchor's name
        name.findViewById<View>(R.id.tv).performClick()
        // The toast is matched against this resource string.
        val taken = name.getString(R.string.koz_personal_edit_nickname)
        assertTrue(AppDriverKoz.settleKoz { ShadowToast.getTextOfLatestToast() == taken })
        // as the message says: the name stays as it was and the screen stays open for another one
        assertEquals(before, user.getString("nickName"))
        assertFalse(name.isFinishing)
        name.findViewById<EditText>(R.id.et).setText("Nova")
        Thread.sleep(1100) // the save button ignores a second tap within a second
        name.findViewById<View>(R.id.tv).performClick()
        // After a name that is free is saved, the screen closes itself.
        assertTrue(AppDriverKoz.settleKoz { name.isFinishing })
        assertEquals("Nova", user.getString("nickName"))
        // The edit screen updates its name row with the saved name.
        assertTrue(shown(edit.findViewById(R.id.tv_name), "Nova"))
    }

    @Test
    fun avatarPickedIsUploadedAndSaved() {
        userTabKoz().requireView().findViewById<View>(R.id.iv_edit).performClick()
        val edit = AppDriverKoz.awaitKoz(EditActKoz::class.java)!!
        val app = RuntimeEnvironment.getApplication()
        // Four known bytes are written so the uploaded object can be matched exactly.
        val photo = File(app.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The permission is granted beforehand so the tap goes straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        edit.findViewById<View>(R.id.iv).performClick()
        AppDriverKoz.settleKoz(500)
        val picker = shadowOf(edit).nextStartedActivityForResult
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The saved avatar URL must point into the user_avatar store.
        assertTrue(AppDriverKoz.settleKoz { "user_avatar" in user.getString("avatar") })
        assertTrue(state.objects.values.any { it.contentEquals(photo.readBytes()) })
    }

    private fun settingKoz(): SettingActKoz {
        signedInKoz()
        AppDriverKoz.launchLauncherKoz()
        // Waiting for main means the start-up token check has finished before settings open.
        AppDriverKoz.awaitKoz(MainActKoz::class.java)!!
        return AppDriverKoz.launchKoz(SettingActKoz::class.java)
    }

    @Test
    fun logoutReturnsToLoginAndRestartStaysThere() {
        val setting = settingKoz()
        setting.findViewById<View>(R.id.tv_logout).performClick()
        setting.supportFragmentManager.confirmKoz()
        assertNotNull(AppDriverKoz.awaitKoz(LoginActKoz::class.java))
        // Logout clears the live token to null, not just empties it.
        assertNull(TokenLiveKoz.value)
        val reached = AppDriverKoz.followKoz(AppDriverKoz.launchLauncherKoz())
        assertEquals(LoginActKoz::class.java, reached.last().javaClass)
    }

    @Test
    fun settingsShowsVersionAndANewerOneOpensTheUpdateDialog() {
        // The seed is changed before settingKoz starts the app, so the newer version is what it
        // reads as the latest.
        state.seed.getJSONObject("basicData").put("versionName", "2.3.0")
        val setting = settingKoz()
        // The label shows the app's own version, 1.1.0, after the localized prefix.
        assertEquals("${setting.getString(R.string.koz_setting_version)}: 1.1.0", setting.findViewById<TextView>(R.id.tv_version).text.toString())
        setting.findViewById<View>(R.id.tv_update).performClick()
        val offer = setting.getString(R.string.koz_update_version)
        // The update offer is looked for in any fragment view, whatever dialog class shows it.
        assertTrue(AppDriverKoz.settleKoz { setting.supportFragmentManager.fragments.any { offer in AppDriverKoz.allTextsKoz(it.view) } })
    }

    @Test
    fun deleteAccountRemovesItSoItCannotSignIn() {
        val setting = settingKoz()
        setting.findViewById<View>(R.id.tv_delete_account).performClick()
        // Deletion uses its own dialog class, so confirmKoz, which waits for NormalDiaKoz, does
        // not apply.
        assertTrue(AppDriverKoz.settleKoz { setting.supportFragmentManager.fragments.any { it is DeleteAccDiaKoz } })
        setting.supportFragmentManager.fragments.filterIsInstance<DeleteAccDiaKoz>().single().requireView()
            .findViewById<View>(R.id.tv_positive).performClick()
        assertNotNull(AppDriverKoz.awaitKoz(LoginActKoz::class.java))
        assertTrue(me !in state.people)
        val login = AppDriverKoz.launchKoz(AccLoginActKoz::class.java)
        login.findViewById<EditText>(R.id.et_username).setText("demo@kozi.test")
        login.findViewById<EditText>(R.id.et_password).setText("demo1234")
        // The same seeded credentials must now be refused with the account-does-not-exist toast.
        login.findViewById<View>(R.id.tv).performClick()
        val gone = login.getString(R.string.koz_account_does_not_exist)
        assertTrue(AppDriverKoz.settleKoz { ShadowToast.getTextOfLatestToast() == gone })
    }

    @Test
    fun chatMessageInBackgroundNotifiesAndOpensThatChat() {
        signedInKoz()
        val start = Robolectric.buildActivity(StartActKoz::class.java).setup()
        var intent: Intent? = null
        // Waits up to 6000 ms for the start screen to launch its next activity and keeps that
        // intent.
        AppDriverKoz.settleKoz(6000) { intent = AppDriverKoz.nextStartedKoz(); intent != null }
        start.pause().stop().destroy()
        // Main is built from the captured intent, as if the start screen had opened it.
        val main = Robolectric.buildActivity(MainActKoz::class.java, intent).setup()
        AppDriverKoz.settleKoz(1000)
        RongStandIn.deliver(RON_ID_PREFIX_KOZ + "30001", TextMessage.obtain("hi"))  // the app learns who Lucia is
        AppDriverKoz.settleKoz(1000)
        main.pause().stop() // the user leaves the app
        RongStandIn.deliver(RON_ID_PREFIX_KOZ + "30001", TextMessage.obtain("are you there?"))
        // The notification manager's shadow records every notification posted.
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        assertTrue(AppDriverKoz.settleKoz(6000) { manager.allNotifications.isNotEmpty() })
        // single requires exactly one notification, and savedIntent is the intent behind its tap.
        val tap = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        val chat = AppDriverKoz.launchKoz(ChatActKoz::class.java, tap)
        // Tapping the notification must target the chat screen.
        assertEquals(ChatActKoz::class.java.name, tap.component?.className)
        // The chat shows the peer's name, which the earlier message let the app learn.
        assertTrue(AppDriverKoz.settleKoz { "Lucia" in AppDriverKoz.textsKoz(chat) })
    }
}
