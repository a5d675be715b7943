/*
 * Waits 200 ms, then scrolls the chat list rv to the top unless the calling coroutine scope was
 * cancelled in the meantime.
 */
package com.dalmelor.raz.kozi.view.act.chat

import com.dalmelor.raz.lib.tools.ext.view.scrollToTop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * scroll to top
 */
suspend fun CoroutineScope.scrollChatToTopA(chat: ChatActKoz) {
    delay(200)
    if (isActive) {
        chat.mBinding.rv.scrollToTop()
    }
}
