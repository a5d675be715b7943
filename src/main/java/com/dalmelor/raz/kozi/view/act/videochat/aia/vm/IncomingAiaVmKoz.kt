/*
 * Handles hanging up an incoming AI call. hangUpKoz writes a local call record with duration
 * "00:00" and reports the call through CommonRepositoryKoz. For type 201 it also posts the second
 * reply option to the chat-answer bus. It then sets the tip text and calls close(). The aiaEntity
 * and extra fields must be set before hangUpKoz runs, or the record, report and answer steps are
 * skipped.
 */
package com.dalmelor.raz.kozi.view.act.videochat.aia.vm

import androidx.databinding.ObservableField

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.MessageExtraEntityKoz
import com.dalmelor.raz.kozi.model.MessageExtraKoz
import com.dalmelor.raz.kozi.model.MockVideoMessageKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz

class IncomingAiaVmKoz(private val commonRepository: CommonRepositoryKoz) : BaseCallVmKoz() {
    //AIa相关
    val aiaEntity: ObservableField<MockVideoMessageKoz> =
        ObservableField<MockVideoMessageKoz>()
    val extra: ObservableField<MessageExtraKoz> =
        ObservableField()

    fun hangUpKoz(status: Int, receivedStatus: Int, type: Int) {
        aiaEntity.get()?.uid?.let {
            IMManagerKoz.getInstance()
                .insertIncomingVideoChatMessageKoz(it, status, "00:00", receivedStatus)
        }
        // The report goes through mockCallReportKoz, which skips any sid of 0 or below.
        aiaEntity.get()?.let { mockCallReportKoz(it.sid, type) }
        if (type == 201) {
            extra.get()?.let {
                // All three checks must pass before posting. If aiaEntity is unset, uid falls back
                // to "".
                if (it.answerNeeded == 1 && it.msgId.isNotEmpty() && it.sid > 0L) {
                    LiveEventBus.get("event_chat_message_answered_koz", MessageExtraEntityKoz::class.java)
                        .post(
                            MessageExtraEntityKoz(
                                answer = it.replyItem2,
                                uid = aiaEntity.get()?.uid ?: "",
                                msgId = it.msgId,
                                sid = it.sid
                            )
                        )
                }
            }
        }
        // Only MY_HANG_UP shows the end tip; every other status shows the cancelled text.
        tipLive.value =
            if (status == VideoCallStatusMsgKoz.Status.MY_HANG_UP.status) ResIdExtKoz.getString(
                R.string.koz_call_end_tips
            ) else ResIdExtKoz.getString(R.string.koz_call_cancelled)
        // Runs after tipLive is assigned, so the tip value is already set when close() runs.
        close()
    }

    fun mockCallReportKoz(sid: Long, type: Int) {
        // A non-positive sid means there is no call to report, so nothing is launched. Otherwise
        // the request runs in the launch coroutine and its result goes to judge.
        if (sid > 0L) {
            launch {
                judge(commonRepository.mockCallReportKoz(sid, type))
            }
        }
    }


}
