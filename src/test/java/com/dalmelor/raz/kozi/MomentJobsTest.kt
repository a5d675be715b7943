/*
 * Tests the Moments tab and one user's moment list against BackendStandIn: liking in the feed, the
 * VIP gate on posting, posting text and a picked photo, and deleting one's own moment. mainKoz
 * takes a vip flag that decides whether posting opens the editor or VipDiaKoz. Checks read both
 * the backend moments list and the on-screen texts, since each action must reach the server and
 * then be shown back. me, 20001, is the account whose uid the posted and deleted moments carry.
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
import com.dalmelor.raz.kozi.view.MainActKoz
import com.dalmelor.raz.kozi.view.act.common.PostActKoz
import com.dalmelor.raz.kozi.view.act.user.MomentActKoz
import com.dalmelor.raz.kozi.view.dia.NormalDiaKoz
import com.dalmelor.raz.kozi.view.dia.VipDiaKoz
import com.dalmelor.raz.stubs.server.BackendStandIn
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import se.emilsjolander.flipview.FlipView

/** The Moments tab, posting a moment, one user's moments. */
@RunWith(RobolectricTestRunner::class)
class MomentJobsTest {
    private val me = 20001L
    private val app get() = RuntimeEnvironment.getApplication()
    private val state get() = BackendStandIn.state

    @Before
    fun setUp() = AppDriverKoz.freshKoz()

    @After
    fun tearDown() = AppDriverKoz.endKoz()

    /** The Moments tab with its first card shown. */
    private fun momentsKoz(main: MainActKoz): FlipView {
        main.findViewById<View>(R.id.iv3).performClick()
        // A lambda, so each poll looks the FlipView up again; it may not exist until the tab's
        // view is built.
        val flip = { main.findViewById<FlipView>(R.id.flip) }
        // childCount 1 means the FlipView holds only the card shown.
        assertTrue(AppDriverKoz.settleKoz { flip()?.isShown == true && flip().childCount == 1 })
        return flip()
    }

    /**
     * Opens one user's moments directly, with an AnchorEntityKoz extra that carries only the uid.
     */
    private fun momentsOfKoz(uid: String): MomentActKoz = AppDriverKoz.launchKoz(
        MomentActKoz::class.java,
        Intent(app, MomentActKoz::class.java).putExtra("action_event_param_koz", AnchorEntityKoz(uid = uid))
    )

    @Test
    fun feedShowsSeededMomentsAndLikeCountsOnServer() {
        val main = AppDriverKoz.mainKoz(vip = false)
        val card = momentsKoz(main).getChildAt(0)
        val texts = AppDriverKoz.textsKoz(main)
        // single fails unless exactly one seeded moment's content is on screen.
        val shown = state.moments.single { it.getString("content") in texts }
        val before = shown.getInt("likedTimes")
        card.findViewById<View>(R.id.iv_like).performClick()
        // The like must first raise the backend count by one, and then the new count must appear
        // on screen.
        assertTrue(AppDriverKoz.settleKoz { shown.getInt("likedTimes") == before + 1 })
        assertTrue(AppDriverKoz.settleKoz { (before + 1).toString() in AppDriverKoz.textsKoz(main) })
    }

    @Test
    fun nonVipPostGetsVipDialog() {
        val main = AppDriverKoz.mainKoz(vip = false)
        momentsKoz(main)
        main.findViewById<View>(R.id.iv_post).performClick()
        // VipDiaKoz is found by its class-name tag.
        assertTrue(AppDriverKoz.settleKoz { main.supportFragmentManager.findFragmentByTag(VipDiaKoz::class.java.name) != null })
    }

    /** Drawn natively, as the start command runs the app: the upload reads the photo's size with BitmapFactory. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun vipPostsTextAndPhotoThenSeesItInOwnMoments() {
        val main = AppDriverKoz.mainKoz(vip = true)
        momentsKoz(main)
        main.findViewById<View>(R.id.iv_post).performClick()
        val post = AppDriverKoz.awaitKoz(PostActKoz::class.java)!!
        post.findViewById<EditText>(R.id.et).setText("My first moment")
        val photo = File(app.cacheDir, "moment.png")
        // Writes a real PNG, so the upload can read the image's size.
        AppDriverKoz.pngKoz(main, photo)
        // The permission is granted up front, so tapping add goes straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val rv = post.findViewById<RecyclerView>(R.id.rv)
        AppDriverKoz.settleKoz { rv.findViewById<View>(R.id.iv_add)?.isShown == true }
        rv.findViewById<View>(R.id.iv_add).performClick()
        AppDriverKoz.settleKoz(500)
        // Drains started activities in order until the photo-picker intent; first throws if the
        // sequence ends without one.
        val picker = generateSequence { shadowOf(post).nextStartedActivityForResult }
            .first { it.intent.action == MediaStore.ACTION_PICK_IMAGES }
        // Returns the file URI as the picker's result, as a user choosing the photo would.
        shadowOf(post).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Allows up to 8 s for the picked photo to enter the post's image list.
        assertTrue(AppDriverKoz.settleKoz(8000) { post.viewModel.listLive.value?.size == 1 })
        post.findViewById<View>(R.id.tv).performClick()
        assertTrue(AppDriverKoz.settleKoz { state.moments.any { it.getLong("uid") == me } })
        val stored = state.moments.single { it.getLong("uid") == me }
        assertEquals("My first moment", stored.getString("content"))
        // The object key is the part of resUrl after /oss/ with a trailing # removed; it must sit
        // under feed_image/ and exist in the backend objects.
        val key = stored.getString("resUrl").substringAfter("/oss/").removeSuffix("#")
        assertTrue(key.startsWith("feed_image/") && state.objects.containsKey(key))
        // After posting, the app opens the user's own moments, which must list the new text.
        val mine = AppDriverKoz.awaitKoz(MomentActKoz::class.java)!!
        assertTrue(AppDriverKoz.settleKoz { "My first moment" in AppDriverKoz.textsKoz(mine) })
    }

    @Test
    fun deletingOwnMomentRemovesItFromServerAndList() {
        // A text-only moment of the signed-in user, with an empty resUrl, seeded before the app
        // starts.
        state.moments += JSONObject().put("id", 900L).put("uid", me).put("content", "Old news").put("resUrl", "")
            .put("likedTimes", 0).put("publishTime", 1765000000000L)
        AppDriverKoz.mainKoz(vip = false)
        val mine = momentsOfKoz(me.toString())
        val rv = mine.findViewById<RecyclerView>(R.id.rv)
        assertTrue(AppDriverKoz.settleKoz { rv.findViewById<View>(R.id.iv_report) != null })
        // On one's own moments, iv_report leads to a NormalDiaKoz confirmation before anything is
        // deleted.
        rv.findViewById<View>(R.id.iv_report).performClick()
        assertTrue(AppDriverKoz.settleKoz { mine.supportFragmentManager.fragments.any { it is NormalDiaKoz } })
        val confirm = mine.supportFragmentManager.fragments.filterIsInstance<NormalDiaKoz>().single()
        confirm.requireView().findViewById<View>(R.id.tv_positive).performClick()
        // Confirming removes the moment from the backend first, then from the screen's list.
        assertTrue(AppDriverKoz.settleKoz { state.moments.none { it.getLong("uid") == me } })
        assertTrue(AppDriverKoz.settleKoz { mine.viewModel.listLive.value.isNullOrEmpty() })
    }
}
