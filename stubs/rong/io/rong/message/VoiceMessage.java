// Stand-in for RongCloud IM's io.rong.message.VoiceMessage: a voice clip message ("RC:VcMsg") with its file URI and duration in seconds.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;

    public VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String s = json.optString("uri");
            uri = s.isEmpty() ? null : Uri.parse(s);
            duration = json.optInt("duration");
            readCommon(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected VoiceMessage(Parcel in) {
        String s = in.readString();
        uri = s == null ? null : Uri.parse(s);
        duration = in.readInt();
        setExtra(in.readString());
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage message = new VoiceMessage();
        message.uri = uri;
        message.duration = duration;
        return message;
    }

    public Uri getUri() { return uri; }
    public void setUri(Uri uri) { this.uri = uri; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Encodes the clip's URI under "uri" rather than the audio itself. RongCloud's
            // VoiceMessage carries the audio as Base64 in "content", next to "duration".
            if (uri != null) json.put("uri", uri.toString());
            json.put("duration", duration);
            putCommon(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri == null ? null : uri.toString());
        dest.writeInt(duration);
        dest.writeString(getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<VoiceMessage> CREATOR = new Creator<VoiceMessage>() {
        @Override public VoiceMessage createFromParcel(Parcel in) { return new VoiceMessage(in); }
        @Override public VoiceMessage[] newArray(int size) { return new VoiceMessage[size]; }
    };

    @Override
    public String toString() { return "VoiceMessage{" + uri + ", " + duration + "s}"; }
}
