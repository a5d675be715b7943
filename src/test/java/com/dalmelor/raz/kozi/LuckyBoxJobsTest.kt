/*
 * Drives the lucky-box screen end to end against BackendStandIn state. Each test seeds the
 * account's balance, opens the box from the user tab and taps start. It then checks the backend
 * balance, the result dialog or the recharge path. The seeded Random decides the prize, so a test
 * picks a seed whose first nextInt(100) falls in the wanted weight band before the draw runs.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.AppDriverKoz.dialogKoz
import com.dalmelor.raz.kozi.AppDriverKoz.visibleKoz
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.view.act.common.LuckyBoxActKoz
import com.dalmelor.raz.kozi.view.dia.FirstRechargeDiaKoz
import com.dalmelor.raz.kozi.view.dia.LuckyBoHistoryDiaKoz
import com.dalmelor.raz.kozi.view.dia.LuckyBoxResultDiaKoz
import com.dalmelor.raz.stubs.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.random.Random

/** The lucky box, opened from the user centre. */
@RunWith(RobolectricTestRunner::class)
class LuckyBoxJobsTest {

    @Before
    fun setUp() = AppDriverKoz.freshKoz()

    @After
    fun tearDown() = AppDriverKoz.endKoz()

    /**
     * Getters, so every read sees the state that freshKoz rebuilt in setUp.
     */
    private val state get() = BackendStandIn.state
    private val account get() = state.people.getValue(state.account)

    /** Signed in with [balance] coins (having recharged before), user tab, lucky box. */
    private fun boxKoz(balance: Int): LuckyBoxActKoz {
        // Written into the backend person record before mainKoz signs in, so the first profile
        // load already carries these values.
        account.put("balance", balance).put("totalCost", 499)
        val main = AppDriverKoz.mainKoz()
        main.findViewById<View>(R.id.iv5).performClick()
        // Gives the tab switch 500 ms of settled time before the lucky-box entry is looked up and
        // tapped.
        AppDriverKoz.settleKoz(500)
        main.findViewById<View>(R.id.tv_lucky_box).performClick()
        return AppDriverKoz.awaitKoz(LuckyBoxActKoz::class.java)!!.visibleKoz()
    }

    @Test
    fun drawDebitsThePriceShowsThePrizeAndHistoryListsIt() {
        // the middle box (17 coins) rolls 15 coins for a weight roll in 40..84
        state.random = Random((0..999).first { Random(it).nextInt(100) in 40..84 })
        val act = boxKoz(60)
        // Opening the box screen already reports a do-not-disturb change to the backend.
        assertTrue(state.reports.any { "call/change-dontdisturb" in it })
        act.findViewById<View>(R.id.iv_start).performClick()
        // The draw takes time on screen, so the test allows up to 10 s of settled time for the
        // result dialog's view.
        assertTrue(AppDriverKoz.settleKoz(10000) { act.dialogKoz<LuckyBoxResultDiaKoz>()?.view != null })
        // 60 - 17 + 15 = 58: the 17-coin price is debited and the 15-coin prize credited.
        assertEquals(60L - 17 + 15, account.getLong("balance"))
        assertTrue("15" in act.dialogKoz<LuckyBoxResultDiaKoz>()!!.mBinding.tvContent.text)

        act.dialogKoz<LuckyBoxResultDiaKoz>()!!.dismiss()
        act.findViewById<View>(R.id.iv_history).performClick()
        assertTrue(AppDriverKoz.settleKoz {
            // One draw yields exactly one history row.
            act.dialogKoz<LuckyBoHistoryDiaKoz>()?.view?.findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount == 1
        })
    }

    @Test
    fun drawWinningNothingShowsSorryAndTheNewBalance() {
        state.random = Random((0..999).first { Random(it).nextInt(100) < 40 }) // the middle box's "nothing" weight
        val act = boxKoz(30)
        act.findViewById<View>(R.id.iv_start).performClick()
        assertTrue(AppDriverKoz.settleKoz(10000) { act.dialogKoz<LuckyBoxResultDiaKoz>()?.view != null })
        assertEquals(act.getString(R.string.koz_nothing_won), act.dialogKoz<LuckyBoxResultDiaKoz>()!!.mBinding.tvContent.text.toString())
        // 30 - 17 = 13 with no prize, and the backend record and UserInfoLiveKoz must agree on it.
        assertEquals(13L, account.getLong("balance"))
        assertEquals(13L, UserInfoLiveKoz.value?.balance)
        // With enough coins for the draw, no recharge dialog is opened.
        assertTrue(act.dialogKoz<FirstRechargeDiaKoz>() == null)
    }

    @Test
    fun tooFewCoinsOpensRecharge() {
        // 10 coins is below the 17-coin price, so start must not draw.
        val act = boxKoz(10)
        act.findViewById<View>(R.id.iv_start).performClick()
        assertTrue(AppDriverKoz.settleKoz { act.dialogKoz<FirstRechargeDiaKoz>() != null })
        assertEquals(10L, account.getLong("balance"))
        // No ledger entry of category 40009 was written, so nothing was charged.
        assertFalse(state.ledger.any { it.getString("categoryId") == "40009" })
    }
}
