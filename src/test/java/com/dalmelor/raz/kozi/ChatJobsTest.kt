/*
 * Robolectric journeys through chat. Each test signs in through the launcher, as VIP or not, then
 * opens either a chat with anchor 30001 or the main screen's message tab and acts by clicks while
 * RongStandIn plays the other side. The checks read the screens' texts, the messages sent to
 * RongStandIn and the account record in BackendStandIn. setUp registers the IM token for the
 * account before any sign-in, and tearDown closes all screens, services and Koin.
 */
package com.dalmelor.raz.kozi

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.message.GiftMsgKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.view.MainActKoz
import com.dalmelor.raz.kozi.view.act.chat.ChatActKoz
import com.dalmelor.raz.kozi.view.act.chat.OfficialActKoz
import com.dalmelor.raz.kozi.view.dia.VipDiaKoz
import com.dalmelor.raz.kozi.view.frag.MessageFragKoz
import com.dalmelor.raz.lib.constants.RON_ID_PREFIX_KOZ
import com.dalmelor.raz.stubs.server.BackendStandIn
import io.rong.imlib.RongStandIn
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Chat, conversation list, official messages and gifts, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * The account's id: the IM token is registered for it, and the gift test edits its backend
     * record.
     */
    private val me = 20001L
    private val app get() = RuntimeEnvironment.getApplication()
    private val state get() = BackendStandIn.state

    @Before
    fun setUp() {
        AppDriverKoz.freshKoz()
        RongStandIn.reset()
        RongStandIn.registerToken("standin-rong-token", RON_ID_PREFIX_KOZ + me)
    }

    @After
    fun tearDown() = AppDriverKoz.endKoz()

    /**
     * Opened directly, without a click on the main screen, with the anchor passed as the screen's
     * extra.
     */
    private fun chatKoz(): ChatActKoz = AppDriverKoz.launchKoz(
        ChatActKoz::class.java,
        Intent(app, ChatActKoz::class.java).putExtra("action_event_param_koz", AnchorEntityKoz(uid = "30001", nickName = "Lucia"))
    )

    private fun ChatActKoz.sendKoz(text: String) {
        findViewById<EditText>(R.id.et).setText(text)
        findViewById<View>(R.id.iv_send).performClick()
    }

    /** The conversation list of the main screen's message tab. */
    private fun listKoz(main: MainActKoz): RecyclerView =
        main.supportFragmentManager.findFragmentByTag(MessageFragKoz::class.java.name)!!.requireView().findViewById(R.id.rv)

    /** The texts of the list row that shows [text] (the list scrolls to each row in turn), or empty. */
    private fun rowKoz(rv: RecyclerView, text: String): List<String> {
        // Rows off screen have no view, so the list scrolls to each position and is measured and
        // laid out at its current size before the row is read.
        for (i in 0 until (rv.adapter?.itemCount ?: 0)) {
            rv.scrollToPosition(i)
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
            rv.layout(rv.left, rv.top, rv.right, rv.bottom)
            // Returns the whole of the first row whose texts include text, in view order.
            AppDriverKoz.allTextsKoz(rv.layoutManager?.findViewByPosition(i)).takeIf { text in it }?.let { return it }
        }
        return emptyList()
    }

    @Test
    fun vipTextShowsInChatAndInConversationList() {
        val main = AppDriverKoz.mainKoz(vip = true)
        val chat = chatKoz()
        chat.sendKoz("Hello Lucia")
        assertTrue(AppDriverKoz.settleKoz { "Hello Lucia" in AppDriverKoz.textsKoz(chat) })
        // Sending clears the input field.
        assertEquals("", chat.findViewById<EditText>(R.id.et).text.toString())
        // listKoz below needs the message tab, which this click brings up.
        main.findViewById<View>(R.id.iv4).performClick()
        assertTrue(AppDriverKoz.settleKoz { "Hello Lucia" in rowKoz(listKoz(main), "Hello Lucia") })
    }

    @Test
    fun nonVipTextIsStoppedByTheVipDialog() {
        AppDriverKoz.mainKoz(vip = false)
        val chat = chatKoz()
        chat.sendKoz("Hello Lucia")
        assertTrue(AppDriverKoz.settleKoz { chat.supportFragmentManager.findFragmentByTag(VipDiaKoz::class.java.name) != null })
        assertTrue(RongStandIn.sentMessages().isEmpty())
    }

    @Test
    fun pickedImageIsSentAndShown() {
        AppDriverKoz.mainKoz(vip = true)
        val chat = chatKoz()
        val photo = File(app.cacheDir, "pick.png").apply { writeBytes(ByteArray(8)) }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        chat.findViewById<View>(R.id.iv_photo).performClick()
        AppDriverKoz.settleKoz(500)
        // The click starts the image picker for a result, and its intent is taken back to answer
        // it.
        val picker = shadowOf(chat).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
        // The result hands back the file URI as a picker would.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The image is checked in three places: first in the view model's list, among the sent
        // messages, and as the one row drawn.
        assertTrue(AppDriverKoz.settleKoz { chat.viewModel.listLive.value?.firstOrNull()?.content is ImageMessage })
        assertTrue(RongStandIn.sentMessages().any { it.content is ImageMessage })
        assertTrue(AppDriverKoz.settleKoz { chat.findViewById<RecyclerView>(R.id.rv).childCount == 1 })
    }

    @Test
    fun receivedMessageShowsInListWithItsUnreadCount() {
        val main = AppDriverKoz.mainKoz(vip = false)
        main.findViewById<View>(R.id.iv4).performClick()
        // Another anchor than the other tests' chats, whose view models (process-wide IM listeners) read it
        RongStandIn.deliver(RON_ID_PREFIX_KOZ + "30002", TextMessage.obtain("Are you there?"))
        assertTrue(AppDriverKoz.settleKoz { rowKoz(listKoz(main), "Are you there?").isNotEmpty() })
        // The row's first text is the sender's name and its last text is the unread count, which
        // is 1 after one message.
        assertTrue(AppDriverKoz.settleKoz { rowKoz(listKoz(main), "Are you there?").let { listOf(it.first(), it.last()) } == listOf("Amara", "1") })
    }

    @Test
    fun giftFromChatDebitsItsPriceOnTheServer() {
        // Set before sign-in, so the value is in place when the app loads the account.
        state.people[me]!!.put("totalCost", 100)
        AppDriverKoz.mainKoz(vip = false)
        val chat = chatKoz()
        chat.findViewById<View>(R.id.iv_gift).performClick()
        // Opening the panel starts the download of the gifts the balance covers
        assertTrue(AppDriverKoz.settleKoz { File(app.cacheDir, "download/rose.svga").exists() })
        chat.findViewById<View>(R.id.tv_give).performClick()
        // The debit shows first on the server, then as a GiftMsgKoz sent over IM, and last in the
        // app's own balance.
        assertTrue(AppDriverKoz.settleKoz { state.people[me]!!.optLong("balance") == 50L })
        assertTrue(AppDriverKoz.settleKoz { RongStandIn.sentMessages().any { it.content is GiftMsgKoz } })
        assertTrue(AppDriverKoz.settleKoz { UserInfoLiveKoz.value?.balance == 50L })
    }

    @Test
    fun officialMessagesScreenListsThem() {
        val main = AppDriverKoz.mainKoz(vip = false)
        // The official sender's IM id is RON_ID_PREFIX_KOZ plus 100001, and the message text is
        // JSON with a type and a content.
        RongStandIn.deliver(RON_ID_PREFIX_KOZ + "100001", TextMessage.obtain("""{"type":200,"content":"Welcome aboard"}"""))
        main.findViewById<View>(R.id.iv4).performClick()
        val official = main.getString(R.string.koz_official)
        assertTrue(AppDriverKoz.settleKoz { "Welcome aboard" in rowKoz(listKoz(main), official) })
        // Clicks the row at position 1, which the test takes to be the official row.
        listKoz(main).layoutManager!!.findViewByPosition(1)!!.performClick()
        val act = AppDriverKoz.awaitKoz(OfficialActKoz::class.java)!!
        assertTrue(AppDriverKoz.settleKoz { "Welcome aboard" in AppDriverKoz.textsKoz(act) })
    }

    @Test
    fun officialMessageReachesTheOpenScreenWithNoHistory() {
        val main = AppDriverKoz.mainKoz(vip = false)
        main.findViewById<View>(R.id.iv4).performClick()
        val official = main.getString(R.string.koz_official)
        assertTrue(AppDriverKoz.settleKoz { rowKoz(listKoz(main), official).isNotEmpty() })
        listKoz(main).layoutManager!!.findViewByPosition(1)!!.performClick()
        val act = AppDriverKoz.awaitKoz(OfficialActKoz::class.java)!!
        // The screen opens empty and settles before the message arrives, so the message must reach
        // a screen that is already open.
        AppDriverKoz.settleKoz(500)
        RongStandIn.deliver(RON_ID_PREFIX_KOZ + "100001", TextMessage.obtain("""{"type":200,"content":"Welcome aboard"}"""))
        assertTrue(AppDriverKoz.settleKoz { "Welcome aboard" in AppDriverKoz.textsKoz(act) })
    }
}
