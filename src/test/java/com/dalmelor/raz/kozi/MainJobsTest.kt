/*
 * Tests the main screen against BackendStandIn. Tests start the main activity through
 * AppDriverKoz, find tab fragments by their class-name tag and poll with settleKoz until view
 * models or backend state reach the expected values. The helpers chain: homeKoz waits for the Home
 * list to load, and detailsKoz builds on it to open an anchor profile by tapping a card. The album
 * and follow tests start from that profile. Seeded people, follows and flags are changed before
 * mainKoz, so the first load sees them.
 */
package com.dalmelor.raz.kozi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmelor.raz.kozi.view.MainActKoz
import com.dalmelor.raz.kozi.view.act.common.AnchorDetailsActKoz
import com.dalmelor.raz.kozi.view.act.common.PhotoActKoz
import com.dalmelor.raz.kozi.view.act.common.PhotoListActKoz
import com.dalmelor.raz.kozi.view.act.user.FollowingActKoz
import com.dalmelor.raz.kozi.view.frag.HomeFragKoz
import com.dalmelor.raz.kozi.view.frag.MatchFragKoz
import com.dalmelor.raz.kozi.view.frag.MessageFragKoz
import com.dalmelor.raz.kozi.view.frag.MomentFragKoz
import com.dalmelor.raz.kozi.view.frag.UserFragKoz
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.stubs.server.BackendStandIn
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Main screen and its tabs, Home list, anchor profile with follow, album and photos, following list. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    @Before
    fun setUp() = AppDriverKoz.freshKoz()

    @After
    fun tearDown() = AppDriverKoz.endKoz()

    private val state get() = BackendStandIn.state

    /**
     * Tab fragments are tagged with their class name; the result is null for a tab that was never
     * shown.
     */
    private fun MainActKoz.tab(clazz: Class<out Fragment>): Fragment? = supportFragmentManager.findFragmentByTag(clazz.name)

    private fun homeKoz(main: MainActKoz): HomeFragKoz {
        val home = main.tab(HomeFragKoz::class.java) as HomeFragKoz
        // Waits for the first page, so callers can read the list and its views straight away.
        assertTrue(AppDriverKoz.settleKoz { !home.viewModel.listLive.value.isNullOrEmpty() })
        return home
    }

    /** The anchor's profile opened the way the user does it: tapping the picture of its Home card. */
    private fun detailsKoz(): AnchorDetailsActKoz {
        val rv = homeKoz(AppDriverKoz.mainKoz()).requireView().findViewById<RecyclerView>(R.id.rv)
        // The RecyclerView lays out asynchronously, so the card image must exist before it is
        // clicked.
        AppDriverKoz.settleKoz { rv.findViewById<View>(R.id.iv_bg) != null }
        // findViewById returns the first matching card image in the list's view tree.
        rv.findViewById<View>(R.id.iv_bg).performClick()
        return AppDriverKoz.awaitKoz(AnchorDetailsActKoz::class.java)!!
    }

    @Test
    fun homeListsSeededAnchorsAndPullLoadsNextPage() {
        // one page more than the 20 a page holds
        repeat(20) { state.people[40000L + it] = JSONObject().put("uid", 40000L + it).put("nickName", "Extra$it").put("anchor", true) }
        val main = AppDriverKoz.mainKoz()
        val home = homeKoz(main)
        // The first page holds exactly 20 rows.
        assertEquals(20, home.viewModel.listLive.value!!.size)
        assertTrue(AppDriverKoz.settleKoz { "Lucia" in AppDriverKoz.textsKoz(main) })
        val grid = home.requireView().findViewById<RecyclerView>(R.id.rv).layoutManager as GridLayoutManager
        assertEquals(grid.spanCount, (grid.findViewByPosition(0)!!.layoutParams as GridLayoutManager.LayoutParams).spanSize) // the banner takes the whole row
        // autoLoadMore starts the same load as a pull at the end of the list.
        home.requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoLoadMore()
        // The second page brings the list to 25 rows: 20 from the first page plus 5 more.
        assertTrue(AppDriverKoz.settleKoz { home.viewModel.listLive.value!!.size == 25 })
    }

    @Test
    fun bottomBarShowsEachTabsFragment() {
        val main = AppDriverKoz.mainKoz()
        val tabs = listOf(R.id.iv1 to HomeFragKoz::class.java, R.id.iv2 to MatchFragKoz::class.java,
            R.id.iv3 to MomentFragKoz::class.java, R.id.iv4 to MessageFragKoz::class.java, R.id.iv5 to UserFragKoz::class.java)
        // Goes from the last tab back to the first, so each click switches to a different tab than
        // the one before.
        for ((button, frag) in tabs.reversed()) {
            main.findViewById<View>(button).performClick()
            AppDriverKoz.settleKoz(500)
            // After each click exactly one tab fragment is visible; a tab that was never shown has
            // no fragment and counts as hidden.
            tabs.forEach { (_, other) -> assertEquals(other == frag, main.tab(other)?.isVisible == true) }
        }
    }

    @Test
    fun profileShowsNameAndFollowToggles() {
        val details = detailsKoz()
        assertTrue(AppDriverKoz.settleKoz { "Lucia" in AppDriverKoz.textsKoz(details) })
        val follow = details.findViewById<android.widget.TextView>(R.id.tv_follow)
        // Reads the backend follow map of the signed-in account; the test expects the tapped card
        // to be anchor 30001.
        val followed = { state.follows[state.account]?.containsKey(30001L) == true }
        follow.performClick()
        assertTrue(AppDriverKoz.settleKoz { followed() })
        // Following switches the label to koz_like, and unfollowing switches it back to
        // koz_no_like.
        assertTrue(AppDriverKoz.settleKoz { follow.text.toString() == details.getString(R.string.koz_like) })
        follow.performClick()
        assertTrue(AppDriverKoz.settleKoz { !followed() })
        assertTrue(AppDriverKoz.settleKoz { follow.text.toString() == details.getString(R.string.koz_no_like) })
    }

    @Test
    fun albumOpensAndShowsPhotos() {
        val details = detailsKoz()
        details.findViewById<View>(R.id.tv_album_more).performClick()
        val album = AppDriverKoz.awaitKoz(PhotoListActKoz::class.java)!!
        val rv = album.findViewById<RecyclerView>(R.id.rv)
        // Both the adapter and the laid-out children must reach 2, since getChildAt below needs
        // the second row in place.
        assertTrue(AppDriverKoz.settleKoz { rv.adapter?.itemCount == 2 && rv.childCount == 2 })
        rv.getChildAt(1).performClick()
        val photo = AppDriverKoz.awaitKoz(PhotoActKoz::class.java)!!
        // Tapping the second photo opens the viewer at index 1 with the whole album of 2.
        assertEquals(1, photo.viewModel.currentLive.value)
        assertEquals(2, photo.viewModel.imgList.value!!.size)
    }

    @Test
    fun followingListShowsFollowedAnchor() {
        val main = AppDriverKoz.mainKoz()
        main.findViewById<View>(R.id.iv5).performClick()
        AppDriverKoz.settleKoz(500)
        // Seeded after the main screen is up but before the tap, so the following list must fetch
        // it from the backend.
        state.follows.getOrPut(state.account) { LinkedHashMap() }[30002L] = 1L
        main.findViewById<View>(R.id.tv_like).performClick()
        val following = AppDriverKoz.awaitKoz(FollowingActKoz::class.java)!!
        assertTrue(AppDriverKoz.settleKoz { "Amara" in AppDriverKoz.textsKoz(following) })
        // Only 30002 is followed, so the other seeded anchor must not be listed.
        assertFalse("Lucia" in AppDriverKoz.textsKoz(following))
    }

    @Test
    fun mainReportsPresenceAndCountsDownFirstRechargeOffer() {
        val main = AppDriverKoz.mainKoz()
        // Starting the main screen reports a heartbeat to the backend.
        assertTrue(AppDriverKoz.settleKoz { state.reports.any { "report/heartbeat" in it } })
        assertTrue(AppDriverKoz.settleKoz { main.viewModel.showTiming.get() == true })
        // The first-recharge offer is cached in MMKV under this key.
        assertTrue(MmKvExtKoz.decodeStringKoz("data_cache_first_recharge_koz").orEmpty().isNotEmpty())
    }

    @Test
    fun noFirstRechargeOfferMarksUserRecharged() {
        // The flag is set before mainKoz, so the first offer request already sees the user as
        // recharged.
        state.people[state.account]!!.put("recharged", true)
        AppDriverKoz.mainKoz()
        assertTrue(AppDriverKoz.settleKoz { MmKvExtKoz.decodeBooleanKoz("data_cache_is_recharge_koz") })
    }
}
