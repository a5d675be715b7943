/*
 * Robolectric tests of the process-wide AgoraManagerKoz signalling login. Each test rebuilds the
 * engine over a freshly reset RtmStandIn and RtcStandIn, logs in, and runs the main looper so that
 * queued callbacks arrive. It then checks what the manager keeps, posts on LiveEventBus and
 * starts.
 */
package com.dalmelor.raz.kozi

import android.app.Application
import android.os.Looper
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.IncomingActKoz
import com.jeremyliao.liveeventbus.LiveEventBus
import io.agora.rtc.RtcStandIn
import io.agora.rtm.RtmStandIn
import io.agora.rtm.RtmStatusCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgoraManagerKozTest {
    private val agora get() = AgoraManagerKoz.instance
    private val app get() = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun init() {
        // The reset comes first, then the destroy and re-init, so the new engine starts against
        // emptied RTM and RTC state.
        RtmStandIn.reset()
        RtcStandIn.reset()
        agora.destroyEngineKoz()
        agora.initEngineKoz(app, "app-id")
    }

    @Test
    fun incomingInvitationIsKeptAnnouncedAndOpensTheIncomingScreen() {
        val announced = mutableListOf<String>()
        // observeForever needs no lifecycle owner, so the list collects every id announced during
        // the test.
        LiveEventBus.get("event_incoming_call_koz", String::class.java).observeForever { announced.add(it) }
        agora.rtmLoginKoz("1", "rtm-token")
        idle()

        val invitation = RtmStandIn.peerInvite("1", "42", "gl9", "{}")
        idle()

        assertSame(invitation, agora.remoteInvitation)
        assertEquals(listOf("42"), announced)
        assertEquals(IncomingActKoz::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun failedSignallingLoginIsPostedWithItsCode() {
        var code = 0
        LiveEventBus.get("event_agora_login_failure_koz", Int::class.java).observeForever { code = it }
        // An empty user id makes the login fail with the invalid-argument code, which the manager
        // posts as an Int.
        agora.rtmLoginKoz("", "rtm-token")
        idle()

        assertEquals(RtmStatusCode.LoginError.LOGIN_ERR_INVALID_ARGUMENT, code)
    }
}
