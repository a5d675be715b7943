// Stand-in for Alibaba Cloud OSS's com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
