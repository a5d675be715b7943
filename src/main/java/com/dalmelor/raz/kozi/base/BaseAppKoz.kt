/*
 * Application class that prepares process-wide services at start-up and holds global values in its
 * companion. MultiDex is installed when the base context attaches. onCreate then records the start
 * time, loads the shared typeface, initialises the database manager and the file downloader, and
 * starts Adjust attribution. The attribution callback fills network, and onTerminate shuts down
 * the IM, ring and Agora managers.
 */
package com.dalmelor.raz.kozi.base

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import androidx.multidex.MultiDex
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.kozi.tools.manager.DbManagerKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.CharSequenceExtKoz
import com.dalmelor.raz.lib.tools.manager.RingManagerKoz
import com.liulishuo.filedownloader.FileDownloader
import java.util.concurrent.ConcurrentHashMap

open class BaseAppKoz : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed here so secondary dex files are loaded before onCreate or any other code uses
        // their classes.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Milliseconds since the epoch at start-up, stored in the companion for other code to
        // read.
        appActiveTime = System.currentTimeMillis()
        typeface = Typeface.createFromAsset(assets, "koz_din.otf")
        DbManagerKoz.instance.initKoz(this)
        FileDownloader.setup(this)
        initAdjustKoz()
    }

    private fun initAdjustKoz() {
        AdjustConfig(this, ResIdExtKoz.getString(R.string.koz_adjust_id), "production").apply {
            setLogLevel(LogLevel.SUPRESS)
            setOnAttributionChangedListener { attribution ->
                if (CharSequenceExtKoz.isNotNullAndEmpty(attribution.network)) {
                    BaseAppKoz.network = if (attribution.network.length > 12) {
                        attribution.network.substring(0, 12)
                    } else {
                        attribution.network
                    }
                }
            }
        }.also {
            Adjust.onCreate(it)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // The IM session is logged out before its connection is closed.
        IMManagerKoz.instance.logoutKoz()
        RingManagerKoz.instance.destroyKoz()
        IMManagerKoz.instance.disconnectKoz()
        AgoraManagerKoz.instance.destroyEngineKoz()
    }

    companion object {
        /**
         * A concurrent map, so threads can read and write it without external locking; network and
         * appActiveTime are volatile so that a write on one thread is visible on others.
         */
        val channelCache = ConcurrentHashMap<String, String>()

        @Volatile
        var network: String = "unknown"

        @Volatile
        var appActiveTime: Long = 0

        var videoChatDuration: Int = 0

        var typeface: Typeface? = null
    }
}
