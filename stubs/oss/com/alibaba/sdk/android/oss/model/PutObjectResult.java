// Stand-in for Alibaba Cloud OSS's com.alibaba.sdk.android.oss.model.PutObjectResult: the storage server's answer.
package com.alibaba.sdk.android.oss.model;

/**
 * The SDK class extends OSSResult, is filled by setters, and also carries response headers.
 */
public class PutObjectResult {
    private final int statusCode;
    private final String eTag;
    private final String requestId;
    private final String serverCallbackReturnBody;

    public PutObjectResult(int statusCode, String eTag, String requestId, String serverCallbackReturnBody) {
        this.statusCode = statusCode;
        this.eTag = eTag;
        this.requestId = requestId;
        this.serverCallbackReturnBody = serverCallbackReturnBody;
    }

    public int getStatusCode() { return statusCode; }
    public String getETag() { return eTag; }
    public String getRequestId() { return requestId; }
    public String getServerCallbackReturnBody() { return serverCallbackReturnBody; }
}
