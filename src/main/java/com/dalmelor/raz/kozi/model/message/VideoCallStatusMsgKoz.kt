/*
 * A call-status message content that is stored and counted as unread, carrying a numeric status
 * and a duration string plus the inherited extra and user info. The ByteArray constructor parses
 * JSON from received bytes decoded with the default charset, and encode writes the same keys back
 * out. The nested Status enum names the codes 1 to 5.
 */
package com.dalmelor.raz.kozi.model.message

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.json.JSONException
import org.json.JSONObject

@MessageTag(value = "FD:VideoCallStateMsg",flag = MessageTag.ISPERSISTED or MessageTag.ISCOUNTED)
@Serializable
@Parcelize
data class VideoCallStatusMsgKoz(
    var callStatus: Int = 0,     // 1拒绝了通话  2 对方拒绝了通话 3 未接听  4接听了通话 5 离线 通话 状态标识
    var duration: String = "00:00:00"

) : MessageContent() {

    /**
     * getInt and getString throw on a value of the wrong type, and the catch then skips the
     * remaining keys; for example, callStatus "x" leaves duration at "00:00:00".
     */
    constructor(data: ByteArray) : this() {
        var jsonStr: String? = null
        try {
            jsonStr = String(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("callStatus")) {
                this.callStatus = jsonObj.getInt("callStatus")
            }
            if (jsonObj.has("duration")) {
                this.duration = jsonObj.getString("duration")
            }
            if (jsonObj.has("extra")) {
                this.extra = jsonObj.getString("extra")
            }
            if (jsonObj.has("user")) {
                val userObj = jsonObj.getJSONObject("user")
                this.userInfo = parseJsonToUserInfo(userObj)
            }
        } catch (jsonEx: JSONException) {
            jsonEx.printStackTrace()
        }
    }

    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("callStatus", this.callStatus)
            jsonObj.put("duration", this.duration)
            jsonObj.put("extra", this.extra)
            if (jsonUserInfo != null) {
                jsonObj.putOpt("user", this.jsonUserInfo)
            }
        } catch (jsonEx: JSONException) {
            jsonEx.printStackTrace()
        }
        try {
            return jsonObj.toString().toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null is returned only when building the bytes throws.
        return null
    }


    /**
     *  1 我方 拒绝  2 对方 拒绝  3 未接听 4 接听  5 离线
     */
    enum class Status(val status: Int) {
        MY_HANG_UP(1),
        OTHER_HANG_UP(2),
        NOT_PICK_UP(3),
        PICK_UP(4),
        OFF_LINE(5),
    }
}
