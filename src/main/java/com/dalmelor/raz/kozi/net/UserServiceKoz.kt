/*
 * Declares the account and profile endpoints for Retrofit: login, the current user's basic and
 * extra info, follows, preference saving, diamond flow, another user's detail and album, profile
 * edits and logout. Paths under strong/ return StrongNetResultKoz and the rest return
 * NetResultKoz. Every method suspends, so callers run it in a coroutine.
 */
package com.dalmelor.raz.kozi.net

import com.dalmelor.raz.kozi.model.EditUserInfoReqKoz
import com.dalmelor.raz.kozi.model.LoginReqKoz
import com.dalmelor.raz.kozi.model.entity.AnchorDetailsEntityKoz
import com.dalmelor.raz.kozi.model.entity.FlowsEntityKoz
import com.dalmelor.raz.kozi.model.entity.MediasEntityKoz
import com.dalmelor.raz.kozi.model.entity.MockCallAnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.TokenEntityKoz
import com.dalmelor.raz.kozi.model.entity.UserExtraEntityKoz
import com.dalmelor.raz.kozi.model.entity.UserInfoEntityKoz
import com.dalmelor.raz.lib.net.NetResultKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserServiceKoz {

    /**
     * This is the only method here that yields a TokenEntityKoz. It POSTs the LoginReqKoz as the
     * body.
     */
    @POST("shana/kozi/login")
    suspend fun loginKoz(@Body entity: LoginReqKoz): NetResultKoz<TokenEntityKoz>

    /**
     * Answers with a raw Int rather than a Boolean. followKoz below changes the follow state for
     * the same kind of followUid and passes an Int type through unchanged.
     */
    @GET("shana/kozi/user-info/check-follow")
    suspend fun checkFollowKoz(
        @Query("followUid") followUid: Long,
    ): NetResultKoz<Int>

    @GET("shana/kozi/strong/user-basic")
    suspend fun getUserInfoKoz(): StrongNetResultKoz<UserInfoEntityKoz>

    @GET("shana/kozi/strong/user-extra")
    suspend fun getExtraKoz(): StrongNetResultKoz<UserExtraEntityKoz>

    @GET("shana/kozi/user-show/detail/follow")
    suspend fun followKoz(
        @Query("followUid") followUid: Long,
        @Query("type") type: Int,
    ): NetResultKoz<Boolean>

    /**
     * Sends one name/value pair as query strings. Both are Strings, so a caller must convert a
     * numeric value to text before passing it.
     */
    @GET("shana/kozi/pref/save")
    suspend fun submitDisturbKoz(
        @Query("name") name: String,
        @Query("value") value: String,
    ): NetResultKoz<Boolean>

    @GET("shana/kozi/strong/user-flow")
    suspend fun getDiamondFlowKoz(
        @Query("pageId") pageId: Long,
        @Query("pageSize") pageSize: Int,
    ): StrongNetResultKoz<FlowsEntityKoz>

    @GET("shana/kozi/strong/detail/main")
    suspend fun getDetailKoz(@Query("viewedId") viewedId: Long): StrongNetResultKoz<AnchorDetailsEntityKoz>

    /**
     * Kotlin callers that pass only viewedId send pageId=0 and pageSize=10.
     */
    @GET("shana/kozi/strong/detail/album")
    suspend fun getAlbumListKoz(
        @Query("viewedId") viewedId: Long,
        @Query("pageId") pageId: Long = 0,
        @Query("pageSize") pageSize: Int = 10,
    ): StrongNetResultKoz<MediasEntityKoz>

    @GET("shana/kozi/strong/mock-call/anchor")
    suspend fun mockCallAnchorKoz(): StrongNetResultKoz<MockCallAnchorEntityKoz>

    @POST("shana/kozi/user-info/edit")
    suspend fun editKoz(@Body entity: EditUserInfoReqKoz): NetResultKoz<Boolean>

    /**
     * Takes no parameters and issues a GET to the logout path.
     */
    @GET("shana/kozi/logout")
    suspend fun deleteAccKoz(): NetResultKoz<Boolean>
}
