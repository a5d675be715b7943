/*
 * Robolectric journeys through the app's video calls. Each test signs in through the launcher and
 * drives a call screen by clicks. It plays the remote side through RtmStandIn, RtcStandIn or
 * RongStandIn, then checks both the screen reached and what BackendStandIn's state recorded. setUp
 * resets every backend and grants the camera and microphone; tearDown finishes activities and
 * stops Koin. Most steps wait with settleKoz or awaitKoz, because the app reacts on the main
 * looper only after a backend replies.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.AppDriverKoz.dialogKoz
import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.RatingBar
import com.dalmelor.raz.kozi.model.JumpToCallEndKoz
import com.dalmelor.raz.kozi.model.entity.CompleteCallEntityKoz
import com.dalmelor.raz.kozi.view.dia.ScoreDiaKoz
import android.widget.TextView
import com.dalmelor.raz.kozi.base.BaseAppKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.EndAiActKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.IncomingAiaActKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.OverAiaActKoz
import com.dalmelor.raz.kozi.view.act.videochat.aia.VideoChatAiActKoz
import com.dalmelor.raz.kozi.view.act.videochat.aib.IncomingAibActKoz
import com.dalmelor.raz.kozi.view.act.videochat.aib.OverAibActKoz
import com.dalmelor.raz.lib.constants.RON_ID_PREFIX_KOZ
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import io.rong.imlib.RongStandIn
import io.rong.message.TextMessage
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.robolectric.shadows.ShadowLooper
import androidx.recyclerview.widget.RecyclerView
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.view.act.videochat.CallActKoz
import com.dalmelor.raz.kozi.view.act.videochat.EndActKoz
import com.dalmelor.raz.kozi.view.act.videochat.IncomingActKoz
import com.dalmelor.raz.kozi.view.act.videochat.OverActKoz
import com.dalmelor.raz.kozi.view.act.videochat.VideoChatActKoz
import com.dalmelor.raz.kozi.view.dia.RechargeDiaKoz
import com.dalmelor.raz.kozi.view.dia.RetainDiaKoz
import com.dalmelor.raz.stubs.server.BackendStandIn
import io.agora.rtc.RtcStandIn
import io.agora.rtm.RtmStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Outgoing and incoming video calls, the call, its summary, the AI and the simulated anchor call. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {

    /**
     * A getter, so each access reads the state of the backend that freshKoz just started.
     */
    private val state get() = BackendStandIn.state

    @Before
    fun setUp() {
        AppDriverKoz.freshKoz()
        RtmStandIn.reset()
        RtcStandIn.reset()
        // Granted before any call screen opens, so a permission check there finds both held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = AppDriverKoz.endKoz()

    /** Calls seeded anchor [uid] as the anchor buttons do. */
    private fun callKoz(uid: Long): CallActKoz {
        // The main screen must be up first. The call screen is then opened directly, with an
        // AnchorEntityKoz built from the seeded person's record and marked online 0.
        AppDriverKoz.mainKoz()
        val a = state.people.getValue(uid)
        val anchor = AnchorEntityKoz(uid = "$uid", nickName = a.getString("nickName"), chargePerMin = a.getString("chargePerMin"), online = 0)
        val intent = Intent(RuntimeEnvironment.getApplication(), CallActKoz::class.java).putExtra("action_event_param_koz", anchor)
        return AppDriverKoz.launchKoz(CallActKoz::class.java, intent)
    }

    @Test
    fun acceptedCallEndsOnSummaryWithServerDurationAndBalance() {
        callKoz(30001)
        // The invitation is sent asynchronously, and its channel is the one the RTC side must
        // later join.
        assertTrue(AppDriverKoz.settleKoz { RtmStandIn.lastLocalInvitation() != null })
        val channel = RtmStandIn.lastLocalInvitation().channelId
        // The peer accepts with an empty response, which moves the app on to the chat screen.
        RtmStandIn.peerAccept("")
        val chat = AppDriverKoz.awaitKoz(VideoChatActKoz::class.java)!!
        assertEquals(channel, RtcStandIn.currentChannel())
        assertTrue(AppDriverKoz.settleKoz { state.calls.values.any { it.has("startTime") } }) // the peer joined: renew-token
        val shown = chat.findViewById<TextView>(R.id.tv_duration)
        // the call's timer moves; on a busy machine the looper's clock can pass more than a second between looks
        assertTrue(AppDriverKoz.settleKoz { shown.text.toString().let { it.matches(Regex("\\d\\d:\\d\\d")) && it >= "00:02" } })
        AppDriverKoz.settleKoz(1500) // talk for a real moment: the server counts whole seconds
        chat.findViewById<View>(R.id.iv_hang_up).performClick()
        // Hanging up first shows RetainDiaKoz, and its negative button confirms the end.
        AppDriverKoz.settleKoz(1000) { chat.dialogKoz<RetainDiaKoz>() != null }
        chat.dialogKoz<RetainDiaKoz>()!!.requireView().findViewById<View>(R.id.tv_negative).performClick()
        val end = AppDriverKoz.awaitKoz(EndActKoz::class.java)!!
        // The summary must show the server's recorded duration, not the local timer; for example,
        // 75 seconds would read "01:15".
        val seconds = state.calls.values.single().getInt("duration")
        assertEquals(0L, state.people.getValue(state.account).getLong("balance")) // 60 coins for the started minute
        assertEquals(String.format("%02d:%02d", seconds / 60, seconds % 60), end.findViewById<TextView>(R.id.tv_duration).text.toString())
        assertEquals("0", end.findViewById<TextView>(R.id.tv_balance).text.toString())
        // The recommendation list fills after its own request, so the test waits for it.
        assertTrue(AppDriverKoz.settleKoz { end.findViewById<RecyclerView>(R.id.rv_anchor).adapter!!.itemCount > 0 }) // recommendations
    }

    @Test
    fun longCallSummaryAsksOnceForRating() {
        AppDriverKoz.mainKoz()
        // The summary is opened directly with a finished call of 61 seconds, skipping the call
        // itself.
        val param = JumpToCallEndKoz(30001, completeCall = CompleteCallEntityKoz(duration = 61, balance = 60), isCaller = true)
        val end = AppDriverKoz.launchKoz(EndActKoz::class.java, Intent(RuntimeEnvironment.getApplication(), EndActKoz::class.java).putExtra("action_event_param_koz", param))
        assertTrue(AppDriverKoz.settleKoz { end.dialogKoz<ScoreDiaKoz>() != null })
        val score = end.dialogKoz<ScoreDiaKoz>()!!.requireView()
        score.findViewById<RatingBar>(R.id.rb).rating = 5f
        AppDriverKoz.readingKoz(score, end.getString(R.string.koz_submit))!!.performClick() // the dialog's only way out
        assertTrue(MmKvExtKoz.decodeBooleanKoz("data_cache_dialog_score_koz")) // rated: never asked again
        val again = AppDriverKoz.launchKoz(EndActKoz::class.java, Intent(RuntimeEnvironment.getApplication(), EndActKoz::class.java).putExtra("action_event_param_koz", param))
        // This is a negative wait: the whole 2500 ms must pass with no ScoreDiaKoz for the check
        // to hold.
        assertFalse(AppDriverKoz.settleKoz(2500) { again.dialogKoz<ScoreDiaKoz>() != null })
    }

    @Test
    fun tooFewCoinsOpensRecharge() {
        val act = callKoz(30005) // 120 coins a minute, the account holds 60
        assertTrue(AppDriverKoz.settleKoz(5000) { act.dialogKoz<RechargeDiaKoz>() != null })
        // The recharge path leaves no call on the server.
        assertTrue(state.calls.isEmpty())
    }

    @Test
    fun busyAnchorEndsOnSummary() {
        callKoz(30003) // in a call already
        // A busy anchor sends the caller straight to the summary, with no call record on the
        // server.
        assertTrue(AppDriverKoz.awaitKoz(EndActKoz::class.java) != null)
        assertTrue(state.calls.isEmpty())
    }

    @Test
    fun cancelledCallIsCancelledOnServer() {
        val act = callKoz(30001)
        assertTrue(AppDriverKoz.settleKoz { RtmStandIn.lastLocalInvitation() != null })
        act.findViewById<View>(R.id.iv).performClick()
        // The cancel is recorded on the single server call as the state canceled, after which the
        // screen finishes.
        assertTrue(AppDriverKoz.settleKoz { state.calls.values.single().optString("state") == "canceled" })
        assertTrue(AppDriverKoz.settleKoz { act.isFinishing })
    }

    @Test
    fun refusedIncomingCallIsRejectedOnServer() {
        AppDriverKoz.mainKoz()
        // ring creates the server call from anchor 30001 and returns its channel, which the
        // invitation then carries as gl followed by that value.
        val channel = state.ring(30001)
        RtmStandIn.peerInvite(null, "30001", "gl$channel", "{}")
        AppDriverKoz.awaitKoz(IncomingActKoz::class.java)!!.findViewById<View>(R.id.iv_hang_up).performClick()
        assertTrue(AppDriverKoz.settleKoz { state.calls.getValue(channel).optString("state") == "rejected" })
    }

    @Test
    fun remoteInvitationOpensIncomingAndAnswerReachesCall() {
        AppDriverKoz.mainKoz()
        val channel = state.ring(30001)
        // Unlike the refused case, the content JSON here carries a nickName and a callerToken.
        RtmStandIn.peerInvite(null, "30001", "gl$channel", """{"nickName":"Lucia","callerToken":"t"}""")
        val incoming = AppDriverKoz.awaitKoz(IncomingActKoz::class.java)!!
        incoming.findViewById<View>(R.id.lav_answer).performClick()
        // Answering passes through OverActKoz before the chat screen, so the two are awaited in
        // that order; awaitKoz drops intents for other screens.
        AppDriverKoz.awaitKoz(OverActKoz::class.java)!!
        AppDriverKoz.awaitKoz(VideoChatActKoz::class.java)!!
        assertEquals("accepted", state.calls.getValue(channel).getString("state"))
    }

    @Test
    fun videoMessageOpensAiCallEndingOnAiSummary() {
        RongStandIn.reset()
        // The IM token is registered to the account's IM id (RON_ID_PREFIX_KOZ followed by the
        // account number) before the main screen signs in.
        RongStandIn.registerToken("standin-rong-token", RON_ID_PREFIX_KOZ + state.account)
        AppDriverKoz.mainKoz()
        BaseAppKoz.appActiveTime = 0L // active for more than 20 s
        val video = JSONObject().put("uid", "30001").put("nickName", "Lucia").put("sid", 7).put("playVoice", 1)
            .put("resUrl", BackendStandIn.url + "files/v30001.mp4")
        // The video profile travels as a JSON string inside the content field of a text message's
        // JSON, sent from the IM id for 100001.
        RongStandIn.deliver(RON_ID_PREFIX_KOZ + "100001", TextMessage.obtain(JSONObject().put("type", 2239).put("content", video.toString()).toString()))
        val incoming = AppDriverKoz.awaitKoz(IncomingAiaActKoz::class.java)!!
        incoming.findViewById<View>(R.id.lav_answer).performClick()
        AppDriverKoz.awaitKoz(OverAiaActKoz::class.java)!!
        val chat = AppDriverKoz.awaitKoz(VideoChatAiActKoz::class.java)!!
        chat.findViewById<View>(R.id.iv_hang_up).performClick()
        AppDriverKoz.settleKoz(1000) { chat.dialogKoz<RetainDiaKoz>() != null }
        // Null-aware calls: if RetainDiaKoz does not appear within the second, the test goes on
        // without clicking it.
        chat.dialogKoz<RetainDiaKoz>()?.requireView()?.findViewById<View>(R.id.tv_negative)?.performClick()
        assertTrue(AppDriverKoz.awaitKoz(EndAiActKoz::class.java) != null)
        // The backend keeps each request line, and one of them must be the mock-call report with
        // type=200.
        assertTrue(state.reports.any { "robot/mock-call/report" in it && "type=200" in it })
    }

    /** A video message that carries no sender profile still rings as an AI call. */
    @Test
    fun videoMessageWithoutSenderProfileOpensIncomingAiCall() {
        RongStandIn.reset()
        RongStandIn.registerToken("standin-rong-token", RON_ID_PREFIX_KOZ + state.account)
        AppDriverKoz.mainKoz()
        BaseAppKoz.appActiveTime = 0L // active for more than 20 s
        val video = JSONObject().put("extra", "{}").put("resUrl", BackendStandIn.url + "files/v30001.mp4")
        // Delivered as a raw YM:VideoMessage holding only extra and resUrl, from the anchor's own
        // IM id.
        RongStandIn.deliver(RON_ID_PREFIX_KOZ + "30001", "YM:VideoMessage", video.toString().toByteArray())
        assertTrue(AppDriverKoz.awaitKoz(IncomingAiaActKoz::class.java) != null)
    }

    @Test
    fun simulatedAnchorCallAnsweredLeadsToCall() {
        // Set before sign-in, so the balance the app loads already covers any anchor.
        state.people.getValue(state.account).put("balance", 1000) // enough for any anchor the server picks
        AppDriverKoz.mainKoz()
        BaseAppKoz.appActiveTime = 0L
        // Moves the main looper's clock forward a full minute at once.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS) // the main screen's mock-call timer
        val incoming = AppDriverKoz.awaitKoz(IncomingAibActKoz::class.java)!!
        // The anchor the app picked is read from the incoming screen's view model, so its call can
        // be found on the server later.
        val anchor = incoming.viewModel.aiaEntity.get()!!.uid
        incoming.findViewById<View>(R.id.lav_answer).performClick()
        AppDriverKoz.awaitKoz(OverAibActKoz::class.java)!!
        assertTrue(AppDriverKoz.settleKoz { RtmStandIn.lastLocalInvitation() != null })
        RtmStandIn.peerAccept("")
        AppDriverKoz.awaitKoz(VideoChatActKoz::class.java)!!
        assertTrue(state.calls.values.any { it.getLong("calleeId") == anchor })
    }
}
