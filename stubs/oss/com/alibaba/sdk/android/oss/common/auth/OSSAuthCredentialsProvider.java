// Stand-in for Alibaba Cloud OSS's com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider: names
// the app server's credential (STS) endpoint. The stand-in's storage server needs no credentials, so it is
// only kept.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSAuthCredentialsProvider implements OSSCredentialProvider {
    private final String authServerUrl;

    public OSSAuthCredentialsProvider(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }

    public String getAuthServerUrl() {
        return authServerUrl;
    }
}
