/*
 * Declares the call-lifecycle HTTP endpoints for Retrofit to implement. A call starts with a POST
 * of a CreateCallReqKoz body, and the later steps (accept, complete, cancel, reject and token
 * renewal) identify it only by the Long channelId query value. Every method suspends, so it must
 * run inside a coroutine, and Retrofit throws instead of returning when the response status is not
 * 2xx.
 */
package com.dalmelor.raz.kozi.net

import com.dalmelor.raz.kozi.model.CreateCallReqKoz
import com.dalmelor.raz.kozi.model.entity.CallRecordsEntityKoz
import com.dalmelor.raz.kozi.model.entity.CallTokenEntityKoz
import com.dalmelor.raz.kozi.model.entity.CompleteCallEntityKoz
import com.dalmelor.raz.kozi.model.entity.CreateCallEntityKoz
import com.dalmelor.raz.lib.net.NetResultKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CallServiceKoz {

    @POST("shana/kozi/call/create")
    suspend fun createCallKoz(@Body entity: CreateCallReqKoz): NetResultKoz<CreateCallEntityKoz>

    @GET("shana/kozi/call/accept")
    suspend fun acceptCallKoz(@Query("channelId") channelId: Long): NetResultKoz<Boolean>

    /**
     * Sends both ids as query values, for example channelId=5 and hangUpId=9 become
     * ?channelId=5&hangUpId=9. It is the only lifecycle step that decodes into
     * CompleteCallEntityKoz.
     */
    @GET("shana/kozi/call/complete")
    suspend fun completeCallKoz(
        @Query("channelId") channelId: Long,
        @Query("hangUpId") hangUpId: Long,
    ): NetResultKoz<CompleteCallEntityKoz>

    @GET("shana/kozi/call/cancel")
    suspend fun cancelCallKoz(@Query("channelId") channelId: Long): NetResultKoz<Boolean>

    @GET("shana/kozi/call/reject")
    suspend fun rejectCallKoz(@Query("channelId") channelId: Long): NetResultKoz<CreateCallEntityKoz>

    @GET("shana/kozi/call/renew-token")
    suspend fun getTokenKoz(@Query("channelId") channelId: Long): NetResultKoz<CallTokenEntityKoz>

    @GET("shana/kozi/call/change-dontdisturb")
    suspend fun changeDisturbKoz(
        @Query("type") type: Int,
        @Query("status") status: Int,
    ): NetResultKoz<Boolean>

    /**
     * This is the only paged endpoint here and the only path under strong/, which matches its
     * StrongNetResultKoz wrapper. It pages by a Long pageId plus an Int pageSize.
     */
    @GET("shana/kozi/strong/call-records")
    suspend fun getCallListKoz(
        @Query("pageId") pageId: Long,
        @Query("pageSize") pageSize: Int,
    ): StrongNetResultKoz<CallRecordsEntityKoz>
}
