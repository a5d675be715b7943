/*
 * Suspends for 200 ms, then scrolls the list to its top; if the coroutine is cancelled during the
 * wait, no scroll happens.
 */
package com.dalmelor.raz.kozi.view.act.chat

import androidx.recyclerview.widget.RecyclerView
import com.dalmelor.raz.lib.tools.ext.view.scrollToTop
import kotlinx.coroutines.delay

suspend fun scrollToTopAfterDelay(rv: RecyclerView) {
 delay(200)
rv.scrollToTop()
}
