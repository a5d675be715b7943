/*
 * A Parcelable message content that carries only a count; encode writes it as a one-field JSON
 * object, such as {"count":3}, and returns that text as bytes.
 */
package com.dalmelor.raz.kozi.model.message

import io.rong.imlib.model.MessageContent
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject

@Parcelize
data class OtherMsgKoz(
    var count: Int = 0,
): MessageContent(){
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("count", count)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val data = jsonObj.toString()
        return data.toByteArray()
    }

}
