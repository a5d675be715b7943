/*
 * Gift chat message for the RongCloud IM library, carrying gift id, name, image, quantity, diamond
 * value, recipient id and send time. encode() writes these fields, plus any sender user info, into
 * one JSON object sent as UTF-8 bytes. The ByteArray constructor reads the same keys back, so a
 * key renamed in one place must be renamed in the other. Keys that are absent keep their default
 * values.
 */
package com.dalmelor.raz.kozi.model.message

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.json.JSONException
import org.json.JSONObject

@MessageTag(value = "FD:GiftMsg", flag = 3)
@Serializable
@Parcelize
data class GiftMsgKoz(
    var content: String = "",
    var quantity: Int = 0,
    var giftId: String = "",
    var giftName: String = "",
    var imageUrl: String = "",
    var diamond: Int = 0,
    var touid:Int = 0,
    var sendTime: String = ""
) : MessageContent() {

    /**
     * 重写 encode()，将数据存入 JSON 对象并转换为 UTF-8 字节数组
     */
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("content", content)
            jsonObj.put("quantity", quantity)
            jsonObj.put("touid", touid)
            jsonObj.put("diamond", diamond)
            jsonObj.put("giftId", giftId)
            jsonObj.put("sendTime", sendTime)
            jsonObj.put("giftName", giftName)
            jsonObj.put("imageUrl", imageUrl)
            // The user JSON comes from MessageContent and is added only when set, so a receiver
            // may find no user key.
            if (jsonUserInfo != null) {
                jsonObj.putOpt("user", jsonUserInfo)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObj.toString().toByteArray(charset("UTF-8"))
    }

    /**
     * 将字节数组中的 JSON 数据解析为消息字段
     */
    constructor(data: ByteArray?) : this() {
        try {
            // A null array throws NullPointerException, which the JSONException catch does not
            // handle.
            val jsonObj = JSONObject(String(data!!, charset("UTF-8")))
            if (jsonObj.has("content")) {
                this.content = jsonObj.optString("content")
            }
            if (jsonObj.has("quantity")) {
                this.quantity = jsonObj.optInt("quantity")
            }
            if (jsonObj.has("giftId")) {
                this.giftId = jsonObj.optString("giftId")
            }
            if (jsonObj.has("touid")) {
                this.touid = jsonObj.optInt("touid")
            }
            if (jsonObj.has("diamond")) {
                this.diamond = jsonObj.optInt("diamond")
            }
            if (jsonObj.has("sendTime")) {
                this.sendTime = jsonObj.optString("sendTime")
            }
            if (jsonObj.has("giftName")) {
                this.giftName = jsonObj.optString("giftName")
            }
            // This has no has() check, but optString gives an empty string for a missing key,
            // which equals the default.
            this.imageUrl = jsonObj.optString("imageUrl")
            if (jsonObj.has("user")) {
                // If user is not a JSON object this throws, and the catch keeps the fields already
                // read.
                this.userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The output leaves out the user info.
     */
    override fun toString(): String {
        return "GiftMessage{" +
                "content='" + content + '\'' +
                ", quantity=" + quantity +
                ", giftId=" + giftId +
                ", touid=" + touid +
                ", diamond=" + diamond +
                ", sendTime='" + sendTime + '\'' +
                ", giftName='" + giftName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}'
    }
}
