// Stand-in for RongCloud IM's io.rong.message.TextMessage: a plain text message ("RC:TxtMsg").
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;

    public TextMessage() {
    }

    public TextMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content");
            readCommon(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected TextMessage(Parcel in) {
        content = in.readString();
        setExtra(in.readString());
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    /**
     * Unlike the SDK's TextMessage, this stub's encoding and parcel carry no mention info and no
     * destruct time; a destruct time set on MessageContent is dropped.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content == null ? "" : content);
            putCommon(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override public TextMessage createFromParcel(Parcel in) { return new TextMessage(in); }
        @Override public TextMessage[] newArray(int size) { return new TextMessage[size]; }
    };

    @Override
    public String toString() { return "TextMessage{" + content + "}"; }
}
