/*
 * Runs submitted tasks on a shared thread pool created once through the singleton.
 */
package com.dalmelor.raz.kozi.tools.manager

import com.dalmelor.raz.lib.tools.manager.Singleton
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Because a SynchronousQueue holds no tasks, each submit goes to an idle thread or starts a new
 * one, with no upper limit. Threads beyond the core 15 end after 60 idle seconds. All threads are
 * non-daemon.
 */
class ExecutorManagerKoz private constructor(private val executorService: ExecutorService = ThreadPoolExecutor(15, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), ThreadFactory(){ run { val thread = Thread(it, "Executor  Thread"); thread.isDaemon = false; return@ThreadFactory thread } })){
    fun submitKoz(runnable: Runnable) {
        // The returned Future is discarded, so an exception thrown by the runnable is kept in it
        // and not reported.
        executorService.submit(runnable)
    }

    companion object :Singleton<ExecutorManagerKoz>(::ExecutorManagerKoz)

}
