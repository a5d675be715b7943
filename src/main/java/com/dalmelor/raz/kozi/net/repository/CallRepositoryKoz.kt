/*
 * Turns each call-related request on the injected service into a suspend function whose body runs
 * through netRequestKoz, so callers get a wrapped result instead of the raw service response. The
 * class holds no state beyond the service, and no method here depends on another having been
 * called first.
 */
package com.dalmelor.raz.kozi.net.repository

import com.dalmelor.raz.kozi.model.CreateCallReqKoz
import com.dalmelor.raz.kozi.model.entity.CallRecordsEntityKoz
import com.dalmelor.raz.kozi.model.entity.CallTokenEntityKoz
import com.dalmelor.raz.kozi.model.entity.CompleteCallEntityKoz
import com.dalmelor.raz.kozi.model.entity.CreateCallEntityKoz
import com.dalmelor.raz.kozi.net.CallServiceKoz
import com.dalmelor.raz.lib.net.NetResultKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.lib.tools.CoroutineToolsKoz.netRequestKoz

class CallRepositoryKoz(private val service: CallServiceKoz) {

    /**
     * 拨打电话
     * @param entity
     */
    suspend fun createCallKoz(entity: CreateCallReqKoz): NetResultKoz<CreateCallEntityKoz> =
        netRequestKoz {
            service.createCallKoz(entity)
        }

    /**
     * 拒绝电话
     * @param channelId
     */
    suspend fun rejectCallKoz(channelId: Long): NetResultKoz<CreateCallEntityKoz> =
        netRequestKoz {
            service.rejectCallKoz(channelId)
        }

    /**
     * 挂断电话
     * @param channelId
     */
    suspend fun completeCallKoz(channelId: Long, hangUpId: Long): NetResultKoz<CompleteCallEntityKoz> =
        netRequestKoz {
            // Both the channel id and the hang-up id go to the service unchanged; the repository
            // adds no checks of its own.
            service.completeCallKoz(channelId, hangUpId)
        }

    /**
     * 获取token
     * @param channelId
     */
    suspend fun getTokenKoz(channelId: Long): NetResultKoz<CallTokenEntityKoz> =
        netRequestKoz {
            service.getTokenKoz(channelId)
        }

    /**
     * 取消电话
     * @param channelId
     */
    suspend fun cancelCallKoz(channelId: Long): NetResultKoz<Boolean> =
        netRequestKoz {
            service.cancelCallKoz(channelId)
        }

    /**
     * 接听电话
     * @param channelId
     */
    suspend fun acceptCallKoz(
        channelId: Long
    ): NetResultKoz<Boolean> {
        return netRequestKoz {
            service.acceptCallKoz(channelId)
        }
    }

    /**
     * 获取通话记录列表
     * @param pageId
     * @param pageSize
     */
    suspend fun getCallListKoz(pageId: Long, pageSize: Int = 10): StrongNetResultKoz<CallRecordsEntityKoz> {
        return netRequestKoz {
            // Without an explicit size each page asks for 10 records, and the result comes back as
            // StrongNetResultKoz rather than NetResultKoz.
            service.getCallListKoz(pageId, pageSize)
        }
    }

    suspend fun changeDisturbKoz(status: Int, type: Int = 0): NetResultKoz<Boolean> {
        return netRequestKoz {
            // Arguments reach the service as type then status, the reverse of this method's
            // parameter order, so edits to either signature must keep that swap; type defaults to
            // 0.
            service.changeDisturbKoz(type, status)
        }
    }
}
