package com.dalmelor.raz.lib.tools.manager

import android.text.TextUtils
import com.danikula.videocache.HttpProxyCacheServer
import com.danikula.videocache.ProxyCacheUtils
import com.danikula.videocache.file.FileNameGenerator

/**
 * 视频缓存工具
 */
class VideoCacheManagerKoz private constructor(val proxyKoz: HttpProxyCacheServer = HttpProxyCacheServer.Builder(AppManagerKoz.getApplicationKoz())
    .maxCacheSize(1024L * 1024 * 1024)
    .fileNameGenerator(FileNameGeneratorKoz())
    .build()) {

    class FileNameGeneratorKoz: FileNameGenerator {
        override fun generate(url: String): String {
            val extension = getExtensionKoz(url)
            val slashIndex = url.lastIndexOf('.')
            // Takes the 18 characters before the last '.' through the end, with slashes replaced,
            // behind the MD5 of the URL, e.g. ".../ABcdefghijklmnopqrst.mp4" gives
            // "<md5>_cdefghijklmnopqrst.mp4"; a URL whose last '.' is too near the start falls
            // back to the MD5 name.
            val tailName = if (url.length > 18 && slashIndex > 18) ProxyCacheUtils.computeMD5(url) + "_" + url.substring(slashIndex - 18).replace('/', '_').replace('\\', '_') else null
            return if (tailName != null) {
                tailName
            } else {
                val cacheUrl = ProxyCacheUtils.computeMD5(url)
                if (!TextUtils.isEmpty(extension)) "$cacheUrl.$extension" else cacheUrl
            }
        }

        private fun getExtensionKoz(url: String): String {
            var extension = ""
            val dotIndex = url.lastIndexOf('.')
            val slashIndex = url.lastIndexOf('/')
            // Only an extension of at most four characters after the last slash counts: ".mp4"
            // passes, ".mpeg4" does not.
            if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + 4 > url.length) {
                extension = url.substring(dotIndex + 1, url.length)
            }
            return extension
        }
    }

    companion object : Singleton<VideoCacheManagerKoz>(::VideoCacheManagerKoz)
}
