// Test-side driver: plays the launcher and the system for the app under Robolectric. It starts the backend
// stand-in, launches activities the way the app asks for them, runs the main looper while the stand-in answers,
// and reads what a screen shows.
package com.dalmelor.raz.kozi

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.model.entity.TokenEntityKoz
import com.dalmelor.raz.kozi.tools.live.TokenLiveKoz
import com.dalmelor.raz.kozi.view.MainActKoz
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.dalmelor.raz.stubs.server.BackendStandIn
import java.io.File
import java.util.concurrent.TimeUnit
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper

object AppDriverKoz {

    /** A fresh backend and empty local stores; call first in each test. */
    fun freshKoz() {
        // The backend starts first, and both MMKV stores are then emptied so that no token, flag
        // or cache from an earlier test remains.
        BackendStandIn.start()
        MmKvExtKoz.getMmKvKoz().clearAll()
        MmKvExtKoz.safeMMKV.clearAll()
    }

    /**
     * Koin is process-wide: each test's application starts it again. Robolectric leaves a test's activities
     * open; finishing them takes their call listeners off the process-wide AgoraManagerKoz, so they cannot act
     * on the next test's calls.
     */
    fun endKoz() {
        AppManagerKoz.finishAllActivityWithoutKoz(Activity::class.java)
        // Services are destroyed and the map is cleared, so the next test's starts create new
        // controllers instead of reusing these.
        services.values.forEach { it.destroy() }
        services.clear()
        stopKoin()
    }

    /** Signed in with the seeded account: the launcher loads basic data and opens the main screen. */
    fun mainKoz(): MainActKoz {
        // The launcher reads the stored token, so it is set before launching.
        TokenLiveKoz.value = TokenEntityKoz(accessToken = BackendStandIn.accountToken())
        launchLauncherKoz()
        return awaitKoz(MainActKoz::class.java)!!
    }

    /** Signed in as [mainKoz], VIP or not, once the main screen has settled (the IM connected). */
    fun mainKoz(vip: Boolean): MainActKoz {
        // A VIP expiry one day (86 400 000 ms) after now marks the account as VIP; 0 marks it as
        // not VIP.
        BackendStandIn.state.run { people.getValue(account).put("vipExpiredDate", if (vip) System.currentTimeMillis() + 86_400_000L else 0L) }
        return mainKoz().also { settleKoz(1000) }
    }

    /**
     * setup() drives the activity through create, start, postCreate and resume, then returns it.
     */
    fun <T : Activity> launchKoz(clazz: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(clazz, intent ?: Intent(RuntimeEnvironment.getApplication(), clazz)).setup().get()

    /** The activity the manifest names as MAIN/LAUNCHER, launched as the home screen would. */
    fun launchLauncherKoz(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the manifest declares no launcher activity; the class name comes from
        // the resolved ActivityInfo.
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        @Suppress("UNCHECKED_CAST")
        val clazz = Class.forName(info.name) as Class<Activity>
        return launchKoz(clazz, intent.setClassName(app, info.name))
    }

    /** The running services by class name: the system creates a service once and hands it every later start. */
    private val services = HashMap<String, ServiceController<Service>>()
    /**
     * Each start gets the next id (1, 2, 3 and so on), the way the system numbers startCommand
     * calls.
     */
    private var startId = 0

    /** Runs each service start the app asked for, if the manifest declares that service. */
    private fun startServicesKoz() {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            // Each read takes the intent off Robolectric's queue, so the loop ends once every
            // queued start is handled.
            val intent = shadowOf(app).nextStartedService ?: return
            // Starts for services the manifest does not declare are dropped.
            val name = app.packageManager.resolveService(intent, 0)?.serviceInfo?.name ?: continue
            @Suppress("UNCHECKED_CAST")
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
                .withIntent(intent).startCommand(0, ++startId)
        }
    }

    /**
     * Runs the main looper, its clock moving stepMs a turn, and the services the app starts, while the stand-in's
     * answers come in, until done() holds or maxMs of real time pass.
     */
    fun settleKoz(maxMs: Long = 8000, stepMs: Long = 100, done: () -> Boolean = { false }): Boolean {
        // The deadline is wall-clock time, which gives other threads real time to answer; the
        // looper clock moves separately, by stepMs each turn.
        val end = System.currentTimeMillis() + maxMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS)
            startServicesKoz()
            if (done()) return true
            // A short real sleep between turns lets work on other threads go on before the next
            // check.
            Thread.sleep(20)
        }
        // A last check catches a condition that became true during the final sleep.
        return done()
    }

    /** The next activity intent the app started (from any screen), or null. */
    fun nextStartedKoz(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Waits for the app to start an activity of clazz and launches it; null if it did not within maxMs. */
    fun <T : Activity> awaitKoz(clazz: Class<T>, maxMs: Long = 10000): T? {
        var found: Intent? = null
        settleKoz(maxMs) {
            // Started intents are drained until one names clazz; intents for other activities are
            // consumed and not kept.
            while (found == null) {
                val next = nextStartedKoz() ?: break
                if (next.component?.className == clazz.name) found = next
            }
            found != null
        }
        // The matching intent, extras included, launches the activity.
        return found?.let { launchKoz(clazz, it) }
    }

    /** Starts each activity the app asked for in turn; returns every activity reached, the given one first. */
    fun followKoz(first: Activity, maxMs: Long = 6000): List<Activity> {
        val reached = arrayListOf(first)
        while (true) {
            var next: Intent? = null
            // An intent without a component is taken off the queue and ignored, and settling goes
            // on until one with a component arrives.
            settleKoz(maxMs) { next = nextStartedKoz()?.takeIf { it.component != null }; next != null }
            // When maxMs passes with no further start, the chain ends.
            val intent = next ?: return reached
            @Suppress("UNCHECKED_CAST")
            reached += launchKoz(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        }
    }

    /**
     * Robolectric leaves some screens' windows app-invisible (ViewRootImpl.mAppVisible false), so drawables stay
     * invisible and animations never run; the system shows a started activity's window.
     */
    fun <T : Activity> T.visibleKoz(): T = also {
        // The decor view's parent is the window's root, whose dispatchAppVisibility is reached by
        // reflection.
        val root = window.decorView.parent
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
        // A short settle lets the layout and drawing that follow the visibility change run.
        settleKoz(300)
    }

    /** The first dialog (or other fragment) of type T the activity shows, or null. */
    inline fun <reified T> FragmentActivity.dialogKoz(): T? = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** The view under v that reads text (the word a user picks a button by), or null. */
    fun readingKoz(v: View, text: String): View? = when {
        // The search is depth-first: the first TextView in child order whose whole text equals
        // text wins, and hidden views are searched too.
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { readingKoz(v.getChildAt(it), text) }
        else -> null
    }

    /** The texts of every TextView under v, shown or not. */
    fun allTextsKoz(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { allTextsKoz(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the visible TextViews (and hints of empty fields) of an activity, top to bottom. */
    fun textsKoz(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A view that is not shown hides its whole subtree, so the walk stops there.
            if (!v.isShown) return
            // A blank text falls back to the hint, and blank hints are skipped as well.
            if (v is TextView) (v.text?.takeIf { it.isNotBlank() } ?: v.hint)?.let { if (it.isNotBlank()) out += it.toString() }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Draws the activity's window into a PNG file. */
    fun pngKoz(activity: Activity, file: File) {
        val root = activity.window.decorView
        // createBitmap rejects a zero width or height, so a window that has not been laid out
        // still yields a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Parent folders are created first; the quality of 100 is ignored for PNG, which is
        // lossless.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
