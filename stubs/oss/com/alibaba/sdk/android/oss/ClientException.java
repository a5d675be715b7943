// Stand-in for Alibaba Cloud OSS's com.alibaba.sdk.android.oss.ClientException: the request could not be made (I/O, bad input).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
