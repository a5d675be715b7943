// Stand-in for Alibaba Cloud OSS's com.alibaba.sdk.android.oss.ServiceException: the storage server refused the request.
package com.alibaba.sdk.android.oss;

/**
 * Lacks the OSS exception's error code, request id and host id.
 */
public class ServiceException extends Exception {
    private final int statusCode;
    private final String rawMessage;

    public ServiceException(int statusCode, String message, String rawMessage) {
        super(message);
        this.statusCode = statusCode;
        this.rawMessage = rawMessage;
    }

    public int getStatusCode() { return statusCode; }
    public String getRawMessage() { return rawMessage; }

    @Override
    public String toString() {
        return "ServiceException{statusCode=" + statusCode + ", message=" + getMessage() + "}";
    }
}
