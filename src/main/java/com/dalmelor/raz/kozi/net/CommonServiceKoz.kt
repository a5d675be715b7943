/*
 * Declares the remaining app-wide HTTP endpoints for Retrofit: basic data, payment channels and
 * orders, gifts, rankings and anchor lists, lucky boxes, heartbeat, block list and robot reports.
 * In this interface every path under strong/ returns StrongNetResultKoz and every other path
 * returns NetResultKoz, so a new endpoint should follow the same split. GET methods send their
 * arguments as query strings. POST methods serialize their single @Body argument with the Retrofit
 * instance's converter. All methods suspend and must be called from a coroutine.
 */
package com.dalmelor.raz.kozi.net

import com.dalmelor.raz.kozi.model.HeartbeatReqKoz
import com.dalmelor.raz.kozi.model.OrderReqKoz
import com.dalmelor.raz.kozi.model.SendGiftReqKoz
import com.dalmelor.raz.kozi.model.SendGiftReqsKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.AnchorsEntityKoz
import com.dalmelor.raz.kozi.model.entity.BlacklistsEntityKoz
import com.dalmelor.raz.kozi.model.entity.ChannelsEntityKoz
import com.dalmelor.raz.kozi.model.entity.CommonEntityKoz
import com.dalmelor.raz.kozi.model.entity.LuckyBoxEntityKoz
import com.dalmelor.raz.kozi.model.entity.LuckyBoxWinningsEntityKoz
import com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz
import com.dalmelor.raz.kozi.model.entity.PayOrder
import com.dalmelor.raz.kozi.model.entity.PaymentOrderEntityKoz
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.kozi.model.entity.RankingsEntityKoz
import com.dalmelor.raz.kozi.model.entity.ReceiptParam
import com.dalmelor.raz.kozi.model.entity.SendGiftEntityKoz
import com.dalmelor.raz.kozi.model.entity.UserShowsEntityKoz
import com.dalmelor.raz.lib.net.NetResultKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommonServiceKoz {

    @GET("shana/kozi/strong/basic-data")
    suspend fun getCommonBasicKoz(@Query("lang") lang: String): StrongNetResultKoz<CommonEntityKoz>

    /**
     * All three filters are required and are appended as query values. The Int type is written as
     * its decimal text.
     */
    @GET("shana/kozi/strong/payment-channel")
    suspend fun getPaymentChannelKoz(
        @Query("country") country: String,
        @Query("productId") productId: String,
        @Query("type") type: Int,
    ): StrongNetResultKoz<ChannelsEntityKoz>

    @GET("shana/kozi/strong/ranking")
    suspend fun getRangingKoz(
        @Query("type") type: Int,
        @Query("pageSize") pageSize: Int,
    ): StrongNetResultKoz<RankingsEntityKoz>

    @POST("shana/kozi/create/order")
    suspend fun createOrderKoz(@Body entity: OrderReqKoz): NetResultKoz<PaymentOrderEntityKoz>

    /**
     * Shares its path with sendGiftsKoz below. The two differ only in the body type,
     * SendGiftReqKoz here and SendGiftReqsKoz there, and both decode into SendGiftEntityKoz.
     */
    @POST("shana/kozi/gift/send")
    suspend fun sendGiftKoz(@Body entity: SendGiftReqKoz): NetResultKoz<SendGiftEntityKoz>

    @POST("shana/kozi/gift/send")
    suspend fun sendGiftsKoz(@Body entity: SendGiftReqsKoz): NetResultKoz<SendGiftEntityKoz>

    /**
     * The other page-cursor lists in this document take a Long pageId, but this one takes an Int
     * pageNo and also filters by the region string.
     */
    @GET("shana/kozi/strong/user-anchor")
    suspend fun getAnchorListKoz(
        @Query("region") region: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): StrongNetResultKoz<UserShowsEntityKoz>

    /**
     * Kotlin callers that omit the arguments send needOnline=false and thumbVideo=true. Booleans
     * reach the query string as the text true or false.
     */
    @GET("shana/kozi/strong/recommend/video")
    suspend fun getMatchOneKoz(
        @Query("needOnline") needOnline: Boolean = false,
        @Query("thumbVideo") thumbVideo: Boolean = true,
    ): StrongNetResultKoz<MatchOneEntityKoz>

    @GET("shana/kozi/strong/user-follow")
    suspend fun getFollowListKoz(
        @Query("pageId") pageId: Long,
        @Query("pageSize") pageSize: Int,
    ): StrongNetResultKoz<UserShowsEntityKoz>

    /**
     * The all and personal winnings endpoints differ only by path and decode into the same
     * LuckyBoxWinningsEntityKoz.
     */
    @GET("shana/kozi/strong/box-winnings/all")
    suspend fun getBoxWinningsAllKoz(): StrongNetResultKoz<LuckyBoxWinningsEntityKoz>

    @GET("shana/kozi/strong/box-winnings/personal")
    suspend fun getBoxWinningsPersonalKoz(): StrongNetResultKoz<LuckyBoxWinningsEntityKoz>

    /**
     * boxId is passed as a String, unlike the numeric targetUid, sid and tradeId values elsewhere
     * in this interface.
     */
    @GET("shana/kozi/common/do-lucky-box")
    suspend fun doLuckyBoxKoz(@Query("boxId") boxId: String): NetResultKoz<LuckyBoxEntityKoz>

    @GET("shana/kozi/strong/diamond-first-buying")
    suspend fun firstRechargeKoz(): StrongNetResultKoz<ProductEntityKoz>

    @GET("shana/kozi/strong/recommend-anchors")
    suspend fun getRecommendAnchorsKoz(): StrongNetResultKoz<AnchorsEntityKoz>

    @POST("shana/kozi/report/heartbeat")
    suspend fun heartbeatKoz(@Body entity: HeartbeatReqKoz): NetResultKoz<Boolean>

    @GET("shana/kozi/app/load-black-list")
    suspend fun loadBlackListKoz(): NetResultKoz<BlacklistsEntityKoz>

    @GET("shana/kozi/app/update-black-list")
    suspend fun updateBlackListKoz(
        @Query("targetUid") targetUid: Long,
        @Query("type") type: Int,
    ): NetResultKoz<Boolean>

    /**
     * The three robot endpoints all key on a Long sid. The two chat-message endpoints also take a
     * String msgId and have identical parameters, so only the path tells answered from pause.
     */
    @GET("shana/kozi/robot/mock-call/report")
    suspend fun mockCallReportKoz(
        @Query("sid") sid: Long,
        @Query("type") type: Int,
    ): NetResultKoz<Boolean>

    @GET("shana/kozi/robot/chat-msg/answered")
    suspend fun chatMessageAnsweredKoz(
        @Query("msgId") msgId: String,
        @Query("sid") sid: Long,
    ): NetResultKoz<Boolean>

    @GET("shana/kozi/robot/chat-msg/pause")
    suspend fun pauseChatMsgKoz(
        @Query("msgId") msgId: String,
        @Query("sid") sid: Long,
    ): NetResultKoz<Boolean>

    @GET("shana/kozi/report/trade")
    suspend fun reportTradeKoz(
        @Query("tradeId") tradeId: Long,
    ): NetResultKoz<Boolean>

    /**
     * Looks up one anchor by numeric targetUid and returns a single AnchorEntityKoz, not the list
     * wrapper that getAnchorListKoz uses.
     */
    @GET("shana/kozi/strong/search-anchor")
    suspend fun searchAnchorKoz(
        @Query("targetUid") targetUid: Long,
    ): StrongNetResultKoz<AnchorEntityKoz>


    /**
     * POSTs the whole PayOrder as the request body. The receipt endpoint below works the same way
     * with a ReceiptParam on a separate path, and both answer with a NetResultKoz<Boolean>.
     */
    @POST("shana/kozi/report/google-order")
    suspend fun reportOrderKoz(
        @Body entity: PayOrder,
    ): NetResultKoz<Boolean>


    @POST("shana/kozi/submit/google-receipt")
    suspend fun submitReceiptKoz(
        @Body entity: ReceiptParam,
    ): NetResultKoz<Boolean>
}
