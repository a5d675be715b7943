// Stand-in for Alibaba Cloud OSS's com.alibaba.sdk.android.oss.OSSClient: uploads over HTTP to the storage
// server of the backend stand-in - PUT {kozi.base.url}oss/<objectKey>, which serves the object back at GET on
// the same URL - instead of the endpoint given (no run talks to a real host), after getting STS credentials
// from the credential provider's URL. Uploads run on the client's worker threads; progress and completion
// are reported there, as the SDK does.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient implements OSS {
    /** The system property naming the backend stand-in's base URL (the one UrlApi.BASE_URL reads). */
    public static final String BASE_URL_PROPERTY = "kozi.base.url";

    private final ClientConfiguration conf;
    private final OSSCredentialProvider credentialProvider;
    private final ExecutorService executor;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.conf = conf == null ? new ClientConfiguration() : conf;
        this.credentialProvider = credentialProvider;
        this.executor = Executors.newFixedThreadPool(Math.max(1, this.conf.getMaxConcurrentRequest()), r -> {
            Thread t = new Thread(r, "oss-upload");
            t.setDaemon(true);
            return t;
        });
    }

    private static String storageBase() throws ClientException {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            throw new ClientException("no storage server: system property " + BASE_URL_PROPERTY + " is not set");
        }
        return base.endsWith("/") ? base + "oss/" : base + "/oss/";
    }

    private static String encodeKey(String key) throws ClientException {
        StringBuilder sb = new StringBuilder();
        try {
            for (String segment : key.split("/", -1)) {
                if (sb.length() > 0) sb.append('/');
                sb.append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new ClientException("cannot encode " + key, e);
        }
        return sb.toString();
    }

    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        try {
            // The bucket name is not used, and null comes back when the base URL property is
            // unset; the SDK builds the URL from the endpoint's host with the bucket name in
            // front.
            return storageBase() + encodeKey(objectKey);
        } catch (ClientException e) {
            return null;
        }
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
                                                        final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return new OSSAsyncTask<>(executor.submit(() -> {
            try {
                PutObjectResult result = putObject(request);
                if (callback != null) callback.onSuccess(request, result);
                return result;
            } catch (ClientException e) {
                if (callback != null) callback.onFailure(request, e, null);
                throw e;
            } catch (ServiceException e) {
                if (callback != null) callback.onFailure(request, null, e);
                throw e;
            }
        }));
    }

    /** Uploads the file; connection failures are retried up to maxErrorRetry times, server refusals are not. */
    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        if (request.getObjectKey() == null || request.getObjectKey().isEmpty()) throw new ClientException("object key is empty");
        File file = request.getUploadFilePath() == null ? null : new File(request.getUploadFilePath());
        // Only getUploadFilePath is read, so a request without a file path fails here, though the
        // SDK's PutObjectRequest can also carry the data as bytes.
        if (file == null || !file.isFile()) throw new ClientException("no file to upload: " + request.getUploadFilePath());
        String base = storageBase();
        String url = base + encodeKey(request.getObjectKey());
        String securityToken = credentials(base);
        IOException last = null;
        for (int attempt = 0; attempt <= Math.max(0, conf.getMaxErrorRetry()); attempt++) {
            try {
                return put(url, file, request, securityToken);
            } catch (IOException e) {
                last = e;
                OSSLog.logDebug("upload attempt " + (attempt + 1) + " failed: " + e);
            }
        }
        throw new ClientException("upload of " + request.getObjectKey() + " failed: " + last, last);
    }

    /**
     * The security token from the credential endpoint, fetched only from the stand-in's own host (never from
     * a host the code names); other providers give none.
     */
    private String credentials(String storageBase) throws ClientException {
        if (!(credentialProvider instanceof OSSAuthCredentialsProvider)) return null;
        OSSAuthCredentialsProvider provider = (OSSAuthCredentialsProvider) credentialProvider;
        String host = storageBase.substring(0, storageBase.length() - "oss/".length());
        if (provider.getAuthServerUrl() == null || !provider.getAuthServerUrl().startsWith(host)) {
            throw new ClientException("credential server " + provider.getAuthServerUrl() + " is not on " + host);
        }
        return provider.fetchSecurityToken(conf.getConnectionTimeout());
    }

    private PutObjectResult put(String url, File file, PutObjectRequest request, String securityToken) throws IOException, ServiceException {
        long total = file.length();
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(conf.getConnectionTimeout());
            c.setReadTimeout(conf.getSocketTimeout());
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(total);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            c.setRequestProperty("Content-Type", type == null ? "application/octet-stream" : type);
            // Only the security token is sent; no Authorization signature is computed from the STS
            // key pair, which the SDK adds to each request.
            if (securityToken != null) c.setRequestProperty("x-oss-security-token", securityToken);
            OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
            try (InputStream in = new FileInputStream(file); OutputStream out = c.getOutputStream()) {
                byte[] buf = new byte[8192];
                long sent = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    md5.update(buf, 0, n);
                    sent += n;
                    if (progress != null) progress.onProgress(request, sent, total);
                }
            }
            int code = c.getResponseCode();
            String body = read(code >= 400 ? c.getErrorStream() : c.getInputStream());
            if (code / 100 != 2) throw new ServiceException(code, "storage server answered " + code, body);
            String eTag = c.getHeaderField("ETag");
            // When the response has no ETag, the upper-case hex MD5 of the bytes sent is used; the
            // SDK takes the ETag only from the response header.
            if (eTag == null) eTag = hex(md5.digest()).toUpperCase();
            return new PutObjectResult(code, eTag, c.getHeaderField("x-oss-request-id"), body);
        } finally {
            c.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = s.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
