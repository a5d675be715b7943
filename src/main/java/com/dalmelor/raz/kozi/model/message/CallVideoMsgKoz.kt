/*
 * A chat message type tagged "YM:VideoMessage" that carries a resource URL, an int type, extra
 * text and sender info. The data moves two ways. For transport it goes as UTF-8 JSON bytes,
 * written by encode and read back by the ByteArray constructor. Within Android it goes through a
 * Parcel, written by writeToParcel and read back by the Parcel constructor via CREATOR. Each pair
 * must agree: the same JSON keys, and the same field order in the Parcel.
 */
package com.dalmelor.raz.kozi.model.message

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

@MessageTag(value = "YM:VideoMessage", flag = 3)
class CallVideoMsgKoz : MessageContent {

    /**
     * Nullable, but defaults to "", so encode writes "resUrl" unless it was set to null.
     */
    var resUrl: String? = ""
    var type = 0

    constructor() : super()

    /**
     * Reads extra, resUrl, type and userInfo in exactly the order writeToParcel writes them; any
     * mismatch shifts every later field.
     */
    constructor(parcel: Parcel) {
        val extra = parcel.readString()
        this.extra = "$extra"
        resUrl = parcel.readString()
        type = parcel.readInt()
        userInfo = ParcelUtils.readFromParcel(parcel, UserInfo::class.java)
    }

    /**
     * Keys missing from the JSON keep their defaults, so {"type":2} gives resUrl "" and type 2; a
     * JSONException is only logged, leaving fields parsed so far.
     */
    constructor(data: ByteArray) {
        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        try {
            val jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("extra")) {
                extra = jsonObj.optString("extra")
            }
            if (jsonObj.has("resUrl")) {
                resUrl = jsonObj.optString("resUrl")
            }
            if (jsonObj.has("type")) {
                type = jsonObj.optInt("type")
            }
            if (jsonObj.has("user")) {
                userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(extra)
        dest.writeString(resUrl)
        dest.writeInt(type)
        ParcelUtils.writeToParcel(dest, userInfo)
    }

    /**
     * Example: resUrl "a", type 2, no extra or user gives {"resUrl":"a","type":2}; null is
     * returned only if byte conversion throws.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            if (resUrl != null) {
                jsonObj.put("resUrl", resUrl)
            }
            if (extra != null) {
                jsonObj.put("extra", extra)
            }
            jsonObj.put("type", type)
            if (jsonUserInfo != null) {
                jsonObj.putOpt("user", jsonUserInfo)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<CallVideoMsgKoz> {
        override fun createFromParcel(parcel: Parcel): CallVideoMsgKoz {
            return CallVideoMsgKoz(parcel)
        }

        override fun newArray(size: Int): Array<CallVideoMsgKoz?> {
            return arrayOfNulls(size)
        }
    }


}
