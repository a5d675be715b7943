// Stand-in for Alibaba Cloud OSS's com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider: fetches
// temporary (STS) credentials as JSON from the app server's credential endpoint before an upload.
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class OSSAuthCredentialsProvider implements OSSCredentialProvider {
    private final String authServerUrl;

    public OSSAuthCredentialsProvider(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }

    public String getAuthServerUrl() {
        return authServerUrl;
    }

    /** GETs the credentials; the answer must carry StatusCode 200 and an AccessKeyId. Returns the security token. */
    public String fetchSecurityToken(int timeoutMillis) throws ClientException {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(authServerUrl).openConnection();
            try {
                c.setConnectTimeout(timeoutMillis);
                c.setReadTimeout(timeoutMillis);
                if (c.getResponseCode() != 200) throw new ClientException("credential server answered " + c.getResponseCode());
                JSONObject json = new JSONObject(read(c.getInputStream()));
                // The stub checks only StatusCode and AccessKeyId and returns just the security
                // token, while the library builds a full federation token that also carries the
                // key secret and the expiration.
                if (json.optInt("StatusCode") != 200 || json.optString("AccessKeyId").isEmpty()) {
                    throw new ClientException("credential server refused: " + json);
                }
                return json.optString("SecurityToken");
            } finally {
                c.disconnect();
            }
        } catch (IOException | JSONException e) {
            throw new ClientException("cannot get credentials from " + authServerUrl + ": " + e, e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = s.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
