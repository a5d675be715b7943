/*
 * Declares the feed endpoints for Retrofit. Two strong/ reads return StrongNetResultKoz: one for a
 * given viewedId with pageId paging, and one that takes only pageSize. The delete, like and
 * publish calls under discover/ each return NetResultKoz<Boolean>.
 */
package com.dalmelor.raz.kozi.net

import com.dalmelor.raz.kozi.model.FeedPubReqKoz
import com.dalmelor.raz.kozi.model.entity.FeedsEntityKoz
import com.dalmelor.raz.lib.net.NetResultKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MomentServiceKoz {

    @GET("shana/kozi/strong/feed-personal")
    suspend fun getFeedPersonalKoz(
        @Query("viewedId") viewedId: Long,
        @Query("pageId") pageId: Long,
        @Query("pageSize") pageSize: Int,
    ): StrongNetResultKoz<FeedsEntityKoz>

    /**
     * Takes no page cursor, so a caller can only vary how many items it asks for.
     */
    @GET("shana/kozi/strong/feed-rand")
    suspend fun getFeedListKoz(
        @Query("pageSize") pageSize: Int,
    ): StrongNetResultKoz<FeedsEntityKoz>

    @GET("shana/kozi/discover/feed-delete")
    suspend fun deleteKoz(@Query("feedId") feedId: Long): NetResultKoz<Boolean>

    @GET("shana/kozi/discover/feed-like")
    suspend fun likeKoz(@Query("feedId") feedId: Long): NetResultKoz<Boolean>

    @POST("shana/kozi/discover/feed-pub")
    suspend fun feedPubKoz(@Body entity: FeedPubReqKoz): NetResultKoz<Boolean>
}
