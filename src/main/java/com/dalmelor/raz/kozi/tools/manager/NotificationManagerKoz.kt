/*
 * Schedules and posts local notifications of four kinds: a recharge prompt, a guide prompt, an
 * anchor profile prompt built from a cached anchor list, and alerts for incoming chat Message
 * objects. startNotificationKoz shuffles the three promotional types and posts them one after
 * another with growing random gaps, then restarts itself after 1800 s. stateChangeKoz cancels the
 * running jobs and starts a fresh cycle. Every post first passes headOffNotificationKoz, which
 * creates the shared NotificationManagerCompat and advances the request code used by each
 * PendingIntent. Per-type counters rotate texts and images, and showingUserMap keeps anchors
 * already posted from being picked again.
 */
package com.dalmelor.raz.kozi.tools.manager

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.live.BasicLiveKoz
import com.dalmelor.raz.kozi.tools.live.TokenLiveKoz
import com.dalmelor.raz.kozi.view.MainActKoz
import com.dalmelor.raz.kozi.view.act.chat.ChatActKoz
import com.dalmelor.raz.kozi.view.act.common.AnchorDetailsActKoz
import com.dalmelor.raz.lib.constants.RON_ID_PREFIX_KOZ
import com.dalmelor.raz.lib.constants.UID_OFFICIAL_KOZ
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.lib.tools.ext.NumberExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.dalmelor.raz.lib.tools.ext.common.BooleanExtKoz
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.dalmelor.raz.lib.tools.manager.Singleton
import com.orhanobut.logger.Logger
import io.rong.imlib.model.Message
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
 * One shared instance is obtained through the Singleton companion, and all counters, jobs and the
 * shown-anchor map live as long as that instance does.
 */
class NotificationManagerKoz private constructor() {
    /**
     * indexGuide, indexDetail and indexRecharge pick the next text (and, for recharge, the
     * background) by modulo, and each is incremented only after a notification of its kind is
     * built.
     */
    private var indexGuide = 0
    /**
     * Incremented on every headOffNotificationKoz call, even suppressed ones, and passed as the
     * PendingIntent request code, so successive notifications get distinct PendingIntents instead
     * of matching an earlier one with an equal Intent and its old extras.
     */
    internal var indexRequestCost = 0
    internal var indexDetail = 0
    private var indexRecharge = 0

    /**
     * These type codes are shuffled by startNotificationKoz and dispatched by showNotificationKoz;
     * message notifications have no code because showMessageNotificationKoz is called directly.
     */
    companion object : Singleton<NotificationManagerKoz>(::NotificationManagerKoz) {
        private const val notificationTypeRecharge = 0x00
        private const val notificationTypeGuide = 0x01
        private const val notificationTypeDetail = 0x02
    }

    /**
     * Restart timer that calls startNotificationKoz again after 1800 s.
     */
    private var startJob: Job? = null

    /**
     * Sequence that posts the shuffled promotional notifications.
     */
    private var showJob: Job? = null

    /**
     * Parent of showJob and startJob; cancelling it also cancels both children.
     */
    private var job: Job? = null

    /**
     * Keys are anchor uids converted by NumberExtKoz.toLongOrZero; the stored value is always "1"
     * and only the keys are read.
     */
    internal val showingUserMap: MutableMap<Long, String> = HashMap()

    /**
     * Returns the first anchor in the cached JSON list whose uid is not yet in showingUserMap, or
     * null when the cache entry is missing, blank, or every anchor was already shown. Example:
     * cached uids 5, 7, 9 with 5 already shown returns the anchor with uid 7.
     */
    private fun getUserInfo(): AnchorEntityKoz? {
        MmKvExtKoz.decodeStringKoz("data_cache_notify_anchor_list_koz")?.let {
            return run {
                val list: MutableList<AnchorEntityKoz>? = if (it.isBlank()) {
                    null
                } else {
                    // kotlinx.serialization throws on malformed JSON, and nothing here catches it,
                    // so the exception reaches the caller.
                    TransformExtKoz.getJsonDefault()
                        .decodeFromString<MutableList<AnchorEntityKoz>>(
                            it
                        )
                }
                list?.forEach { item ->
                    if (!showingUserMap.containsKey(NumberExtKoz.toLongOrZero(item.uid))) {
                        // Non-local return: leaves getUserInfo itself with the first unseen
                        // anchor, not just the forEach lambda.
                        return item
                    }
                }
                return null
            }
        }

        return null
    }

    /**
     * Does nothing until areNotificationsEnabledKoz has created the manager, because of the safe
     * call.
     */
    fun cancelAllKoz() {
        mNotificationManagerCompat?.cancelAll()
    }

    /**
     * Created lazily by areNotificationsEnabledKoz from the application context; every notify uses
     * a safe call, so posting before that check is silently skipped.
     */
    @SuppressLint("StaticFieldLeak")
    private var mNotificationManagerCompat: NotificationManagerCompat? = null

    /**
     * Posts the three promotional types in random order: first after 15 to 24 s, then each wait is
     * the previous wait plus 10 to 14 s. Example: a start of 20 with increments 12 and 11 posts at
     * 20 s, 52 s and 95 s.
     */
    internal fun startNotificationKoz() {
        val list = mutableListOf(
            notificationTypeRecharge, notificationTypeGuide, notificationTypeDetail
        )
        // Shuffled in place, so each cycle uses a new order.
        list.shuffle()

        val random = Random()
        var time = random.nextInt(10) + 15
        // Each call creates a new MainScope and overwrites job, showJob and startJob, so
        // stateChangeKoz can cancel only the latest set.
        job = MainScope().launch {
            // Runs on the IO dispatcher, so the show methods are called from that thread.
            showJob = launch(Dispatchers.IO) {
                if (!isActive) {
                    return@launch
                }
                if (list.isEmpty()) {
                    return@launch
                }
                val startTime = time
                delay(startTime * 1000L)
                list.forEachIndexed { position, type ->
                    Logger.t("type").e(type.toString())
                    showNotificationKoz(type)
                    // time accumulates, so each gap equals the previous gap plus the new random
                    // amount.
                    time += (random.nextInt(5) + 10)
                    // no wait after the last notification
                    if (position >= list.size - 1) {
                        return@launch
                    }
                    delay(time * 1000L)
                }
            }
            // Launched alongside showJob, not after it, so the 1800 s countdown starts together
            // with the first delay, whether or not the sequence has finished.
            startJob = launch(Dispatchers.IO) {
                if (isActive) {
                    delay(1800 * 1000L)
                    // The new call builds a fresh scope and replaces all three job references.
                    startNotificationKoz()
                }
            }
        }
    }

    /**
     * Unknown codes fall into the empty else branch and post nothing; the context always comes
     * from AppManagerKoz.getApplicationKoz.
     */
    internal fun showNotificationKoz(type: Int) {
        val context = AppManagerKoz.getApplicationKoz()
        when (type) {
            notificationTypeRecharge -> {
                showRechargeNotificationKoz(context)
            }

            notificationTypeGuide -> {
                showGuideNotificationKoz(context)
            }

            notificationTypeDetail -> {
                showDetailNotificationKoz(context)
            }

            else -> {}
        }
    }

    /**
     * Returns true when posting must be skipped: notifications disabled, app in foreground, the
     * helpInfoGo888 flag set, or no access token. The request-code counter advances first, even
     * when nothing is posted. areNotificationsEnabledKoz is the first operand and is always
     * evaluated, so this check also initialises mNotificationManagerCompat before any notify.
     */
    private fun headOffNotificationKoz(context: Context): Boolean {
        indexRequestCost++
        return !areNotificationsEnabledKoz(context) || AppManagerKoz.isForegroundKoz() || BooleanExtKoz.getCondition(
            BasicLiveKoz.value?.helpInfoGo888 ?: false
        ) || TokenLiveKoz.value?.accessToken.isNullOrEmpty()
    }

    /**
     * Posts under fixed id 888, so a new recharge prompt replaces one still showing; tapping opens
     * MainActKoz with both showHome and showRecharge set.
     */
    private fun showRechargeNotificationKoz(context: Context) {
        if (headOffNotificationKoz(context)) {
            return
        }

        val contents =
            ResIdExtKoz.getStringArr(R.array.koz_notification_contents_recharge)
        val title = ResIdExtKoz.getString(R.string.koz_channel_name_recharge)
        val channelDescription =
            ResIdExtKoz.getString(R.string.koz_channel_description_recharge)
        // Text and background rotate independently: with five texts and indexRecharge 4, text 4
        // and background 4 % 3 = 1 (the second) are used. The contents array must not be empty, or
        // the modulo throws.
        val content = contents[indexRecharge % contents.size]

        val bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(
            BitmapFactory.decodeResource(
                context.resources, intArrayOf(
                    R.mipmap.koz_notification_recharge_bg_01,
                    R.mipmap.koz_notification_recharge_bg_02,
                    R.mipmap.koz_notification_recharge_bg_03
                )[indexRecharge % 3]
            )
        ).setBigContentTitle(title)

        val intent = Intent(context, MainActKoz::class.java)

        intent.putExtra("showHome", true)
        intent.putExtra("showRecharge", true)

        // Android 12 and later require a mutability flag, so FLAG_IMMUTABLE is used there; older
        // versions use FLAG_UPDATE_CURRENT.
        val pendingIntent = PendingIntent.getActivity(
            context,
            indexRequestCost,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The channel is created or refreshed before every build.
        val channelId = createChannelIdKoz(
            context.applicationContext,
            "rechargeChannelId",
            title,
            channelDescription
        )

        setCategoryKoz(
            NotificationCompat.Builder(
                context.applicationContext, channelId
            ).setAutoCancel(true).setStyle(bigPictureStyle).setContentTitle(title)
                .setContentText(content).setSmallIcon(R.mipmap.koz_launcher)
                .setLargeIcon(
                    BitmapFactory.decodeResource(context.resources, R.mipmap.koz_notification)
                ).setContentIntent(pendingIntent).setDefaults(Notification.DEFAULT_ALL)
                .setColor(ResIdExtKoz.getColor(R.color.koz_ff))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        ).build().let {
            mNotificationManagerCompat?.notify(888, it)
        }

        // Advances only after a post, so a suppressed attempt keeps the same text and background
        // for next time.
        indexRecharge++
    }

    /**
     * Adds the reminder category on Android 6 and later and returns the same builder, so the call
     * can wrap the builder chain.
     */
    internal fun setCategoryKoz(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setCategory(Notification.CATEGORY_REMINDER)
        }
        return builder
    }

    /**
     * Posts under fixed id 999, replacing any earlier guide prompt; it opens MainActKoz with
     * showHome only and uses private lock-screen visibility, unlike the other kinds.
     */
    private fun showGuideNotificationKoz(context: Context) {
        if (headOffNotificationKoz(context)) {
            return
        }

        val contents =
            ResIdExtKoz.getStringArr(R.array.koz_notification_contents_guide)
        val title = ResIdExtKoz.getString(R.string.permissionx_post_notification)
        val channelDescription = ResIdExtKoz.getString(R.string.koz_channel_description_guide)
        // Same modulo rotation as recharge; contents must not be empty.
        val content = contents[indexGuide % contents.size]

        val bigTextStyle =
            NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(content)

        val intent = Intent(context, MainActKoz::class.java)


        intent.putExtra("showHome", true)
        val pendingIntent = PendingIntent.getActivity(
            context,
            indexRequestCost,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = createChannelIdKoz(
            context.applicationContext,
            "guideChannelId",
            title,
            channelDescription
        )

        setCategoryKoz(
            NotificationCompat.Builder(
                context.applicationContext, channelId
            ).setAutoCancel(true).setStyle(bigTextStyle).setContentTitle(title)
                .setContentText(content).setSmallIcon(R.mipmap.koz_launcher).setLargeIcon(
                    BitmapFactory.decodeResource(context.resources, R.mipmap.koz_notification)
                ).setContentIntent(pendingIntent).setDefaults(Notification.DEFAULT_ALL)
                .setColor(ResIdExtKoz.getColor(R.color.koz_ff))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        ).build().let {
            mNotificationManagerCompat?.notify(999, it)
        }

        indexGuide++
    }

    /**
     * Posts an alert for an incoming chat message, one per sender. The sender id is targetId with
     * RON_ID_PREFIX_KOZ removed; empty ids and UID_OFFICIAL_KOZ are skipped, as are users whose
     * cached avatar is an empty string.
     */
    fun showMessageNotificationKoz(context: Context, message: Message) {
        if (headOffNotificationKoz(context)) {
            return
        }

        val userId = message.targetId.replace(RON_ID_PREFIX_KOZ, "")

        if (userId.isEmpty() || userId == UID_OFFICIAL_KOZ) {
            return
        }

        val content = CommonToolsKoz.buildMessageContentKoz(message.content, userId)

        // A null userInfo leaves name and portraitUri as empty strings below.
        val userInfo = IMManagerKoz.getInstance().getUserKoz(userId)

        if (BooleanExtKoz.getCondition(userInfo?.avatar?.isEmpty())) {
            return
        }

        val name = userInfo?.nickName ?: ""

        val portraitUri = userInfo?.avatar ?: ""

        val channelName = ResIdExtKoz.getString(R.string.koz_channel_name_message)
        val channelDescription = ResIdExtKoz.getString(R.string.koz_channel_description_message)

        // 使用 Glide 加载图片
        Glide.with(context).asBitmap().load(portraitUri).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {

                // Checked again because the app may have come to the foreground while the avatar
                // loaded.
                if (AppManagerKoz.isForegroundKoz()) {
                    return
                }

                val bigTextStyle = NotificationCompat.BigTextStyle().setBigContentTitle(name)
                    .bigText(content)

                val intent = Intent(context, ChatActKoz::class.java)

                // ChatActKoz receives an AnchorEntityKoz built from the sender's id, name and
                // avatar.
                intent.putExtra(
                    "action_event_param_koz", AnchorEntityKoz(
                        userId,
                        name,
                        portraitUri,
                    )
                )

                val pendingIntent = PendingIntent.getActivity(
                    context,
                    indexRequestCost,
                    intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                )

                val channelId = createChannelIdKoz(
                    context.applicationContext,
                    "messageChannelId",
                    channelName,
                    channelDescription
                )

                setCategoryKoz(
                    NotificationCompat.Builder(
                        context.applicationContext, channelId
                    ).setAutoCancel(true).setStyle(bigTextStyle).setContentTitle(name)
                        .setContentText(content).setSmallIcon(R.mipmap.koz_launcher)
                        .setLargeIcon(resource).setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(ResIdExtKoz.getColor(R.color.koz_ff))
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                ).build()
                    .let {
                        // The id comes from NumberExtKoz.toIntOrZero on the sender id, so a later
                        // message from the same sender replaces the earlier alert.
                        mNotificationManagerCompat?.notify(NumberExtKoz.toIntOrZero(userId), it)
                    }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            // A failed avatar load only logs, so no notification is posted for that message.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                Logger.e("onLoadFailed")
            }
        })
    }

    /**
     * Creates the shared NotificationManagerCompat on the first call and reports whether the user
     * allows notifications for the app; the default context comes from
     * AppManagerKoz.getContextKoz.
     */
    fun areNotificationsEnabledKoz(context: Context = AppManagerKoz.getContextKoz()): Boolean {
        if (null == mNotificationManagerCompat) {
            mNotificationManagerCompat = NotificationManagerCompat.from(context.applicationContext)
        }

        return BooleanExtKoz.getCondition(mNotificationManagerCompat?.areNotificationsEnabled())
    }

    /**
     * Posts a profile prompt for the next anchor from getUserInfo and does nothing once every
     * cached anchor was shown; tapping opens AnchorDetailsActKoz with that anchor as the extra.
     */
    private fun showDetailNotificationKoz(context: Context) {
        if (headOffNotificationKoz(context)) {
            return
        }

        getUserInfo()?.let { userInfo ->

            val contents = ResIdExtKoz.getStringArr(R.array.koz_notification_contents_detail)
            val title = ResIdExtKoz.getString(R.string.koz_channel_name_detail)
            val channelDescription = ResIdExtKoz.getString(R.string.koz_channel_description_detail)
            val content = contents[indexDetail % contents.size]

            // The anchor is marked shown and indexDetail advances only when the avatar loads and
            // the app is still in the background, so a failed load leaves the same anchor and text
            // for the next attempt.
            Glide.with(context).asBitmap().load(userInfo.avatar).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {

                        if (AppManagerKoz.isForegroundKoz()) {
                            return
                        }

                        val bigTextStyle =
                            NotificationCompat.BigTextStyle().setBigContentTitle(title)
                                .bigText(content)

                        val intent = Intent(context, AnchorDetailsActKoz::class.java)

                        intent.putExtra(
                            "action_event_param_koz", userInfo
                        )

                        val pendingIntent = PendingIntent.getActivity(
                            context,
                            indexRequestCost,
                            intent,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                        )

                        val channelId = createChannelIdKoz(
                            context.applicationContext,
                            "messageChannelId",
                            title,
                            channelDescription
                        )

                        setCategoryKoz(
                            NotificationCompat.Builder(
                                context.applicationContext, channelId
                            ).setAutoCancel(true).setStyle(bigTextStyle).setContentTitle(title)
                                .setContentText(content).setSmallIcon(R.mipmap.koz_launcher)
                                .setLargeIcon(resource).setContentIntent(pendingIntent)
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setColor(ResIdExtKoz.getColor(R.color.koz_ff))
                                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        ).build().let {
                            // The id comes from the anchor's uid, so each anchor has a single
                            // notification slot.
                            mNotificationManagerCompat?.notify(
                                NumberExtKoz.toIntOrZero(userInfo.uid), it
                            )
                        }

                        // From here on getUserInfo skips this anchor for the life of the instance.
                        showingUserMap[NumberExtKoz.toLongOrZero(userInfo.uid)] = "1"

                        indexDetail++
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * On Android 8 and later, registers a channel with default importance, vibration off and
     * public lock-screen visibility. Registering an existing id again updates its name and
     * description but keeps settings the user changed, such as importance.
     */
    internal fun createChannelIdKoz(
        context: Context, channelId: String, channelName: String, channelDescription: String
    ): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                // 通道ID
                channelId,
                // 用户可以看到的通知通道的名字。
                channelName,
                // 重要性级别
                NotificationManager.IMPORTANCE_DEFAULT,
            ).apply {
                // 配置通道描述
                description = channelDescription

                // 启用或禁用震动
                enableVibration(false)

                // 设置是否应在锁定屏幕上显示此频道的通知
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            }

            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                notificationChannel
            )
        }

        // Returned on every version; below Android 8 the builder ignores the channel id.
        return channelId
    }

    /**
     * With false, cancels the active jobs and starts a new schedule from the beginning; with true,
     * the running schedule is left untouched.
     */
    fun stateChangeKoz(isStartApp: Boolean) {
        if (isStartApp) {
            return
        }

        if (BooleanExtKoz.getCondition(showJob?.isActive)) {
            showJob?.cancel()
        }

        if (BooleanExtKoz.getCondition(startJob?.isActive)) {
            startJob?.cancel()
        }

        // The parent is cancelled last, and its cancellation also reaches any child still active.
        if (BooleanExtKoz.getCondition(job?.isActive)) {
            job?.cancel()
        }

        startNotificationKoz()
    }
}
