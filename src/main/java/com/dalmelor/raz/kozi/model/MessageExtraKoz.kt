/*
 * Message extra fields, with defaults so a message missing any key still decodes, passed as a
 * JumpParam through Android parcels and kotlinx serialization.
 */
package com.dalmelor.raz.kozi.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations take their fields from this constructor, so a property added here travels in
 * both parcel and serialized form.
 */
@Parcelize
@Serializable
data class MessageExtraKoz(
    var answerNeeded: Int = 0,        // 是否需要答题
    var msgId: String = "",       // 消息id
    var timeLimit: Int = 0,           // 答题扣时
    var timeRange: String = "",       // 答题时间范围
    var sid: Long = 0,
    var msgType: Int = 0,            // 消息类型
    var queryNeeded: Int = 0,         // 是否需要查询

    var answerItem1: String = "",     // 选择题选项1
    val playVoice: Int = -1,
    var replyItem1: String = "",      // 选择题回复内容1
    var answerItem2: String = "",     // 选择题选项2
    var replyItem2: String = ""       // 选择题回复内容2
):JumpParam()
