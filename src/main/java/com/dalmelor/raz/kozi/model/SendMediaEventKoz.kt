/*
 * Carries a media message's send state: the event kind, the Rong message, a progress value and an
 * optional error code.
 */
package com.dalmelor.raz.kozi.model

import androidx.annotation.IntDef
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendMediaEventKoz @JvmOverloads constructor(
    @param:SendMediaEventKoz.Event val event: Int, val message: Message, val progress: Int = 0, val code: RongIMClient.ErrorCode? = null
) {

     /**
      * Lets error callers pass a non-null code without a progress value, which becomes 0.
      */
     constructor(@Event event:Int,message: Message,code:RongIMClient.ErrorCode):this(event, message, 0,code)

    companion object {
        const val ATTACH = 0

        const val SUCCESS = 1

        const val ERROR = 3

        const val CANCEL = 4

        const val PROGRESS = 2
    }

    /**
     * Lint-only check that event is one of these constants; nothing enforces it at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(ATTACH, SUCCESS, ERROR, CANCEL, PROGRESS)
    annotation class Event
}
