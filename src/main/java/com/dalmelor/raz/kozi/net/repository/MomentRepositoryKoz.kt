/*
 * Wraps each feed call of MomentServiceKoz in CoroutineToolsKoz.netRequestKoz and returns its
 * result object, holding no state beyond the service. List reads give
 * StrongNetResultKoz<FeedsEntityKoz>; publish, like and delete give NetResultKoz<Boolean>.
 */
package com.dalmelor.raz.kozi.net.repository

import com.dalmelor.raz.kozi.model.FeedPubReqKoz
import com.dalmelor.raz.kozi.model.entity.FeedsEntityKoz
import com.dalmelor.raz.kozi.net.MomentServiceKoz
import com.dalmelor.raz.lib.net.NetResultKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.lib.tools.CoroutineToolsKoz

class MomentRepositoryKoz(private val service: MomentServiceKoz) {

    /**
     * Only the page size is sent, defaulting to 10 when the caller passes nothing.
     */
    suspend fun getFeedListKoz(pageSize: Int = 10): StrongNetResultKoz<FeedsEntityKoz> {
        return CoroutineToolsKoz.netRequestKoz {
            service.getFeedListKoz(pageSize)
        }
    }

    suspend fun feedPubKoz(content: String, resUrl: String): NetResultKoz<Boolean> {
        return CoroutineToolsKoz.netRequestKoz {
            // Content and resource URL travel together as one FeedPubReqKoz body.
            service.feedPubKoz(FeedPubReqKoz(content, resUrl))
        }
    }

    suspend fun likeKoz(feedId: Long): NetResultKoz<Boolean> {
        return CoroutineToolsKoz.netRequestKoz {
            service.likeKoz(feedId)
        }
    }

    suspend fun deleteKoz(feedId: Long): NetResultKoz<Boolean> {
        return CoroutineToolsKoz.netRequestKoz {
            service.deleteKoz(feedId)
        }
    }

    /**
     * 个人的feeds
     */
    suspend fun getFeedPersonalKoz(pageId: Long, uid: Long = 0L, pageSize: Int = 100): StrongNetResultKoz<FeedsEntityKoz> {
        return CoroutineToolsKoz.netRequestKoz {
            // Named arguments pass uid as viewedId; uid defaults to 0L and pageSize to 100.
            service.getFeedPersonalKoz(viewedId = uid, pageId = pageId, pageSize = pageSize)
        }
    }
}
