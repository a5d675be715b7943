/*
 * Drives random matching from the Match tab. loadingKoz opens the loading screen, and matchingKoz
 * waits up to 10 s for the matching screen. likedKoz goes further, tapping Next and like until the
 * match-over screen opens. Tests shape the outcome through BackendStandIn people before the flow
 * starts: online state, balance and videoUrl, plus the daily match quota cached in MMKV. Two cards
 * alternate on the matching screen, so entity1, entity2 and the card index i % 2 track which one
 * is shown.
 */
package com.dalmelor.raz.kozi

import android.view.View
import com.dalmelor.raz.kozi.model.entity.MatchNumEntityKoz
import com.dalmelor.raz.kozi.view.act.match.MatchLoadingActKoz
import com.dalmelor.raz.kozi.view.act.match.MatchOverActKoz
import com.dalmelor.raz.kozi.view.act.match.MatchOverFailActKoz
import com.dalmelor.raz.kozi.view.act.match.MatchingActKoz
import com.dalmelor.raz.kozi.view.dia.NormalDiaKoz
import com.dalmelor.raz.kozi.view.dia.VipDiaKoz
import com.dalmelor.raz.kozi.view.frag.MatchFragKoz
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import com.dalmelor.raz.stubs.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Random video matching from the Match tab. */
@RunWith(RobolectricTestRunner::class)
class MatchJobsTest {

    @Before
    fun setUp() = AppDriverKoz.freshKoz()

    @After
    fun tearDown() = AppDriverKoz.endKoz()

    private val state get() = BackendStandIn.state

    /** Signed in, Match tab, start: the loading screen, which looks for a match for 6 s. */
    private fun loadingKoz(): MatchLoadingActKoz {
        val main = AppDriverKoz.mainKoz()
        main.findViewById<View>(R.id.iv2).performClick()
        AppDriverKoz.settleKoz(500)
        main.supportFragmentManager.findFragmentByTag(MatchFragKoz::class.java.name)!!
            .requireView().findViewById<View>(R.id.tv).performClick()
        return AppDriverKoz.awaitKoz(MatchLoadingActKoz::class.java)!!
    }

    /**
     * The loading screen moves on by itself; the 10 s wait covers its 6 s search.
     */
    private fun matchingKoz(): MatchingActKoz = loadingKoz().let { AppDriverKoz.awaitKoz(MatchingActKoz::class.java, 10000)!! }

    private fun nameShown(act: MatchingActKoz, uid: String) =
        AppDriverKoz.settleKoz { state.people.getValue(uid.toLong()).getString("nickName") in AppDriverKoz.textsKoz(act) }

    @Test
    fun matchShowsSeededAnchorAndNextAnother() {
        val act = matchingKoz()
        val first = act.viewModel.entity1.value!!.uid
        assertTrue(nameShown(act, first))
        // Entering matching reports a do-not-disturb change to the backend.
        assertTrue(state.reports.any { "call/change-dontdisturb" in it })
        act.mBinding.jz.onStatePlaying() // the player reports playback
        act.findViewById<View>(R.id.tv_next).performClick()
        // Next fills the second card, whose uid must differ from the first.
        assertTrue(AppDriverKoz.settleKoz { act.viewModel.entity2.value != null })
        val second = act.viewModel.entity2.value!!.uid
        assertNotEquals(first, second)
        assertTrue(nameShown(act, second))
    }

    @Test
    fun usedUpQuotaOpensVipDialog() {
        encodeKoz("data_cache_match_num_koz", MatchNumEntityKoz(num = 0)) // this match is today's last
        val act = matchingKoz()
        act.findViewById<View>(R.id.tv_next).performClick()
        // With no matches left, Next opens VipDiaKoz instead of another match.
        assertTrue(AppDriverKoz.settleKoz { act.supportFragmentManager.fragments.any { it is VipDiaKoz } })
    }

    /**
     * Every anchor with [online] state; the user taps Next [nexts] times, then likes the match shown, which the
     * anchor side likes too. Returns the anchor shown.
     */
    private fun likedKoz(online: Int, nexts: Int = 0): Long {
        // Every anchor gets the same online value; in these tests 0 leads to a call and 2 to the
        // match-failed screen.
        state.people.values.forEach { if (it.optBoolean("anchor")) it.put("online", online) }
        state.people.getValue(state.account).put("balance", 1000)
        val act = matchingKoz()
        // Next hides the card shown: card 0, then card 1, then card 0 again, which is why i % 2
        // picks the card to wait on.
        val cards = listOf(act.mBinding.iMatching1.root, act.mBinding.iMatching2.root)
        repeat(nexts) { i ->
            AppDriverKoz.settleKoz(1100) // Next takes one tap a second
            act.findViewById<View>(R.id.tv_next).performClick()
            assertTrue(AppDriverKoz.settleKoz { cards[i % 2].visibility == View.GONE }) // the card shown slid out
        }
        // Filters anchors by nickname on screen; exactly one must remain once the sliding settles.
        val shown = { state.people.values.filter { it.optBoolean("anchor") && it.optString("nickName") in AppDriverKoz.textsKoz(act) } }
        assertTrue(AppDriverKoz.settleKoz { shown().size == 1 })
        val anchor = shown().single().getLong("uid")
        repeat(4) { act.mBinding.jz.onStatePlaying() } // the anchor side likes by the 4th playback at the latest
        act.findViewById<View>(R.id.iv_like).performClick()
        // Returns only after the match-over screen opens, so callers check the call or the failure
        // after it.
        AppDriverKoz.awaitKoz(MatchOverActKoz::class.java)!!
        return anchor
    }

    /** After two Next taps the first card is back on screen with a new match: the like calls that anchor. */
    @Test
    fun mutualLikeCallsTheAnchor() {
        val anchor = likedKoz(0, nexts = 2)
        // The backend holds a call whose calleeId is the anchor that was shown.
        assertTrue(AppDriverKoz.settleKoz { state.calls.values.any { it.getLong("calleeId") == anchor } })
    }

    @Test
    fun offlineAnchorEndsInMatchFailed() {
        likedKoz(2)
        assertTrue(AppDriverKoz.awaitKoz(MatchOverFailActKoz::class.java) != null)
    }

    @Test
    fun noAnchorWithVideoShowsMatchFailed() {
        // With no anchor carrying a videoUrl, loading ends in a NormalDiaKoz dialog.
        state.people.values.forEach { it.remove("videoUrl") }
        val loading = loadingKoz()
        assertTrue(AppDriverKoz.settleKoz(10000) { loading.supportFragmentManager.fragments.any { it is NormalDiaKoz } })
        // Passes when no activity was started at all, and also when one was started that is not
        // MatchingActKoz.
        assertTrue(AppDriverKoz.nextStartedKoz()?.component?.className != MatchingActKoz::class.java.name)
    }
}
