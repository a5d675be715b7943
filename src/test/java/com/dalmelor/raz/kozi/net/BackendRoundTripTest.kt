/*
 * Makes one real call per repository group, using the repositories built by the app's Koin setup
 * and sending HTTP to BackendStandIn as the signed-in account. Encrypted replies are decoded
 * through the app's own judge path, so key handling is exercised as in production. The assertions
 * check the seeded data and the server rules on follows, call charging and moments.
 */
package com.dalmelor.raz.kozi.net

import com.dalmelor.raz.kozi.AppDriverKoz
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.CreateCallReqKoz
import com.dalmelor.raz.kozi.model.entity.TokenEntityKoz
import com.dalmelor.raz.kozi.net.repository.CallRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.MomentRepositoryKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.live.TokenLiveKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.stubs.server.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** One round trip per service group: the app's repositories over its Koin-built Retrofit/OkHttp, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendRoundTripTest {

    @Before
    fun setUp() {
        AppDriverKoz.freshKoz()
        // The account token is stored before any request so calls go out authorised.
        TokenLiveKoz.value = TokenEntityKoz(accessToken = BackendStandIn.accountToken())
    }

    @After
    fun tearDown() = AppDriverKoz.endKoz()

    /**
     * Looks the repository up by class in Koin's global container that freshKoz set up.
     */
    private inline fun <reified T : Any> repo(): T = GlobalContext.get().get(T::class)

    /** strong/ data as the app's own judge() decrypts it. */
    private suspend inline fun <reified T> decoded(result: StrongNetResultKoz<T>): T? {
        var data: T? = null
        BaseVMKoz().judge(result, { data = it })
        return data
    }

    @Test
    fun basicDataBundleDecryptsWithTheAppKey() = runBlocking {
        val bundle = decoded(repo<CommonRepositoryKoz>().getCommonBasicKoz("en"))!!
        assertEquals("20001", bundle.userInfo.uid)
        // The seeded basic data holds eight gifts.
        assertEquals(8, bundle.gifts.size)
    }

    @Test
    fun followTogglesAndReadsBack() = runBlocking {
        val user = repo<UserRepositoryKoz>()
        user.followKoz("30001", 0)
        // A flag of 0 follows, so the check reads 1, and a flag of 1 then unfollows, so it reads
        // 0.
        assertEquals(1, user.checkFollowKoz("30001").data)
        user.followKoz("30001", 1)
        assertEquals(0, user.checkFollowKoz("30001").data)
    }

    @Test
    fun callNeedsCoinsAndChargesEachStartedMinute() = runBlocking {
        val call = repo<CallRepositoryKoz>()
        // 30005 asks 120 coins a minute; the account holds 60
        assertEquals(5102, call.createCallKoz(CreateCallReqKoz(0, 30005L)).data?.errorCode)
        val channel = call.createCallKoz(CreateCallReqKoz(0, 30001L)).data!!.channelId.toLong()
        call.getTokenKoz(channel)
        // The call is ended right after its token is fetched, so only the first started minute is
        // charged.
        val end = call.completeCallKoz(channel, 20001L).data!!
        assertEquals("60", end.callDiamond)
        // 60 seeded coins − 60 charged = 0.
        assertEquals(0L, end.balance)
    }

    @Test
    fun publishedMomentIsListedAsOwn() = runBlocking {
        val moment = repo<MomentRepositoryKoz>()
        moment.feedPubKoz("first post", "${BackendStandIn.url}oss/feed_image/a.jpg#")
        // Page 0 of the account's personal feed lists the new post first.
        assertEquals("first post", decoded(moment.getFeedPersonalKoz(0, 20001L))!!.feeds.first().content)
    }
}
