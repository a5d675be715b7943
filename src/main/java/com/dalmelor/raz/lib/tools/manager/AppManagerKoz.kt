/*
 * Holds a process-wide view of the Application and its activities. getApplicationKoz finds the
 * running Application by reflection; when it differs from the stored one, initKoz resets all state
 * and registers the lifecycle callbacks. The callbacks then maintain the creation-ordered activity
 * stack and the started count behind isForegroundKoz and the foreground listener.
 */
package com.dalmelor.raz.lib.tools.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.util.LinkedList

/**
 * 应用与Activity栈管理
 * Nothing in the app calls an init, so the Application is taken from the running ActivityThread
 * on use (the first use is inside Application.onCreate, before any activity exists) and the
 * activity callbacks are registered then.
 */
@SuppressLint("StaticFieldLeak")
object AppManagerKoz {
    private var application: Application? = null
    private val activityStack = LinkedList<Activity>()
    private var startedCount = 0
    /**
     * Cleared by initKoz, so it has to be set after the Application is known.
     */
    private var foregroundListener: ((Boolean) -> Unit)? = null

    /**
     * Class name of the dialog on screen, "" when none.
     */
    val dialog: String
        get() = dialogName
    private var dialogName = ""

    @get:JvmName("applicationKozProp")
    val applicationKoz: Application
        get() = getApplicationKoz()

    @get:JvmName("contextKozProp")
    val contextKoz: Context
        get() = getContextKoz()

    private val currentApplication by lazy {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication")
    }

    /**
     * The running Application. A new one (a test run starts one per test) resets the stack.
     */
    @JvmStatic
    fun getApplicationKoz(): Application {
        // Falls back to the last Application seen when reflection yields none; if none was ever
        // seen, this throws.
        val app = currentApplication.invoke(null) as Application? ?: return application!!
        if (app !== application) initKoz(app)
        return app
    }

    @JvmStatic
    fun getContextKoz(): Context = getApplicationKoz()

    @Synchronized
    private fun initKoz(app: Application) {
        // Checked again under the lock, so racing callers register the callbacks only once per
        // Application.
        if (app === application) return
        application?.unregisterActivityLifecycleCallbacks(callbacks)
        application = app
        activityStack.clear()
        startedCount = 0
        foregroundListener = null
        dialogName = ""
        app.registerActivityLifecycleCallbacks(callbacks)
    }

    @JvmStatic
    fun setDialog(name: String) {
        dialogName = name
    }

    /** The newest FragmentActivity not yet destroyed (callers show dialogs and fragments on it). */
    @JvmStatic
    fun peekActivityKoz(): FragmentActivity? = activityStack.lastOrNull { it is FragmentActivity } as FragmentActivity?

    @JvmStatic
    fun isForegroundKoz(): Boolean = startedCount > 0

    @JvmStatic
    fun setOnAppForegroundStatusChangeListenerKoz(listener: (Boolean) -> Unit) {
        // Initializes first, because a later initKoz would clear the listener set below.
        getApplicationKoz()
        foregroundListener = listener
    }

    /** Finishes every activity in the stack that is not of the given class. */
    @JvmStatic
    fun finishAllActivityWithoutKoz(clazz: Class<*>) {
        // filter builds a separate list, so the loop is not disturbed when activities leave the
        // stack. Only exact class matches survive, so subclasses of clazz are finished too.
        activityStack.filter { it.javaClass != clazz }.forEach { it.finish() }
    }

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityStack.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            // Fires true only on the step from 0 to 1: A starts (1, true), B starts (2), A stops
            // (1), B stops (0, false).
            if (startedCount++ == 0) foregroundListener?.invoke(true)
        }

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            // The guard keeps the count at zero when an activity that started before registration
            // stops.
            if (startedCount > 0 && --startedCount == 0) foregroundListener?.invoke(false)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            activityStack.remove(activity)
        }
    }
}
