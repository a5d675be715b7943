/*
 * Reads the installed app's version name, compares dotted version strings and checks for an active
 * network connection, with AppManagerKoz supplying the application context. The top-level
 * functions do the work, and the AppToolsKoz object forwards to them as static methods for Java
 * callers.
 */
@file:JvmName("AppToolsKozExt")

package com.dalmelor.raz.lib.tools

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz

/**
 * APP版本名
 */
val versionNameKoz: String
    get() {
        val packageManager = AppManagerKoz.getApplicationKoz().packageManager
        val packageInfo = packageManager.getPackageInfo(AppManagerKoz.getApplicationKoz().packageName, 0)
        // versionName can be null, and the getter then returns an empty string.
        return packageInfo.versionName ?: ""
    }

/**
 * 版本更新版本对比
 */
fun compareNewVersionKoz(serverVersion: String, appVersion: String): Int {
    // If either input is empty, the result is 0, the same as equal versions.
    if (TextUtils.isEmpty(serverVersion) || TextUtils.isEmpty(appVersion)) return 0
    val thisversion = appVersion.split("\\.".toRegex()).toTypedArray()
    val newversion = serverVersion.split("\\.".toRegex()).toTypedArray()
    // Only segments present in both strings are compared, so "1.2" against "1.2.5" returns 0.
    val minlength = thisversion.size.coerceAtMost(newversion.size)
    for (i in 0 until minlength) {
        // A non-numeric segment makes toInt throw NumberFormatException.
        if (newversion[i].toInt() != thisversion[i].toInt()) {
            when (i) {
                // The first differing segment is weighted by its position and the result is
                // positive when the server is newer: server "2.1" against app "1.9" gives 100, and
                // "1.3" against "1.1" gives 20.
                0 -> return 100 * (newversion[i].toInt() - thisversion[i].toInt())
                1 -> return 10 * (newversion[i].toInt() - thisversion[i].toInt())
                else -> return newversion[i].toInt() - thisversion[i].toInt()
            }
        }
    }
    return 0
}

fun isNetworkConnectedKoz(context: Context = AppManagerKoz.getApplicationKoz()): Boolean {
    val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val netInfo = connectivityManager.activeNetworkInfo
    // activeNetworkInfo is null when there is no default network, and this returns false in that
    // case.
    return netInfo != null && netInfo.isConnected
}

object AppToolsKoz {
    @JvmStatic
    fun getVersionNameKoz(): String = versionNameKoz

    @JvmStatic
    fun compareNewVersionKoz(serverVersion: String, appVersion: String): Int =
        com.dalmelor.raz.lib.tools.compareNewVersionKoz(serverVersion, appVersion)

    @JvmStatic
    @JvmOverloads
    fun isNetworkConnectedKoz(context: Context = AppManagerKoz.getApplicationKoz()): Boolean =
        com.dalmelor.raz.lib.tools.isNetworkConnectedKoz(context)
}
