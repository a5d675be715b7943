package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.AppDriverKoz.visibleKoz
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStandIn
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.kozi.model.entity.ProductInfoEntityKoz
import com.dalmelor.raz.kozi.tools.live.ProductLiveKoz
import com.dalmelor.raz.kozi.tools.manager.DbManagerKoz
import com.dalmelor.raz.kozi.view.MainActKoz
import com.dalmelor.raz.kozi.view.act.user.ProductDetailsActKoz
import com.dalmelor.raz.kozi.view.act.user.ProductShopActKoz
import com.dalmelor.raz.kozi.view.act.user.VipActKoz
import com.dalmelor.raz.kozi.view.dia.PayDiaKoz
import com.dalmelor.raz.lib.constants.PRODUCT_NAME_PREFIX_KOZ
import com.dalmelor.raz.stubs.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coin shop with Google Play billing, coin statement, VIP. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {

    @Before
    fun setUp() {
        AppDriverKoz.freshKoz()
        // Clears the billing catalogue before the next line registers nine product ids under the
        // shared prefix (101–105, 201–203 and 301), each priced at 990000 micros, that is 0.99
        // USD.
        BillingStandIn.reset()
        (101..105).plus(201..203).plus(301).forEach { BillingStandIn.addProduct(PRODUCT_NAME_PREFIX_KOZ + it, "$0.99", 990000, "USD") }
    }

    @After
    fun tearDown() {
        io.rong.imlib.RongStandIn.reset() // the official credit notes queued for the account
        AppDriverKoz.endKoz()
    }

    /**
     * Getters rather than stored values, so every access reads the backend's current state and the
     * account's latest record. getValue throws if the account id is missing from people.
     */
    private val state get() = BackendStandIn.state
    private val account get() = state.people.getValue(state.account)
    /**
     * JUnit builds a new instance per test, so this is unset at the start of each test and first
     * assigned in openKoz.
     */
    private lateinit var main: MainActKoz

    /** Signed in, user tab, then the row [id] of the user centre. */
    private fun <T : android.app.Activity> openKoz(id: Int, clazz: Class<T>): T {
        // Only the first call launches main and switches to the user tab. Later calls click the
        // row on the tab already shown.
        if (!::main.isInitialized) {
            main = AppDriverKoz.mainKoz()
            main.findViewById<View>(R.id.iv5).performClick()
            AppDriverKoz.settleKoz(500)
        }
        main.findViewById<View>(id).performClick()
        // The !! fails the test if the activity never opens.
        return AppDriverKoz.awaitKoz(clazz)!!.visibleKoz()
    }

    /** The shop's first pack (the first-recharge offer) with its payment channel rows once they are listed. */
    private fun channelRows(shop: ProductShopActKoz): LinearLayout {
        val rv = shop.findViewById<RecyclerView>(R.id.rv)
        // Counts as zero while the first holder is unbound or its row container is empty, so the
        // poll keeps waiting until channel rows have been added.
        assertTrue(AppDriverKoz.settleKoz { (rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<LinearLayout>(R.id.ll)?.childCount ?: 0) > 0 })
        return rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ll)
    }

    /**
     * first throws when no row mentions Google Play, which fails the calling test.
     */
    private fun googleRow(rows: LinearLayout) = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Google Play" in AppDriverKoz.allTextsKoz(it) }

    @Test
    fun shopListsSeededPacksAndChannelsOfTheRegion() {
        val shop = openKoz(R.id.cl_product, ProductShopActKoz::class.java)
        val shown = AppDriverKoz.textsKoz(shop)
        listOf("1000", "2000", "5000").forEach { d -> assertTrue(shown.any { it.contains(d) }) }
        // the account's region (USA) has Google Play and the web channel
        assertEquals(listOf(true, true), channelRows(shop).let { r -> listOf("Google Play", "Web payment").map { c -> (0 until r.childCount).any { c in AppDriverKoz.allTextsKoz(r.getChildAt(it)) } } })
    }

    @Test
    fun productInfoReachesItsObserversWithTheDerivedFields() {
        val seen = mutableListOf<Int>()
        // each notice records the pack's icon as handed on and as read back from the store
        val observer = Observer<ProductInfoEntityKoz?> { p -> seen += listOf(p, ProductLiveKoz.value).map { it?.diamonds?.firstOrNull()?.iconRes ?: -1 } }
        // observeForever needs no lifecycle owner. The observer is removed right after the single
        // update so it cannot outlive this test.
        ProductLiveKoz.observeForever(observer)
        ProductLiveKoz.value = ProductInfoEntityKoz(diamonds = listOf(ProductEntityKoz(productId = "101", diamond = "600")))
        ProductLiveKoz.removeObserver(observer)
        // Only the last two entries are checked, because registering may deliver an earlier value
        // first. Both copies must carry the icon derived for product 101.
        assertEquals(listOf(R.mipmap.koz_list_product01, R.mipmap.koz_list_product01), seen.takeLast(2))
    }

    @Test
    fun unpaidGoogleOrderCreditsNothingAndStaysPending() {
        val shop = openKoz(R.id.cl_product, ProductShopActKoz::class.java)
        googleRow(channelRows(shop)).performClick()
        assertTrue(AppDriverKoz.settleKoz { state.orders.isNotEmpty() })
        // Gives a late credit time to land before asserting that none did.
        AppDriverKoz.settleKoz(1500)
        assertEquals("pending", state.orders.values.single().getString("state"))
        // 60 is the untouched balance. The paid case below reaches 960 = 60 + 600 + 300.
        assertEquals(60L, account.getLong("balance"))
        assertTrue(DbManagerKoz.instance.getAllPayOrderKoz().isEmpty())
    }

    @Test
    fun paidGoogleOrderCreditsOnceAndTheStatementListsIt() {
        val shop = openKoz(R.id.cl_product, ProductShopActKoz::class.java)
        // Must come before the click so the purchase started by the click completes as paid.
        BillingStandIn.approveNextPurchase()
        googleRow(channelRows(shop)).performClick()
        // the first-recharge pack: 600 coins + 300 bonus
        assertTrue(AppDriverKoz.settleKoz { account.getLong("balance") == 960L })
        // the stored order is reported (each minute, and at the next start); the server credits it no more
        AppDriverKoz.launchLauncherKoz()
        // Replaces the old main so later openKoz calls use the relaunched activity.
        main = AppDriverKoz.awaitKoz(MainActKoz::class.java)!!.visibleKoz()
        assertTrue(AppDriverKoz.settleKoz { DbManagerKoz.instance.getAllPayOrderKoz().singleOrNull()?.reported == 1 })
        // Still 960 after the report, so the reported order was not credited a second time.
        assertEquals(960L, account.getLong("balance"))
        // openKoz skips the tab switch once main is set, so it is done here by hand.
        main.findViewById<View>(R.id.iv5).performClick()
        AppDriverKoz.settleKoz(500)
        val again = openKoz(R.id.cl_product, ProductShopActKoz::class.java)
        again.findViewById<View>(R.id.iv_to_product_flow).performClick()
        val flow = AppDriverKoz.awaitKoz(ProductDetailsActKoz::class.java)!!.visibleKoz()
        assertTrue(AppDriverKoz.settleKoz { "+900" in AppDriverKoz.textsKoz(flow) })
    }

    @Test
    fun vipPurchaseMarksTheUserVip() {
        val vip = openKoz(R.id.cl_vip, VipActKoz::class.java)
        val rv = vip.findViewById<RecyclerView>(R.id.rv)
        // The result is not asserted. The !! on the next line fails if the row never binds.
        AppDriverKoz.settleKoz { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppDriverKoz.settleKoz { vip.supportFragmentManager.fragments.any { it is PayDiaKoz } })
        val pay = vip.supportFragmentManager.fragments.filterIsInstance<PayDiaKoz>().single()
        val channels = pay.requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue(AppDriverKoz.settleKoz { (channels.adapter?.itemCount ?: 0) > 0 })
        AppDriverKoz.settleKoz(300)
        BillingStandIn.approveNextPurchase()
        (0 until channels.childCount).map { channels.getChildAt(it) }.first { "Google Play" in AppDriverKoz.allTextsKoz(it) }.performClick()
        // optLong gives 0 while the field is absent, so this waits for the server to set a future
        // expiry.
        assertTrue(AppDriverKoz.settleKoz { account.optLong("vipExpiredDate") > System.currentTimeMillis() })
        // Exactly one order exists, and it is for the first VIP pack, 201.
        assertEquals("201", state.orders.values.single().getString("productId"))
    }
}
