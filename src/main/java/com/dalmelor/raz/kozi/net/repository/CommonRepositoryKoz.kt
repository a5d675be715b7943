/*
 * Wraps each call on the injected CommonServiceKoz in CoroutineToolsKoz.netRequestKoz, so callers
 * get a result wrapper instead of the raw service response. Each suspend method passes its
 * arguments through unchanged, except heartbeatKoz, which packs two values into a request object,
 * and searchAnchorKoz, which converts its id string to a Long. The only state is the service
 * instance, and the code needs no particular call order. Most methods declare StrongNetResultKoz
 * or NetResultKoz as their return type, and a few leave it to inference.
 */
package com.dalmelor.raz.kozi.net.repository

import com.dalmelor.raz.kozi.model.HeartbeatReqKoz
import com.dalmelor.raz.kozi.model.OrderReqKoz
import com.dalmelor.raz.kozi.model.SendGiftReqKoz
import com.dalmelor.raz.kozi.model.SendGiftReqsKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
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
import com.dalmelor.raz.kozi.net.CommonServiceKoz
import com.dalmelor.raz.lib.net.NetResultKoz
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.lib.tools.CoroutineToolsKoz

/**
 * The service is passed in through the constructor and never replaced, so every method in this
 * class talks to the same instance.
 */
class CommonRepositoryKoz constructor(private val service: CommonServiceKoz){

    suspend fun getCommonBasicKoz(lang: String):StrongNetResultKoz<CommonEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.getCommonBasicKoz(lang)
    }

    /**
     * No return type is declared here, so it is inferred from netRequestKoz and the service call;
     * mockCallReportKoz, pauseChatMsgKoz and submitReceiptKoz work the same way.
     */
    suspend fun reportTradeKoz(tradeId: Long) = CoroutineToolsKoz.netRequestKoz {
        service.reportTradeKoz(tradeId)
    }

    /**
     * Because needOnline defaults to false, a plain getMatchOneKoz() call forwards false to the
     * service.
     */
    suspend fun getMatchOneKoz(needOnline: Boolean = false):StrongNetResultKoz<MatchOneEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.getMatchOneKoz(needOnline)
    }

    suspend fun sendGiftKoz(entity: SendGiftReqKoz): NetResultKoz<SendGiftEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.sendGiftKoz(entity)
    }

    suspend fun getPaymentChannelKoz(country: String, productId: String, type: Int):StrongNetResultKoz<ChannelsEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.getPaymentChannelKoz(country, productId, type)
    }

    suspend fun sendGiftsKoz(entity: SendGiftReqsKoz): NetResultKoz<SendGiftEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.sendGiftsKoz(entity)
    }

    /**
     * With the defaults, getRangingKoz() asks the service for type 0 with a pageSize of 30.
     */
    suspend fun getRangingKoz(type: Int = 0, pageSize: Int = 30):StrongNetResultKoz<RankingsEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.getRangingKoz(type, pageSize)
    }

    suspend fun mockCallReportKoz(sid: Long, type: Int) = CoroutineToolsKoz.netRequestKoz {
        service.mockCallReportKoz(sid, type)
    }

    suspend fun pauseChatMsgKoz(msgId: String, sid: Long) = CoroutineToolsKoz.netRequestKoz {
        service.pauseChatMsgKoz(msgId, sid)
    }

    suspend fun heartbeatKoz(online: Int, appInfo: String): NetResultKoz<Boolean> = CoroutineToolsKoz.netRequestKoz {
        // The two arguments are combined into one request body, so heartbeatKoz(1, info) sends
        // HeartbeatReqKoz(1, info).
        service.heartbeatKoz(HeartbeatReqKoz(online, appInfo))
    }

    suspend fun searchAnchorKoz(uid: String):StrongNetResultKoz<AnchorEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        // The string "12345" becomes 12345L. A non-numeric uid makes toLong throw inside the block
        // passed to netRequestKoz, so that wrapper decides how the error reaches the caller.
        service.searchAnchorKoz(uid.toLong())
    }

    suspend fun firstRechargeKoz():StrongNetResultKoz<ProductEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.firstRechargeKoz()
    }

    suspend fun chatMessageAnsweredKoz(msgId:String, sid:Long): NetResultKoz<Boolean> = CoroutineToolsKoz.netRequestKoz {
        service.chatMessageAnsweredKoz(msgId, sid)
    }

    suspend fun submitReceiptKoz(entity: ReceiptParam) = CoroutineToolsKoz.netRequestKoz {
        service.submitReceiptKoz(entity)
    }

    suspend fun reportOrderKoz(entity: PayOrder): NetResultKoz<Boolean> = CoroutineToolsKoz.netRequestKoz {
        service.reportOrderKoz(entity)
    }

    suspend fun createOrderKoz(entity: OrderReqKoz): NetResultKoz<PaymentOrderEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.createOrderKoz(entity)
    }

    suspend fun doLuckyBoxKoz(boxId: String): NetResultKoz<LuckyBoxEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.doLuckyBoxKoz(boxId)
    }

    /**
     * This call and getBoxWinningsPersonalKoz return the same entity type, and neither takes a
     * parameter.
     */
    suspend fun getBoxWinningsAllKoz(): StrongNetResultKoz<LuckyBoxWinningsEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.getBoxWinningsAllKoz()
    }

    suspend fun getBoxWinningsPersonalKoz(): StrongNetResultKoz<LuckyBoxWinningsEntityKoz> = CoroutineToolsKoz.netRequestKoz {
        service.getBoxWinningsPersonalKoz()
    }


}
