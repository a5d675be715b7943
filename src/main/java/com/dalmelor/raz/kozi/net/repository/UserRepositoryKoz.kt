/*
 * Wraps each UserServiceKoz call in CoroutineToolsKoz.netRequestKoz, so callers get a NetResultKoz
 * or StrongNetResultKoz rather than the service's own return value. Every method is a suspend
 * function that forwards its arguments and turns string user ids into Long first. The repository
 * keeps no state of its own, so its methods can be called in any order.
 */
package com.dalmelor.raz.kozi.net.repository

import com.dalmelor.raz.kozi.model.EditUserInfoReqKoz
import com.dalmelor.raz.kozi.model.LoginReqKoz
import com.dalmelor.raz.kozi.model.entity.AnchorDetailsEntityKoz
import com.dalmelor.raz.kozi.model.entity.FlowsEntityKoz
import com.dalmelor.raz.kozi.model.entity.MediasEntityKoz
import com.dalmelor.raz.kozi.model.entity.MockCallAnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.TokenEntityKoz
import com.dalmelor.raz.kozi.model.entity.UserExtraEntityKoz
import com.dalmelor.raz.kozi.model.entity.UserInfoEntityKoz
import com.dalmelor.raz.kozi.net.UserServiceKoz
import com.dalmelor.raz.lib.net.NetResultKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.lib.tools.CoroutineToolsKoz

/**
 * The injected service is the only dependency, and every method delegates to it.
 */
class UserRepositoryKoz(private val service: UserServiceKoz) {

    suspend fun loginKoz(entity: LoginReqKoz): NetResultKoz<TokenEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.loginKoz(entity)
    }

    suspend fun deleteAccKoz(): NetResultKoz<Boolean> = CoroutineToolsKoz.netRequestKoz {
        service.deleteAccKoz()
    }

    /**
     * toLong() throws NumberFormatException for an id such as "12a", and that conversion runs
     * inside the block handed to netRequestKoz.
     */
    suspend fun getAlbumListKoz(viewedId: String): StrongNetResultKoz<MediasEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.getAlbumListKoz(viewedId.toLong())
    }

    suspend fun editKoz(entity: EditUserInfoReqKoz): NetResultKoz<Boolean> = CoroutineToolsKoz.netRequestKoz {
        service.editKoz(entity)
    }

    suspend fun mockCallAnchorKoz(): StrongNetResultKoz<MockCallAnchorEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.mockCallAnchorKoz()
    }

    suspend fun getDetailKoz(viewedId: String): StrongNetResultKoz<AnchorDetailsEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.getDetailKoz(viewedId.toLong())
    }

    suspend fun checkFollowKoz(followUid: String): NetResultKoz<Int> = CoroutineToolsKoz.netRequestKoz {
        service.checkFollowKoz(followUid.toLong())
    }

    suspend fun followKoz(followUid: String, type: Int): NetResultKoz<Boolean> = CoroutineToolsKoz.netRequestKoz {
        service.followKoz(followUid.toLong(), type)
    }

    suspend fun getUserInfoKoz(): StrongNetResultKoz<UserInfoEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.getUserInfoKoz()
    }

    suspend fun getExtraKoz(): StrongNetResultKoz<UserExtraEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.getExtraKoz()
    }

    /**
     * pageSize defaults to 10 when the caller leaves it out, so getDiamondFlowKoz(3) passes pageId
     * 3 and pageSize 10 to the service.
     */
    suspend fun getDiamondFlowKoz(pageId: Long, pageSize: Int = 10): StrongNetResultKoz<FlowsEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.getDiamondFlowKoz(pageId, pageSize)
    }

    /**
     * The key "dont_disturb" is fixed here, and only the value changes from call to call.
     */
    suspend fun submitDisturbKoz(value: String): NetResultKoz<Boolean> = CoroutineToolsKoz.netRequestKoz {
        service.submitDisturbKoz("dont_disturb", value)
    }
}
