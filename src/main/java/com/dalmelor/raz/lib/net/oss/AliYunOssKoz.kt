/*
 * Compresses a list of local images into an app cache folder, then uploads each one to Alibaba
 * Cloud OSS, reporting progress, the final URL or a failure to an UploadListener.
 * uploadMultiImagesKoz builds a client whose credentials come from a token endpoint, compresses
 * the images, and names each object with buildImgUrlKoz. It waits for each upload to finish before
 * starting the next, so the calling thread is held until every file is done. After a successful
 * upload, the compressed cache copy is deleted.
 */
package com.dalmelor.raz.lib.net.oss

import android.content.Context
import android.graphics.BitmapFactory

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dalmelor.raz.lib.constants.UrlApi
import com.dalmelor.raz.lib.tools.ext.decodeStringKoz
import com.dalmelor.raz.lib.tools.manager.Singleton
import com.dalmelor.raz.lib.tools.manager.getApplicationKoz

import java.io.File
import java.util.Locale

import top.zibin.luban.Luban

class AliYunOssKoz private constructor() {
    private fun createOssClientKoz(): OSS {
        val clientConfiguration = ClientConfiguration()
        clientConfiguration.setConnectionTimeout(10 * 1000)
        // 连接超时
        clientConfiguration.setSocketTimeout(15 * 1000)
        // socket超时
        clientConfiguration.setMaxConcurrentRequest(5)
        // 最大并发请求数
        clientConfiguration.setMaxErrorRetry(2)
        // 失败后最大重试次数
        OSSLog.disableLog()
        // The credential provider below fetches temporary OSS credentials from this URL, built
        // from the app's base URL.
        val stsServer = UrlApi.BASE_URL + "shana/kozi/common/aliyun-oss/token"
        val endpoint = decodeStringKoz("data_cache_oss_key_endpoint_koz")
        //获取token 凭证
        val credentialProvider = OSSAuthCredentialsProvider(stsServer)
        return OSSClient(
                getApplicationKoz(),
            endpoint,
                credentialProvider,
                clientConfiguration
        )
    }


    private fun compressMultiImagesKoz(context: Context, srcImgPaths: List<String>): List<String>? {
        // Without a cache directory there is nowhere to write compressed copies, so the method
        // gives up with null.
        context.cacheDir?:return null
        val targetDir = File(context.cacheDir, OSS_IMAGE_CACHE_KOZ)
        // mkdirs returns false when the folder already exists, so the inner check only fails when
        // the path is missing or is a plain file.
        if (!targetDir.mkdirs()) {
            if (!targetDir.exists() || !targetDir.isDirectory) {
                return null
            }
        }

        val targetFilePaths = arrayListOf<String>()
        try {
            Luban.with(context)
                .load(srcImgPaths)
                .ignoreBy(100)
                .setTargetDir(targetDir.path)
                .get().forEach {
                    targetFilePaths.add(it.absolutePath)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            // A single failing image discards the whole batch.
            return null
        }
        return targetFilePaths
    }

    fun uploadMultiImagesKoz(
        context: Context,
        imgPaths: List<String>,
        dirName: String,
        uploadListener: UploadListener
    ) {
        val ossClient = createOssClientKoz()
        val bucketName = decodeStringKoz("data_cache_oss_key_bucket_koz")
        // If compression fails, nothing is uploaded and the listener receives a failure.
        val targetFilePaths = compressMultiImagesKoz(context, imgPaths) ?: run {
            uploadListener.failure(null)
            return
        }
        // Index is 1-based and counts the files started so far. The progress callback reads the
        // variable itself, and each upload is awaited before the next increment, so progress for
        // the second of three files reports 2.
        var index = 0
        targetFilePaths.forEach {
            val imageUrl = buildImgUrlKoz(it, dirName, decodeStringKoz("data_cache_oss_key_token_koz"))
            val withRequest = PutObjectRequest(bucketName, imageUrl, it)
            ++index
            withRequest.setProgressCallback { request, currentSize, totalSize ->
                uploadListener.progress(index, currentSize, totalSize)
            }
            val putTask = ossClient.asyncPutObject(withRequest, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request : PutObjectRequest,
                    result : PutObjectResult?
                ) {
                    val baseUrl = decodeStringKoz("data_cache_oss_key_base_url_koz")
                    uploadListener.success("${baseUrl}/${request.objectKey}")
                    val uploadPath = request.uploadFilePath
                    val file = File(uploadPath)
                    // 只删除压缩时生成的缓存文件
                    if (file.isFile && file.exists() && uploadPath.contains(OSS_IMAGE_CACHE_KOZ)) {
                        file.delete()
                    }
                }

                override fun onFailure(
                    request : PutObjectRequest,
                    clientException : ClientException?,
                    serviceException : ServiceException?
                ) {
                    // Each failing file triggers its own failure(null), and the loop still goes on
                    // to the next file.
                    uploadListener.failure(null)
                    clientException?.printStackTrace()
                    serviceException?.printStackTrace()
                }
            })

            // This makes the uploads run strictly one after another on the caller's thread.
            putTask.waitUntilFinished()
        }
    }

    private fun buildImgUrlKoz(
        imagePath: String,
        imageDir: String,
        salt: String
    ): String {
        val options = BitmapFactory.Options().apply {
            // This reads only the size, with no pixel memory. If decoding fails, outWidth and
            // outHeight become -1.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imagePath, options)

        val imageWidth = options.outWidth
        val imageHeight = options.outHeight
        val curr = System.currentTimeMillis()
        // If there is no dot, lastIndexOf gives -1, so the whole path is used.
        val imageTail = imagePath.substring(imagePath.lastIndexOf(".") + 1)
        // For example, dir feed_image, time 1234567890123 and an 800x600 jpg give
        // feed_image/<first 26 salt chars>_1234567890123_800_600.jpg.
        return String.format(Locale.US, "%s/%s_%d_%d_%d.%s", imageDir, salt.substring(0, 26.coerceAtMost(salt.length)), curr, imageWidth, imageHeight, imageTail)
    }

    /**
     * The constructor is private, so instances come only from the factory lambda given to
     * Singleton.
     */
    companion object: Singleton<AliYunOssKoz>({ AliYunOssKoz() })

    /**
     * success receives "<base url>/<object key>" once per uploaded file, and failure always
     * receives null from this class.
     */
    interface UploadListener {
        fun success(imageUrl: String?)
        fun progress(index: Int, current: Long, total: Long)
        fun failure(imageUrl: String?)
    }
}
