/*
 * A voice message content for the Rong IM library that is stored and counted as unread. It holds a
 * local path, a remote URL and a duration, plus the inherited extra and user info. Received bytes
 * go through the ByteArray constructor, which parses UTF-8 JSON, and encode writes the same keys
 * back as UTF-8 bytes. Parcel transport pairs writeToParcel with the Parcel constructor, which
 * must read the fields in exactly the order they were written, and CREATOR links the two.
 */
package com.dalmelor.raz.kozi.model.message

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

// 系统消息 声音
// 3 = 存储 且 计入未读
@MessageTag(value = "YM:VoiceMessage",flag = MessageTag.ISPERSISTED or MessageTag.ISCOUNTED)
class SystemVoiceMsgKoz() : MessageContent() {
    var localPath = ""                 // 本地路径
    var remoteUrl = ""                 // 远程路径
    var duration = 0                //  时长

    /**
     * A key that is missing keeps its default, so {"duration":12} gives empty paths and duration
     * 12. A JSONException, such as a "user" value that is not an object, is caught and printed,
     * and any fields set before it stay set.
     */
    constructor(data: ByteArray) : this(){
        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        try {
            val jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("localPath")) {
                this.localPath = jsonObj.optString("localPath")
            }
            if (jsonObj.has("remoteUrl")) {
                this.remoteUrl = jsonObj.optString("remoteUrl")
            }
            if (jsonObj.has("duration")) {
                this.duration = jsonObj.optInt("duration")
            }
            if (jsonObj.has("extra")) this.extra = jsonObj.optString("extra")
            if (jsonObj.has("user")) {
                val userObj = jsonObj.getJSONObject("user")
                this.userInfo = parseJsonToUserInfo(userObj)
            }
        } catch (jsonEx: JSONException) {
            jsonEx.printStackTrace()
        }
    }

    /**
     * 从 Parcel 读取
     */
    constructor(parcel: Parcel):this(){
        // When readString returns null, toString stores the text "null" here rather than an empty
        // string.
        localPath = parcel.readString().toString()
        remoteUrl = parcel.readString().toString()
        duration = parcel.readInt()
        extra = parcel.readString().toString()
        userInfo = ParcelUtils.readFromParcel(parcel, UserInfo::class.java)
    }

    /**
     * The keys match the ones the byte constructor reads, and "user" is added only when
     * jsonUserInfo is non-null.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("localPath", this.localPath)
            jsonObj.put("remoteUrl", this.remoteUrl)
            jsonObj.put("duration", this.duration)
            jsonObj.put("extra", this.extra)
            if ( jsonUserInfo != null) {
                jsonObj.putOpt("user", this.jsonUserInfo)
            }
        } catch (jsonEx: JSONException) {
            jsonEx.printStackTrace()
        }
        try {
            return jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Null is returned only after the UTF-8 conversion throws.
        return null
    }


    /**
     * 描述序列化 parcelable 内包含文件描述信息 时使用
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 写入 Parcel
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order localPath, remoteUrl, duration, extra, userInfo must stay in step with the
        // Parcel constructor, or the fields would be read into the wrong properties.
        parcel.writeString(this.localPath)
        parcel.writeString(this.remoteUrl)
        parcel.writeInt(this.duration)
        parcel.writeString(extra)
        ParcelUtils.writeToParcel(parcel, this.userInfo)
    }

    override fun toString(): String {
        return "SystemVoiceMessage(localPath='$localPath', remoteUrl='$remoteUrl', duration=$duration, extra='$extra')"
    }


    /**
     * The companion is named CREATOR so that Android's Parcelable lookup finds it as the class's
     * static creator.
     */
    companion object CREATOR : Parcelable.Creator<SystemVoiceMsgKoz> {
        override fun createFromParcel(parcel: Parcel): SystemVoiceMsgKoz {
            return SystemVoiceMsgKoz(parcel)
        }

        override fun newArray(size: Int): Array<SystemVoiceMsgKoz?> {
            return arrayOfNulls(size)
        }
    }
}
