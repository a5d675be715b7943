package com.dalmelor.raz.kozi.view.act.chat

import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import kotlinx.coroutines.delay

/**
 * close the UI after a short delay
 */
suspend fun closeUiAfterDelay(chat: ChatActKoz) {
    // Waits 300 ms, then publishes a new close event to uiCloseLive.
    delay(300)
    chat.viewModel.uiCloseLive.value = UiCloseModelKoz()
}
