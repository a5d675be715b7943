/*
 * Opens a url in an external browser through an ACTION_VIEW intent, started from the application
 * context by default.
 */
package com.dalmelor.raz.lib.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz

/**
 * 跳转工具
 */
object IntentToolsKoz {
    /** Opens the url in the browser; throws ActivityNotFoundException when none can open it. */
    @JvmStatic
    @JvmOverloads
    fun jumpToBrowserKoz(url: String?, context: Context = AppManagerKoz.getContextKoz()) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.orEmpty()))
        // A non-Activity context has no task of its own, so Android requires NEW_TASK to start an
        // activity from it.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

fun jumpToBrowserKoz(url: String?, context: Context = AppManagerKoz.getContextKoz()) =
    IntentToolsKoz.jumpToBrowserKoz(url, context)
