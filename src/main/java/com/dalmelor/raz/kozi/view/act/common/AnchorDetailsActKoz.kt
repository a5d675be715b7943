/*
 * Shows a profile screen for one anchor whose entity arrives in the launching intent. It seeds the
 * view model from the local database, asks the view model for fresh details, and hooks album,
 * moment and gift lists to their adapters. The view model's anchorLive is the shared state: its
 * observer rebinds the layout and the lists, and both action buttons read from it, so they do
 * nothing until it holds a value. initView wires the views and click handlers, and initObserve
 * subscribes to live data and to event bus messages that can close the screen or mark a moment as
 * liked.
 */
package com.dalmelor.raz.kozi.view.act.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActAnchorDetailsBinding
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorDetailsEntityKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.GiftEntityKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.manager.DbManagerKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.view.act.chat.ChatActKoz
import com.dalmelor.raz.kozi.view.act.common.vm.AnchorDetailsActVmKoz
import com.dalmelor.raz.kozi.view.act.videochat.CallActKoz
import com.dalmelor.raz.kozi.view.adapter.AlbumAdapterKoz
import com.dalmelor.raz.kozi.view.adapter.DetailsMomentAdapterKoz
import com.dalmelor.raz.kozi.view.dia.CancelBlackDiaKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.DensityToolsKoz
import com.dalmelor.raz.lib.tools.ext.ContextExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.CollectionExtKoz
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The base class is given the details layout together with this screen's view model and binding
 * types.
 */
class AnchorDetailsActKoz(override val layoutResId: Int = R.layout.koz_act_anchor_details) :
    BaseRtcActKoz<AnchorDetailsActVmKoz, KozActAnchorDetailsBinding>() {

    override val viewModel by viewModel<AnchorDetailsActVmKoz>()
    private val albumAdapter by inject<AlbumAdapterKoz>()
    /**
     * Unlike the album and moment adapters, which are injected through Koin, the gift adapter is
     * built here with the gift item layout.
     */
    private val giftAdapter = SimpleRvAdapterKoz<GiftEntityKoz>(R.layout.koz_item_anchor_gift)
    private val momentAdapter by inject<DetailsMomentAdapterKoz>()

    override fun initView() {
        if (intent != null) {
            // The anchor comes as a Parcelable under "action_event_param_koz", the same key this
            // screen uses when it starts the chat and call screens; if it is absent, no uid is set
            // and nothing is fetched, but the rest of the view setup still runs.
            val anchor: AnchorEntityKoz? =
                    intent.getParcelableExtra("action_event_param_koz")
            if (anchor != null) {
                // The uid must be set here because the blacklist observer compares incoming event
                // payloads against it.
                viewModel.uid.set(anchor.uid)
                //本地加载数据
                DbManagerKoz.getInstance().getUserInfoKoz(anchor.uid)?.apply {
                    // If the database has no record, ?.apply skips this step and the screen shows
                    // nothing until getDetailKoz delivers data.
                    viewModel.anchorLive.value =
                            AnchorDetailsEntityKoz(
                                    this.uid,
                                    this.nickName,
                                    this.gender,
                                    this.age,
                                    this.chargePerMin,
                                    this.online,
                                    this.birthday,
                                    0,
                                    this.followed,
                                    region = this.region,
                                    avatar = this.avatar,
                                    countryCode = this.countryCode,
                                    intro = this.intro
                            )
                }

                viewModel.getDetailKoz()
                // For a blocked uid a dialog is shown, and only its positive action is set, which
                // closes this screen.
                if (CommonToolsKoz.blacklistBlockingKoz(anchor.uid)) {
                    CancelBlackDiaKoz.actionShow(mContext.supportFragmentManager)
                            .setPositiveAction { close() }
                }
            }
        }
        val animDrawable = mBinding.ivLine
        // The linear interpolator keeps the left-to-right sweep of ivLine at a constant speed.
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.koz_anim_left_to_right)
        animation.interpolator = LinearInterpolator()
        animDrawable.startAnimation(animation)

        mBinding.tvToChat.setGradientColor(
                intArrayOf(
                        ResIdExtKoz.getColor(R.color.koz_94b4fc),
                        ResIdExtKoz.getColor(R.color.koz_8065f9)
                )
        )
        (mBinding.rvAlbum.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Margins scale with screen width: on a 1080-pixel-wide screen, 1080 * 0.0306 =
            // 33.048, which is truncated to 33 px on each side.
            marginStart = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.0306).toInt()
            marginEnd = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.0306).toInt()
        }
        mBinding.rvAlbum.layoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
        // Both adapters get this activity's view model so their items can work through it.
        mBinding.rvAlbum.adapter = albumAdapter.apply { this.viewModel = this@AnchorDetailsActKoz.viewModel }
        mBinding.rvMoment.layoutManager = WrapContentLinearLayoutManager()
        mBinding.rvMoment.adapter = momentAdapter.apply { this.viewModel = this@AnchorDetailsActKoz.viewModel }
        // This layout manager refuses scrolling in both directions, so the gift row, which holds
        // at most four items, stays fixed.
        mBinding.rvGift.layoutManager = object : WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        mBinding.rvGift.adapter = giftAdapter
        val llToChat = mBinding.llToChat
        llToChat.setOnClickListener {
            // Ignore clicks that come within 1000 ms of the last handled one
            val lastClick = llToChat.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            // The tag is absent on the first click and reads as 0, so that click passes. For
            // example, a last click at 5000 and a new one at 5800 gives 800, which is not over
            // 1000, so it is dropped. The tag is updated even when anchorLive is null, so an early
            // click still starts the window.
            if (now - lastClick > 1000L) {
                viewModel.anchorLive.value?.apply {
                    val model = AnchorEntityKoz(uid, nickName, avatar, age = this.age)
                    val bundle = ContextExtKoz.getDefaultOptions(mContext)
                    val intent = Intent(mContext, ChatActKoz::class.java)
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (mContext !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtra("action_event_param_koz", model)
                    mContext.startActivity(intent, bundle)
                }
                llToChat.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, now)
            }
        }
        val clToVideoChat = mBinding.clToVideoChat
        clToVideoChat.setOnClickListener {
            // Ignore clicks that come within 1000 ms of the last handled one
            val lastClick = clToVideoChat.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                viewModel.anchorLive.value?.apply {
                    // An online value of 2 counts as offline: instead of opening the call screen,
                    // the offline tip is shown and a not-picked-up video call message with a
                    // "00:00" duration is sent.
                    if (this.online == 2) {
                        viewModel.tipLive.value=ResIdExtKoz.getString(R.string.koz_user_offline)
                        IMManagerKoz.getInstance().sendVideoCallMessageKoz(
                                uid, "00:00", VideoCallStatusMsgKoz.Status.NOT_PICK_UP.status
                        )
                    } else {
                        // Unlike the chat model, the call model is built without the age.
                        val model = AnchorEntityKoz(uid, nickName, avatar)
                        val bundle = ContextExtKoz.getDefaultOptions(mContext)
                        val intent = Intent(mContext, CallActKoz::class.java)
                        if (mContext !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        intent.putExtra("action_event_param_koz", model)
                        mContext.startActivity(intent, bundle)
                    }
                }
                clToVideoChat.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, now)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        super.initObserve()
        // Only an event for the uid shown here reacts; the 300 ms delay runs in lifecycleScope, so
        // it is cancelled if the activity is destroyed before it ends.
        LiveEventBus.get<String>("event_add_blacklist_refresh_koz")
                .observe(this) {
                    if (it == viewModel.uid.get()) {
                        lifecycleScope.launch {
                            delay(300)
                            viewModel.uiCloseLive.value = UiCloseModelKoz()
                        }
                    }
                }
        LiveEventBus.get("event_like_moment_successful_koz", Long::class.java)
                .observe(this) {
                    // Feed items with a matching id are changed in place, with the like count
                    // raised by one and the like flag set, and then the whole list is handed to
                    // the adapter again; if anchorLive is null, an empty list is passed.
                    val list = viewModel.anchorLive.value?.feeds ?: emptyList()
                    for (item in list) {
                        if (it != null && item.id == it) {
                            item.apply {
                                this.likedTimes += 1
                                this.like.set(true)
                            }
                        }
                    }
                    momentAdapter.setData(list)
                }
        // distinct drops album entries that are equal to an earlier one before they are shown.
        viewModel.albumLive.observe(this) { list -> albumAdapter.setData(list.distinct()) }
        viewModel.anchorLive.observe(this) { anchor ->
            mBinding.item = anchor
            // Feeds and gifts are pushed only when they are non-empty, so an update without them
            // leaves the adapters holding their earlier data.
            if (CollectionExtKoz.isNotNullAndEmpty(anchor.feeds)) momentAdapter.setData(anchor.feeds)
            if (CollectionExtKoz.isNotNullAndEmpty(anchor.giftWalls)) {
                // Only the first four gift wall entries are shown.
                giftAdapter.setData(anchor.giftWalls.take(4))
            }
        }
    }
}
