/*
 * Wraps the anchor list, follow list, recommendation and blacklist endpoints of CommonServiceKoz
 * as suspend calls, each running its service call inside CoroutineToolsKoz.netRequestKoz and
 * returning that result; no state is kept between calls.
 */
package com.dalmelor.raz.kozi.net.repository

import com.dalmelor.raz.kozi.model.entity.AnchorsEntityKoz
import com.dalmelor.raz.kozi.model.entity.BlacklistsEntityKoz
import com.dalmelor.raz.kozi.model.entity.UserShowsEntityKoz
import com.dalmelor.raz.kozi.net.CommonServiceKoz
import com.dalmelor.raz.lib.net.NetResultKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.lib.tools.CoroutineToolsKoz

class AnchorRepositoryKoz(private val service: CommonServiceKoz) {
  /**
   * pageSize defaults to 20 when omitted.
   */
  suspend fun getAnchorListKoz(
    region: String,
    pageNo: Int,
    pageSize: Int = 20
  ): StrongNetResultKoz<UserShowsEntityKoz> {
    return CoroutineToolsKoz.netRequestKoz {
      service.getAnchorListKoz(region, pageNo, pageSize)
    }
  }

  /**
   * Pages by a Long pageId instead of a page number; pageSize defaults to 10.
   */
  suspend fun getFollowListKoz(
    pageId: Long,
    pageSize: Int = 10
  ): StrongNetResultKoz<UserShowsEntityKoz> {
    return CoroutineToolsKoz.netRequestKoz {
      service.getFollowListKoz(pageId, pageSize)
    }
  }

  suspend fun updateBlackListKoz(
    targetUid: String,
    type: Int,
  ): NetResultKoz<Boolean> {
    // toLong runs inside the request block, so a non-numeric uid throws NumberFormatException
    // there.
    return CoroutineToolsKoz.netRequestKoz {
      service.updateBlackListKoz(targetUid.toLong(), type)
    }
  }

  suspend fun getRecommendAnchorsKoz(): StrongNetResultKoz<AnchorsEntityKoz> {
    return CoroutineToolsKoz.netRequestKoz {
      service.getRecommendAnchorsKoz()
    }
  }

  suspend fun loadBlackListKoz(): NetResultKoz<BlacklistsEntityKoz> {
    return CoroutineToolsKoz.netRequestKoz {
      service.loadBlackListKoz()
    }
  }
}
