// Stand-in for RongCloud IM's io.rong.message.ImageMessage: an image message ("RC:ImgMsg") with local, thumbnail and remote URIs.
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

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private Uri thumUri;
    private Uri localUri;
    private Uri remoteUri;
    private boolean full;

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            remoteUri = parse(json.optString("imageUri"));
            full = json.optBoolean("isFull");
            readCommon(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected ImageMessage(Parcel in) {
        thumUri = parse(in.readString());
        localUri = parse(in.readString());
        remoteUri = parse(in.readString());
        full = in.readInt() == 1;
        setExtra(in.readString());
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        return obtain(thumUri, localUri, false);
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.localUri = localUri;
        message.full = isFull;
        return message;
    }

    private static Uri parse(String s) {
        return s == null || s.isEmpty() ? null : Uri.parse(s);
    }

    private static String str(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    public Uri getThumUri() { return thumUri; }
    public void setThumUri(Uri thumUri) { this.thumUri = thumUri; }
    public Uri getLocalUri() { return localUri; }
    public void setLocalUri(Uri localUri) { this.localUri = localUri; }
    public Uri getRemoteUri() { return remoteUri; }
    public void setRemoteUri(Uri remoteUri) { this.remoteUri = remoteUri; }
    public boolean isFull() { return full; }
    public void setIsFull(boolean full) { this.full = full; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Only the remote URI and the full-size flag are encoded, so a copy decoded from these
            // bytes has no thumbnail and no local URI. RongCloud's ImageMessage also sends the
            // thumbnail as Base64 in "content".
            if (remoteUri != null) json.put("imageUri", remoteUri.toString());
            json.put("isFull", full);
            putCommon(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(str(thumUri));
        dest.writeString(str(localUri));
        dest.writeString(str(remoteUri));
        dest.writeInt(full ? 1 : 0);
        dest.writeString(getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override public ImageMessage createFromParcel(Parcel in) { return new ImageMessage(in); }
        @Override public ImageMessage[] newArray(int size) { return new ImageMessage[size]; }
    };

    @Override
    public String toString() { return "ImageMessage{local=" + localUri + ", remote=" + remoteUri + "}"; }
}
