// Stand-in for RongCloud IM's io.rong.imlib.model.MessageContent: base of every message payload (extra, sender info, burn time, JSON encoding).
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    private String extra;
    private UserInfo userInfo;
    private int destructTime;

    public MessageContent() {
    }

    /** The payload as the wire bytes (JSON, UTF-8); a byte[] constructor of the same class reads it back. */
    public abstract byte[] encode();

    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public int getDestructTime() { return destructTime; }
    public void setDestructTime(int destructTime) { this.destructTime = destructTime; }

    /** The sender info as JSON ({id, name, portrait, extra}), or null when there is none. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) return null;
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            if (!TextUtils.isEmpty(userInfo.getName())) json.put("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) json.put("portrait", userInfo.getPortraitUri().toString());
            if (!TextUtils.isEmpty(userInfo.getExtra())) json.put("extra", userInfo.getExtra());
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        if (json == null) return null;
        String portrait = json.optString("portrait");
        UserInfo info = new UserInfo(json.optString("id"), json.optString("name"),
                TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait));
        String extra = json.optString("extra");
        if (!TextUtils.isEmpty(extra)) info.setExtra(extra);
        return info;
    }

    /** Writes extra and user into a JSON payload (shared by the built-in message types). */
    protected void putCommon(JSONObject json) throws JSONException {
        if (extra != null) json.put("extra", extra);
        JSONObject user = getJSONUserInfo();
        if (user != null) json.put("user", user);
    }

    /** Reads extra and user back from a JSON payload written by {@link #putCommon}. */
    protected void readCommon(JSONObject json) throws JSONException {
        if (json.has("extra")) extra = json.optString("extra");
        if (json.has("user")) userInfo = parseJsonToUserInfo(json.getJSONObject("user"));
    }
}
