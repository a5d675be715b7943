/*
 * Robolectric tests of IMManagerKoz against RongStandIn. Each test starts from a reset
 * RongStandIn, an initialised DbManagerKoz and a connected IM session. It then delivers or sends
 * messages and checks what the listeners, observers and history receive. IMManagerKoz.instance is
 * shared across tests, so setup order matters: the token in BasicLiveKoz must be registered with
 * RongStandIn before connectKoz runs. The main looper must then be idled so that queued callbacks
 * run before any assertion.
 */
package com.dalmelor.raz.kozi

import android.app.Application
import android.os.Looper
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.BasicEntityKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.live.BasicLiveKoz
import com.dalmelor.raz.kozi.tools.manager.DbManagerKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.lib.constants.RON_ID_PREFIX_KOZ
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongStandIn
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IMManagerKozTest {
    /**
     * A getter, so each use reads IMManagerKoz.instance again instead of holding one reference in
     * the test object.
     */
    private val im get() = IMManagerKoz.instance
    /**
     * Runs every task queued on the paused Robolectric main looper; connection, delivery and
     * history callbacks only reach the test after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun connect() {
        // Reset comes first so tokens, delivered and sent messages from an earlier test cannot
        // show up in this one.
        RongStandIn.reset()
        DbManagerKoz.instance.initKoz(RuntimeEnvironment.getApplication())
        // connectKoz takes its token from BasicLiveKoz, so this string must equal the one
        // registered on the next line; the registered id is the prefix plus 1, the signed-in user.
        BasicLiveKoz.value = BasicEntityKoz(rongAppKey = "key", rongCloudToken = "im-token")
        RongStandIn.registerToken("im-token", RON_ID_PREFIX_KOZ + "1")
        im.initKoz("key")
        im.connectKoz()
        idle()
    }

    @Test
    fun blacklistedSenderIsDroppedBeforeTheChatAndOthersCountUnread() {
        val received = mutableListOf<String>()
        // Starts at -1 so an observer that never fires fails the check against 1 instead of
        // passing on a default.
        var unread = -1
        im.addOnReceiveMessageListenerKoz(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                // Records only the target id, in delivery order, which is what the first assertion
                // compares.
                received.add(message.targetId)
                return false
            }
        })
        im.addUnReadMessageCountChangedObserverKoz(object : IMManagerKoz.IUnReadMessageObserver {
            override fun onCountChanged(count: Int) {
                unread = count
            }
        })
        // Blocks uid 7 while senders arrive as the prefix plus the uid, so the test expects the
        // manager to match the prefixed sender against the bare uid.
        CommonToolsKoz.refreshBlackListKoz(AnchorEntityKoz(uid = "7"))

        RongStandIn.deliver(RON_ID_PREFIX_KOZ + "7", TextMessage.obtain("spam"))
        RongStandIn.deliver(RON_ID_PREFIX_KOZ + "8", TextMessage.obtain("hi"))
        idle()

        // Only sender 8 reaches the listener and the unread count is 1, so the blocked message is
        // dropped before both the listener fan-out and the unread count.
        assertEquals(listOf(RON_ID_PREFIX_KOZ + "8"), received)
        assertEquals(1, unread)
    }

    @Test
    fun callRecordGoesToThePeerOnlyWhenAskedElseStaysInTheLocalHistory() {
        // Without needSendToServer the record is written only to the local conversation.
        im.sendVideoCallMessageKoz("8", "00:00", VideoCallStatusMsgKoz.Status.NOT_PICK_UP.status)
        im.sendVideoCallMessageKoz("8", "01:05", VideoCallStatusMsgKoz.Status.PICK_UP.status, needSendToServer = true)
        var history = emptyList<Message>()
        im.getHistoryMessagesKoz(RON_ID_PREFIX_KOZ + "8", 0, 10, object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(list: List<Message>) {
                history = list
            }

            override fun onError(e: RongIMClient.ErrorCode) {}
        })
        idle()

        // History comes newest first: the second record, 01:05, precedes 00:00, and both are
        // stored locally.
        assertEquals(listOf("01:05", "00:00"), history.map { (it.content as VideoCallStatusMsgKoz).duration })
        // Only the record sent with needSendToServer = true appears among RongStandIn's sent
        // messages.
        assertEquals(listOf("01:05"), RongStandIn.sentMessages().map { (it.content as VideoCallStatusMsgKoz).duration })
    }
}
