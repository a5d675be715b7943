/*
 * Tests blocking and reporting from an anchor profile, the blacklist screen and the call history,
 * against BackendStandIn. The helpers build on each other: homeKoz waits for anchor 30001 in the
 * Home list, and moreOnProfileKoz opens that anchor's profile and its more dialog.
 * blockOnProfileKoz then picks Block and Confirm, while tapInDialogKoz finds dialog buttons by
 * their shown text, as a user would. Backend blacklists, keyed by the account me, and call records
 * are seeded or read directly to set up and check each flow.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.AppDriverKoz.dialogKoz
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.view.MainActKoz
import com.dalmelor.raz.kozi.view.act.common.AnchorDetailsActKoz
import com.dalmelor.raz.kozi.view.act.user.BlackListActKoz
import com.dalmelor.raz.kozi.view.act.user.CallHistoryActKoz
import com.dalmelor.raz.kozi.view.dia.CancelBlackDiaKoz
import com.dalmelor.raz.kozi.view.dia.MoreDiaKoz
import com.dalmelor.raz.kozi.view.dia.PullBlackDiaKoz
import com.dalmelor.raz.kozi.view.dia.ReportDiaKoz
import com.dalmelor.raz.kozi.view.dia.ReportResultDiaKoz
import com.dalmelor.raz.kozi.view.frag.HomeFragKoz
import com.dalmelor.raz.stubs.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Report and block from a profile, the blacklist screen with unblock, the call history. */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {
    private val me = 20001L
    private val state get() = BackendStandIn.state

    @Before
    fun setUp() = AppDriverKoz.freshKoz()

    @After
    fun tearDown() = AppDriverKoz.endKoz()

    private fun homeKoz(main: MainActKoz): HomeFragKoz {
        val home = main.supportFragmentManager.findFragmentByTag(HomeFragKoz::class.java.name) as HomeFragKoz
        // Waits for anchor 30001 specifically, since the following steps open its card and check
        // its removal.
        assertTrue(AppDriverKoz.settleKoz { home.viewModel.listLive.value?.any { it.uid == "30001" } == true })
        return home
    }

    /** Lucia's profile, opened from her Home card, with its more dialog open. */
    private fun moreOnProfileKoz(main: MainActKoz): AnchorDetailsActKoz {
        val rv = homeKoz(main).requireView().findViewById<RecyclerView>(R.id.rv)
        AppDriverKoz.settleKoz { rv.findViewById<View>(R.id.iv_bg) != null }
        rv.findViewById<View>(R.id.iv_bg).performClick()
        val details = AppDriverKoz.awaitKoz(AnchorDetailsActKoz::class.java)!!
        // Gives the profile 500 ms of settled time to load before the more button is tapped.
        AppDriverKoz.settleKoz(500)
        details.findViewById<View>(R.id.iv_report).performClick()
        return details
    }

    /** Lucia's profile after Block and Confirm in its dialogs. */
    private fun blockOnProfileKoz(main: MainActKoz): AnchorDetailsActKoz = moreOnProfileKoz(main).apply {
        tapInDialogKoz(MoreDiaKoz::class.java, R.string.koz_lbl_block)
        tapInDialogKoz(PullBlackDiaKoz::class.java, R.string.koz_confirm)
    }

    /** A completed 90-second call with Lucia, for the call history. */
    private fun finishedCallKoz() {
        // ring opens a call with anchor 30001 and returns the key of its record in state.calls,
        // which is then rewritten as a finished call.
        val channel = state.ring(30001L)
        // startTime is 90 000 ms before endTime, matching the duration of 90.
        state.calls[channel]!!.put("startTime", System.currentTimeMillis() - 90_000).put("endTime", System.currentTimeMillis())
            .put("duration", 90).put("state", "completed")
    }

    /** Taps the view that reads [word] in a dialog the screen shows (found by its tag, the class name), as a user picks a button. */
    private fun FragmentActivity.tapInDialogKoz(clazz: Class<out DialogFragment>, word: Int) {
        // Polls until the dialog found by this tag has its view.
        assertTrue(AppDriverKoz.settleKoz { supportFragmentManager.findFragmentByTag(clazz.name)?.view != null })
        // readingKoz finds the view that shows the given text; !! fails the test when the dialog
        // has no such text.
        AppDriverKoz.readingKoz(supportFragmentManager.findFragmentByTag(clazz.name)!!.requireView(), getString(word))!!.performClick()
        AppDriverKoz.settleKoz(500)
    }

    @Test
    fun blockingFromProfileStoresItOnServerAndDropsItFromHome() {
        val main = AppDriverKoz.mainKoz()
        val home = homeKoz(main)
        val details = blockOnProfileKoz(main)
        // The block is stored under the account me with 30001 as key.
        assertTrue(AppDriverKoz.settleKoz { state.blacklists[me]?.containsKey(30001L) == true })
        // 30001 was in Home before blocking and must now drop out of the same live list.
        assertTrue(AppDriverKoz.settleKoz { home.viewModel.listLive.value!!.none { it.uid == "30001" } })
        // The profile closes itself after the block.
        assertTrue(AppDriverKoz.settleKoz { details.isFinishing })
    }

    @Test
    fun blockedUsersProfileSaysWhyAndClosesOnOk() {
        // The finished call gives a way back to the blocked anchor's profile once the first
        // profile has closed.
        finishedCallKoz()
        val first = blockOnProfileKoz(AppDriverKoz.mainKoz())
        assertTrue(AppDriverKoz.settleKoz { first.isFinishing })
        val history = AppDriverKoz.launchKoz(CallHistoryActKoz::class.java)
        assertTrue(AppDriverKoz.settleKoz { "Lucia" in AppDriverKoz.textsKoz(history) })
        history.findViewById<RecyclerView>(R.id.rv).findViewById<View>(R.id.cl).performClick()
        val again = AppDriverKoz.awaitKoz(AnchorDetailsActKoz::class.java)!!
        // Reopening a blocked anchor's profile shows CancelBlackDiaKoz at once.
        assertTrue(AppDriverKoz.settleKoz { again.dialogKoz<CancelBlackDiaKoz>()?.view != null })
        assertTrue(again.getString(R.string.koz_cancel_black_content) in AppDriverKoz.allTextsKoz(again.dialogKoz<CancelBlackDiaKoz>()!!.view))
        again.tapInDialogKoz(CancelBlackDiaKoz::class.java, R.string.koz_understood)
        assertTrue(AppDriverKoz.settleKoz { again.isFinishing })
    }

    @Test
    fun reportingFromProfileBlocksAndShowsTheResult() {
        val details = moreOnProfileKoz(AppDriverKoz.mainKoz())
        details.tapInDialogKoz(MoreDiaKoz::class.java, R.string.koz_report)
        details.tapInDialogKoz(ReportDiaKoz::class.java, R.string.koz_confirm)
        // Reporting also blocks the anchor on the backend, before the result dialog is dismissed.
        assertTrue(AppDriverKoz.settleKoz { state.blacklists[me]?.containsKey(30001L) == true })
        details.tapInDialogKoz(ReportResultDiaKoz::class.java, R.string.koz_understood)
        assertTrue(AppDriverKoz.settleKoz { details.isFinishing })
    }

    @Test
    fun blacklistScreenListsBlockedAnchorAndUnblocks() {
        // Seeded before mainKoz, with the current time as value, so the blacklist screen loads
        // 30002 from the backend.
        state.blacklists.getOrPut(me) { LinkedHashMap() }[30002L] = System.currentTimeMillis()
        AppDriverKoz.mainKoz()
        val screen = AppDriverKoz.launchKoz(BlackListActKoz::class.java)
        assertTrue(AppDriverKoz.settleKoz { "Amara" in AppDriverKoz.textsKoz(screen) })
        // The delete icon of the only row unblocks that anchor.
        screen.findViewById<RecyclerView>(R.id.rv).findViewById<View>(R.id.iv_del).performClick()
        assertTrue(AppDriverKoz.settleKoz { state.blacklists[me]!!.isEmpty() })
        assertTrue(AppDriverKoz.settleKoz { "Amara" !in AppDriverKoz.textsKoz(screen) })
    }

    @Test
    fun callHistoryListsFinishedCallAndOpensTheAnchor() {
        finishedCallKoz()
        AppDriverKoz.mainKoz()
        val history = AppDriverKoz.launchKoz(CallHistoryActKoz::class.java)
        assertTrue(AppDriverKoz.settleKoz { "Lucia" in AppDriverKoz.textsKoz(history) })
        history.findViewById<RecyclerView>(R.id.rv).findViewById<View>(R.id.cl).performClick()
        val details = AppDriverKoz.awaitKoz(AnchorDetailsActKoz::class.java)!!
        // The profile is opened with an AnchorEntityKoz extra whose uid is the called anchor,
        // 30001.
        assertEquals("30001", (details.intent.getParcelableExtra<AnchorEntityKoz>("action_event_param_koz"))!!.uid)
    }
}
