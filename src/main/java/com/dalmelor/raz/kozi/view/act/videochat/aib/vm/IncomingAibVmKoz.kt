/*
 * Keeps the caller entity for an incoming call; hanging up records a hang-up message, shows the
 * call-end tip and then closes.
 */
package com.dalmelor.raz.kozi.view.act.videochat.aib.vm

import androidx.databinding.ObservableField
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.entity.MockCallAnchorEntityKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz

class IncomingAibVmKoz : BaseCallVmKoz() {

    val aiaEntity = ObservableField<MockCallAnchorEntityKoz>()

    /**
     * The message always carries a "00:00" duration, and a null entity or uid is passed on as the
     * text "null", since toString is called on the nullable value.
     */
    fun hangUpKoz(type: Int) {
        IMManagerKoz.instance.insertIncomingVideoChatMessageKoz(
            aiaEntity.get()?.uid.toString(), VideoCallStatusMsgKoz.Status.MY_HANG_UP.status, "00:00", type
        )

        tipLive.value = ResIdExtKoz.getString(R.string.koz_call_end_tips)
        close()
    }
}
