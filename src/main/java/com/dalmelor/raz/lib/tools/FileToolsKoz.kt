/*
 * Gives the cache directory path and looks up a named file in its "download" subfolder, using
 * AppManagerKoz for the default context. FileToolsKoz forwards both functions as static methods.
 */
@file:JvmName("FileToolsKozExt")

package com.dalmelor.raz.lib.tools

import android.content.Context
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import java.io.File

/**
 * 获取缓存目录
 */
fun getDirKoz(context: Context = AppManagerKoz.getApplicationKoz()): String = context.cacheDir.absolutePath

/**
 * 文件是否已在下载缓存目录中，存在则返回完整路径，否则返回空串
 */
fun isExistKoz(giftName: String): String {
    var fullpath = ""
    val cacheDir = File(AppManagerKoz.getContextKoz().cacheDir, "download")
    // A missing folder is created and the function returns "", since no file can be inside it yet.
    // Otherwise, the full path is returned only if the file exists.
    if (!cacheDir.exists()) {
        cacheDir.mkdirs()
    } else {
        fullpath = cacheDir.absolutePath + File.separator + giftName
        if (File(fullpath).exists()) {
            return fullpath
        }
    }
    return ""
}

object FileToolsKoz {
    @JvmStatic
    @JvmOverloads
    fun getDirKoz(context: Context = AppManagerKoz.getApplicationKoz()): String = com.dalmelor.raz.lib.tools.getDirKoz(context)

    @JvmStatic
    fun isExistKoz(giftName: String): String = com.dalmelor.raz.lib.tools.isExistKoz(giftName)
}
