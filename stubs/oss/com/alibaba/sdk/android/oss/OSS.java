// Stand-in for Alibaba Cloud OSS's com.alibaba.sdk.android.oss.OSS: the object-storage client interface.
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface OSS {
    OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
                                                 OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback);

    PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException;

    /** The URL the object is served at. */
    String presignPublicObjectURL(String bucketName, String objectKey);
}
