// Stand-in for Alibaba Cloud OSS's com.alibaba.sdk.android.oss.callback.OSSProgressCallback (called on the upload thread).
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
