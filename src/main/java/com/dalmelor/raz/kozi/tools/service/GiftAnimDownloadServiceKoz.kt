/*
 * Background service that downloads gift animation files into a "download" folder under the app
 * cache. startKoz builds the intent, which may carry a single gift as JSON. onStartCommand
 * resolves the folder and hands off to startDownloadKoz, which picks that gift or the whole
 * GiftsLiveKoz list. It drops gifts already on disk or in flight, then queues the rest with
 * FileDownloader. downloadingMap holds the names in flight; an entry is removed when its task
 * completes or fails, and each completion posts on the event bus.
 */
package com.dalmelor.raz.kozi.tools.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.model.entity.GiftEntityKoz
import com.dalmelor.raz.kozi.tools.live.GiftsLiveKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.toIntOrZero
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class GiftAnimDownloadServiceKoz : Service() {
    /**
     * Key and value are both the gift name, and task tags carry the same name so listener
     * callbacks can remove the entry.
     */
    private val downloadingMap: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // With no cache directory nothing is downloaded and the system will not restart the
        // service.
        cacheDir?.let {
            val cacheDir = File(it, "download")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            return startDownloadKoz(intent, cacheDir)
        }
        return START_NOT_STICKY
    }

    private fun startDownloadKoz(intent: Intent, result: File): Int {
        val prePath = result.absolutePath + File.separator

        val giftSource = intent.getStringExtra(giftResource)
        // Either a single gift passed in the intent, or all known gifts
        val giftList: List<GiftEntityKoz> = if (giftSource.isNullOrEmpty()) {
            GiftsLiveKoz.value
        } else {
            mutableListOf<GiftEntityKoz>().apply {
                // A non-empty but whitespace-only extra yields no gift, so the empty-list check
                // below ends the command.
                val gift: GiftEntityKoz? = if (giftSource.isBlank()) {
                    null
                } else {
                    jsonDefault.decodeFromString<GiftEntityKoz?>(giftSource)
                }
                gift?.let {
                    add(it)
                }
            }
        }
        if (giftList.isEmpty()) {
            return START_NOT_STICKY
        }

        val listDownloadTask: MutableList<BaseDownloadTask> = mutableListOf()
        for (gift in giftList) {
            val path = prePath + gift.name
            val file = File(path)
            // ConcurrentHashMap.contains tests values, which here equal the keys, so it matches
            // names already being downloaded.
            if (!file.exists() && !downloadingMap.contains(gift.name)) {
                // A user whose totalCost is 0 and whose balance is exactly 60 gets no gift queued
                // at all.
                if (UserInfoLiveKoz.value?.totalCost == 0 && UserInfoLiveKoz.value?.balance == 60L) {
                } else {
                    // A missing balance counts as 0 and a non-numeric diamond as 0; with balance
                    // 100, a gift costing "120" is skipped and one costing "80" is queued.
                    if ((UserInfoLiveKoz.value?.balance.orElse(0L)) >= gift.diamond.toIntOrZero()) {
                        // The name is marked before the task starts, so another start command
                        // arriving meanwhile will not queue it twice.
                        downloadingMap[gift.name] = gift.name
                        val baseDownloadTask = FileDownloader.getImpl().create(gift.resUrl)
                            .setPath(path)
                            .addHeader("Accept-Encoding", "identity")
                            .setTag(gift.name)
                        listDownloadTask.add(baseDownloadTask)
                    }
                }
            }
        }
        if (listDownloadTask.isEmpty()) {
            return START_NOT_STICKY
        }

        val listener = createListenerKoz()
        // Tasks run one after another, each with up to three automatic retries; existing files are
        // not downloaded again.
        FileDownloadQueueSet(listener).let {
            it.setCallbackProgressTimes(0)
            it.downloadSequentially(listDownloadTask)
            it.setAutoRetryTimes(3)
            it.setForceReDownload(false)
            it.start()
        }
        // If the process is killed while downloads are pending, the system restarts the service
        // and redelivers this intent.
        return START_REDELIVER_INTENT
    }

    private fun createListenerKoz() = object : FileDownloadListener() {
        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        }

        override fun started(task: BaseDownloadTask) {
            super.started(task)
        }

        override fun connected(
            task: BaseDownloadTask,
            etag: String?,
            isContinue: Boolean,
            soFarBytes: Int,
            totalBytes: Int
        ) {
            super.connected(task, etag, isContinue, soFarBytes, totalBytes)
        }

        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            // Logs the tag, which is the gift name, on each progress callback.
            Log.d("sssssss", "progress: ${task.tag}")
        }

        override fun blockComplete(task: BaseDownloadTask) {
        }

        override fun retry(
            task: BaseDownloadTask,
            ex: Throwable,
            retryingTimes: Int,
            soFarBytes: Int
        ) {
            super.retry(task, ex, retryingTimes, soFarBytes)
        }

        override fun completed(task: BaseDownloadTask) {
            // Freeing the name lets a later start command download this gift again if its file is
            // removed.
            downloadingMap.remove(task.tag)
            // Posted once per finished file, with 0 as the payload.
            LiveEventBus.get<Int>("event_svg_down_load_success_koz").post(0)
        }

        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
        }

        override fun error(task: BaseDownloadTask, e: Throwable) {
            // Clearing the name on failure lets the next start command retry this gift.
            downloadingMap.remove(task.tag)
        }

        override fun warn(task: BaseDownloadTask) {
        }

        override fun isInvalid() = false
    }


    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {

        /**
         * Intent extra key for the JSON-encoded single gift.
         */
        const val giftResource = "Service_Resource"

        /**
         * With no gift the intent has no extra, so the service works through every gift in
         * GiftsLiveKoz.
         */
        fun startKoz(giftEntity: GiftEntityKoz? = null) {
            val intent = Intent(AppManagerKoz.contextKoz, GiftAnimDownloadServiceKoz::class.java)
            giftEntity?.let {
                intent.putExtra(giftResource, jsonDefault.encodeToString<GiftEntityKoz>(it))
            }
            AppManagerKoz.contextKoz.startService(intent)
        }

    }
}
