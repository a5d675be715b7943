/*
 * Implements Interceptor for Rong IM messages; only incoming messages are ever consumed, since
 * both send hooks return false. A received message first refreshes the cached profile of its
 * sender, then passes a chain of checks: a global flag, the blacklist, the time window and
 * call-video content from the JSON extra, and JSON notices from the official account. A check that
 * consumes the message deletes it and returns true, so later steps do not run. Messages that get
 * through may clear unread state for a picked-up call and raise a notification event while the app
 * is in the background. The companion helpers parse the extra and test its time window.
 */
package com.dalmelor.raz.kozi.tools.manager

import android.text.TextUtils
import com.dalmelor.raz.lib.constants.UID_OFFICIAL_KOZ
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.model.MessageExtraEntityKoz
import com.dalmelor.raz.kozi.model.MessageExtraKoz
import com.dalmelor.raz.kozi.model.MockVideoMessageKoz
import com.dalmelor.raz.kozi.model.OfficialMessageKoz
import com.dalmelor.raz.kozi.model.message.CallVideoMsgKoz
import com.dalmelor.raz.kozi.model.message.SystemVoiceMsgKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.live.BasicLiveKoz
import com.dalmelor.raz.lib.constants.RON_ID_PREFIX_KOZ
import com.dalmelor.raz.lib.tools.ext.dateFormatKoz
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.paresDateKoz
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.orhanobut.logger.Logger
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.text.ParseException
import java.util.Date
import kotlinx.serialization.decodeFromString

/**
 * 消息拦截器
 */
class MessageInterceptorKoz : Interceptor {
    override fun interceptOnSendMessage(message: Message): Boolean {
        return false
    }

    override fun interceptOnSentMessage(message: Message): Boolean {
        return false
    }

    override fun interceptReceivedMessage(message: Message): Boolean {
        Logger.t("MessageInterceptor").e("${message}")
        // The sender id is the target id with RON_ID_PREFIX_KOZ removed; the profile refresh runs
        // only when that id is non-empty and getUserKoz finds a cached user.
        if (message.targetId.replace(RON_ID_PREFIX_KOZ, "").isNotNullAndEmpty()) {
            IMManagerKoz.instance.getUserKoz(message.targetId.replace(RON_ID_PREFIX_KOZ, ""))?.let { koz ->
                message.content.userInfo?.let {
                    koz.avatar = "${it.portraitUri}"
                    koz.nickName = it.name
                    CommonToolsKoz.refreshUserCacheKoz(koz)
                }
            }
        }

        /**
         * 全局屏蔽消息
         */
        if (BasicLiveKoz.value?.helpInfoGo888.condition) {
            // When the flag is set, every incoming message is wiped: unread state cleared, the
            // message deleted and the conversation removed.
            IMManagerKoz.instance.clearMessagesUnreadStatusKoz(message.targetId)
            IMManagerKoz.instance.deleteMessagesKoz(message.messageId)
            IMManagerKoz.instance.removeConversationKoz(message.targetId)
            return true
        }
        // Blacklisted senders get the same cleanup; the check uses the stripped id, while the IM
        // calls use the full target id.
        if (CommonToolsKoz.blacklistBlockingKoz(message.targetId.replace(RON_ID_PREFIX_KOZ, ""))) {
            IMManagerKoz.instance.clearMessagesUnreadStatusKoz(message.targetId)
            IMManagerKoz.instance.deleteMessagesKoz(message.messageId)
            IMManagerKoz.instance.removeConversationKoz(message.targetId)
            return true
        }
        // A missing, blank or unparseable extra gives null and skips this whole block, so a
        // CallVideoMsgKoz without a readable extra is not consumed here.
        getExtraFromMessageKoz(message)?.apply {
            // Outside the allowed time window the message is deleted, but its conversation is
            // kept.
            if (!timeIsCompliantKoz(this)) {
                IMManagerKoz.instance.deleteMessagesKoz(message.messageId)
                // With answerNeeded set to 1, the msgId and sid of the dropped message are still
                // posted on the answered event.
                if (answerNeeded == 1) {
                    LiveEventBus.get("event_chat_message_answered_koz", MessageExtraEntityKoz::class.java)
                        .post(
                            MessageExtraEntityKoz(
                                msgId = msgId,
                                sid = sid
                            )
                        )
                }
                return true
            }
            if (message.content is CallVideoMsgKoz) {
                val callVideoMsgKoz = message.content as CallVideoMsgKoz
                // The mock video event is posted only for a non-empty resUrl, but the message is
                // deleted and consumed in both cases.
                if (callVideoMsgKoz.resUrl.isNotNullAndEmpty()) {
                    LiveEventBus.get("event_mock_video_koz", MockVideoMessageKoz::class.java).post(
                        MockVideoMessageKoz(
                            uid = message.targetId.replace(RON_ID_PREFIX_KOZ, ""),
                            resUrl = callVideoMsgKoz.resUrl ?: "",
                            playVoice = playVoice,
                            extra = message.content.extra,
                            avatar = message.content.userInfo?.let { "${it.portraitUri}" } ?: "",
                            nickName = message.content.userInfo?.name ?: ""
                        )
                    )
                }

                IMManagerKoz.instance.deleteMessagesKoz(message.messageId)
                return true
            }
        }

        if (message.targetId.replace(RON_ID_PREFIX_KOZ, "") == UID_OFFICIAL_KOZ) {
            val content = message.content as TextMessage
            // Blank content gives a null object, so its type counts as 0: a blank official message
            // is treated as a diamond payment with tradeId 0.
            val officialMessageKoz = if (content.content.isNullOrBlank()) null
            else jsonDefault.decodeFromString<OfficialMessageKoz?>(content.content)
            Logger.t("MessageInterceptor").e("${officialMessageKoz}")
            if ((officialMessageKoz?.type orElse 0) <= 1) {
                val orderStatus =
                    if ((officialMessageKoz?.type orElse 0) == 0) "diamond" else "vip"
                val currency = officialMessageKoz?.currency ?: ""
                val tradeId = (officialMessageKoz?.tradeId orElse 0L as Long).toLong()
                // The raw JSON text is posted, not the decoded object.
                LiveEventBus.get("event_payment_successful_koz", String::class.java)
                    .post(content.content)
                ReportEventKoz.instance.reportKoz(
                    tradeId = tradeId,
                    price = officialMessageKoz?.amount,
                    currency = currency,
                    channelName = officialMessageKoz?.channelName,
                    productId = officialMessageKoz?.productId,
                    orderStatus,
                    officialMessageKoz?.fbAmount
                )
            } else {
                // Type 200 and any unmatched type above 1 fall through to the checks below; only
                // 2239 consumes the message.
                when (officialMessageKoz?.type) {
                    200 -> {
                    }
                    2239 -> {
                        LiveEventBus.get("event_mock_video_koz", MockVideoMessageKoz::class.java).post(
                            officialMessageKoz?.content.let {
                                if (it.isNullOrBlank()) null
                                else jsonDefault.decodeFromString<MockVideoMessageKoz?>(it)
                            }
                        )
                        IMManagerKoz.instance.deleteMessagesKoz(message.messageId)
                        return true
                    }
                }
            }
        }



        if (message.content is VideoCallStatusMsgKoz) {
            val videoCallStatusMsgKoz = message.content as VideoCallStatusMsgKoz
            // A pick-up status clears unread state, but the message still passes through.
            if (videoCallStatusMsgKoz.callStatus == VideoCallStatusMsgKoz.Status.PICK_UP.status) {
                IMManagerKoz.instance.clearMessagesUnreadStatusKoz(message.targetId)
            }
        }

        // While the app is in the foreground, no notification event is posted.
        if (AppManagerKoz.isForegroundKoz().not()) {
            LiveEventBus.get<Message>("event_message_notification_koz").post(message)
        }

        // Returning false means the message is not intercepted.
        return false
    }

    companion object {
        /**
         * Only text, image, system voice and call-video content carry a readable extra; any other
         * type, or any exception while decoding, gives null.
         */
        fun getExtraFromMessageKoz(message: Message): MessageExtraKoz? {
            return try {
                val extra: String = when (message.content) {
                    is TextMessage -> (message.content as? TextMessage)?.extra ?: ""
                    is ImageMessage -> (message.content as? ImageMessage)?.extra ?: ""
                    is SystemVoiceMsgKoz -> (message.content as? SystemVoiceMsgKoz)?.extra ?: ""
                    is CallVideoMsgKoz -> (message.content as? CallVideoMsgKoz)?.extra ?: ""
                    else -> ""
                }
                if (extra.isEmpty()) null
                else if (extra.isBlank()) null
                else jsonDefault.decodeFromString<MessageExtraKoz?>(extra)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Returns true when there is no limit: timeLimit is 0 or timeRange is empty.
         */
        fun timeIsCompliantKoz(extra: MessageExtraKoz): Boolean {
            if (extra.timeLimit == 0 || TextUtils.isEmpty(extra.timeRange)) {
                return true
            }
            // timeRange holds lower#upper as HH:mm:ss, for example 09:00:00#18:00:00.
            val result = extra.timeRange.split("#")
            return try {

                // The current time and both bounds are parsed with the same HH:mm:ss pattern, so
                // only time of day is compared.
                val currentTime = dateFormatKoz(Date(), "HH:mm:ss")

                val dateCurrentTime = paresDateKoz(currentTime, "HH:mm:ss")
                val dateLower = paresDateKoz(result[0], "HH:mm:ss")
                val dateUpper = paresDateKoz(result[1], "HH:mm:ss")

                // Both bounds are exclusive: with 09:00:00#18:00:00, 12:30:00 passes and exactly
                // 09:00:00 fails. A lower bound later than the upper bound never passes.
                dateCurrentTime.before(dateUpper) && dateCurrentTime.after(dateLower)
            } catch (e: ParseException) {
                // An unparseable bound counts as outside the window, so the caller deletes the
                // message.
                false
            }
        }
    }
}
