/*
 * Runs the chat screen for one anchor: it lists the conversation, sends text, expressions, images
 * and quick replies, and keeps the soft keyboard, the expression panel and the gift panel from
 * covering each other. initView reads the anchor from the intent, wires adapters and listeners,
 * registers the image result launcher and requests the first page of history, while initObserve
 * reacts to the view model's LiveData. The view model's showSoftInput, showGift and showExpression
 * flags are the shared state: opening one panel clears the others, and close, onPause and
 * closeExpandLive reset them. Picked images return either through installLauncher on Android 13
 * and later or through onActivityResult with request code 188 from EasyPhotos.
 */
package com.dalmelor.raz.kozi.view.act.chat

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.softinput.getSoftInputHeight
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.drake.softinput.setWindowSoftInput
import com.drake.softinput.showSoftInput
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActChatBinding
import com.dalmelor.raz.kozi.model.JumpToGiftDiaKoz
import com.dalmelor.raz.kozi.model.MessageExtraEntityKoz
import com.dalmelor.raz.kozi.model.MessageExtraKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.manager.DbManagerKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.tools.manager.ImageEngineKoz
import com.dalmelor.raz.kozi.tools.manager.MessageInterceptorKoz
import com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz
import com.dalmelor.raz.kozi.view.adapter.GiftPagerAdapterKoz
import com.dalmelor.raz.kozi.view.adapter.MsgAdapterKoz
import com.dalmelor.raz.kozi.view.dia.CancelBlackDiaKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.BarToolsKoz
import com.dalmelor.raz.lib.tools.ext.NumberExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.BooleanExtKoz
import com.dalmelor.raz.lib.tools.ext.view.scrollToTop
import com.dalmelor.raz.lib.tools.ext.view.setOnThrottleClickListener
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import io.rong.imlib.model.Message
import kotlinx.coroutines.launch

class ChatActKoz : BaseRtcActKoz<ChatActVmKoz, KozActChatBinding>() {
    override val viewModel: ChatActVmKoz by lazy(ChatActViewModelProvider(this, null, null, null))
    override val layoutResId: Int get() = R.layout.koz_act_chat

    private var cameraPath: String=""
    private var installLauncher: ActivityResultLauncher<Intent>? = null
    private val adapter: MsgAdapterKoz by lazy(InjectMsgAdapter(this, null, null))
    private val adapterExpression: SimpleRvAdapterKoz<String> =
        SimpleRvAdapterKoz(R.layout.koz_item_expression)
    private val giftAdapter: GiftPagerAdapterKoz by lazy(InjectGiftPagerAdapter(this, null, null))

    override fun initView() {

        // The anchor is passed under the key "action_event_param_koz"; when the local database
        // holds a user with the same uid, that record replaces the parceled one. If the extra is
        // missing, chatData is left as it was.
        val mAnchorEntityParcelKoz = intent.getParcelableExtra<AnchorEntityKoz>("action_event_param_koz")
        if (mAnchorEntityParcelKoz != null) {
            viewModel.chatData.set(mAnchorEntityParcelKoz)
            val userInfo = DbManagerKoz.getInstance().getUserInfoKoz(mAnchorEntityParcelKoz.uid)
            if (userInfo != null) {
                viewModel.chatData.set((userInfo))
            }
        }

        // chatData may hold null, so the blacklist check falls back to an empty uid.
        val temp: AnchorEntityKoz? = viewModel.chatData.get() as AnchorEntityKoz?

        if(CommonToolsKoz.blacklistBlockingKoz(temp?.uid ?: ""))
            // close() first collapses an open gift or expression panel, and only otherwise falls
            // through to super.close().
            CancelBlackDiaKoz.actionShow(mContext.supportFragmentManager).setPositiveAction { close() }


        //初始化消息列表
        mBinding.rv.layoutManager = WrapContentLinearLayoutManager().apply {
            // With reverseLayout, adapter position 0 is laid out at the bottom, so the first
            // element of listLive is the one shown nearest the input bar.
            reverseLayout = true
            stackFromEnd = true
        }
        // The adapter is given the view model before it is attached to the list.
        adapter.viewModel = viewModel
        mBinding.rv.adapter = adapter



        //初始化表情列表
        mBinding.rvExpression.layoutManager = GridLayoutManager(mContext, 7)
        adapterExpression.viewModel = viewModel
        mBinding.rvExpression.adapter = adapterExpression
        // Setting itemAnimator to null applies to rv, not to the expression grid, and turns off
        // change animations when messages are updated.
        mBinding.rv.itemAnimator = null

        //下拉加载聊天历史记录
        mBinding.srl.setOnThrottleClickListener {
            // History is paged by the oldest message id the view model holds; the same call at the
            // end of initView loads the first page.
            viewModel.loadDataKoz(viewModel.oldestMessageId.get())
        }

        //初始化礼物弹窗
        mBinding.clSendGift.vp.apply {
            giftAdapter.viewModel = viewModel
            adapter = giftAdapter
        }

        //聚焦消息输入框时隐藏礼物，失焦时收起键盘
        mBinding.et.setOnFocusChangeListener {_,hasFocus->
            if (hasFocus) {
                // Focusing the input closes the gift panel; losing focus hides the keyboard, so
                // the two never stay open together through this path.
                viewModel.showGift.value = false
            } else {
                hideSoftInput()
            }
        }

        //点击表情按钮
        mBinding.iv.setOnThrottleClickListener(0) {

            // When the keyboard flag is on, a tap only clears that flag; otherwise it toggles the
            // expression panel. Example: keyboard open, first tap hides it, second tap opens the
            // expressions.
            if (BooleanExtKoz.getCondition(viewModel.showSoftInput.value)) {
                viewModel.showSoftInput.value = false
            } else {
                viewModel.showExpression.value = !BooleanExtKoz.getCondition(viewModel.showExpression.value)
            }
        }

        //选择图片发送，需要动态权限
        mBinding.ivPhoto.setOnThrottleClickListener {
            requestPermission()
        }

        mBinding.ivBack.setOnThrottleClickListener(0) {
            finish()
        }

        mBinding.ivReport.setOnClickListener(ChatActKozMoreClickListener(mBinding.ivReport, 1000L, this))


        //发送消息

        mBinding.ivSend.setOnClickListener(ChatActKozSendClickListener(mBinding.ivSend, 1000L, this))

        //监听输入框文本变化，
        //是否超过文本长度限制

        mBinding.et.addTextChangedListener(object : TextWatcher {

            @SuppressLint("SetTextI18n", "CutPasteId")
            override fun afterTextChanged(p0: Editable?) {
                // The check runs after every edit, so each change while the text holds 100 or more
                // characters posts the tip again; the text itself is not cut.
                if (mBinding.et.text.length >= 100 ) {
                    viewModel.tipLive.value = ResIdExtKoz.getString(R.string.koz_input_limit_100)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        //根据键盘高度更新消息列表的margin（消息输入框距离底部的间距）
        //部分手机虚拟导航按钮键盘模式异常
        //需要刻意适配
        setWindowSoftInput(mBinding.v, mBinding.v) {
            // When the keyboard appears, both panels close and the input container is lifted by
            // the keyboard height. If a navigation bar is supported and visible, its height is
            // subtracted, e.g. keyboard 900 px and bar 120 px give a margin of 780 px. When the
            // keyboard hides, the margin returns to 0.
            if (hasSoftInput()) {
                if (BooleanExtKoz.getCondition(viewModel.showExpression.value)) viewModel.showExpression.value =
                    false
                if (BooleanExtKoz.getCondition(viewModel.showGift.value)) viewModel.showGift.value = false
                // launchWhenResumed delays the scroll until the activity is resumed.
                lifecycleScope.launchWhenResumed {
                    mBinding.rv.scrollToTop()
                }
                mBinding.clInput.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = if (BarToolsKoz.isSupportNavigationBarKoz()
                        && BarToolsKoz.isNavigationBarVisibleKoz(mContext)
                    ) {
                        (getSoftInputHeight() - BarToolsKoz.getNavigationBarHeightKoz())
                    } else getSoftInputHeight()
                }
            } else {
                mBinding.clInput.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = 0
                }
            }
        }

        //进入页面立马清空所有消息的未读
        IMManagerKoz.getInstance().clearMessagesUnreadStatusKoz(viewModel.targetIdKoz)

        mBinding.ivFollow.setOnClickListener(InitViewThrottleClickListener(mBinding.ivFollow, 1000L, this))

        //获取系统相册返回的图片路径并发送图片消息

        installLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

                if (result.resultCode == RESULT_OK) {

                    // A successful result without an intent cannot carry a URI, so the user gets
                    // an error tip instead of a send attempt.
                    if (result.data == null) {
                        viewModel.tipLive.postValue(getString(R.string.koz_error_data))
                        return@registerForActivityResult
                    }

                    // The picked URI is turned into a file path; a null path is sent as an empty
                    // string.
                    val realPath = CommonToolsKoz.getRealPathFromUriSel(mContext, result.data?.data)

                    viewModel.sendImageMessageKoz(realPath ?: "")
                }

            }

        // The first load uses whatever oldestMessageId holds at this point.
        viewModel.loadDataKoz(viewModel.oldestMessageId.get())
    }

    /**
     * Back handling closes one layer per call in this order: gift panel, then expression panel,
     * then the screen itself.
     */
    override fun close() {
        if (BooleanExtKoz.getCondition(viewModel.showGift.value)) {
            viewModel.showGift.value = false
        } else if (BooleanExtKoz.getCondition(viewModel.showExpression.value)) {
            viewModel.showExpression.value = false
        } else super.close()
    }

    /**
     * Adds the keyboard as an outer layer: with the keyboard up, one call only hides it, and later
     * calls go through close().
     */
    fun backKoz() {
        if (hasSoftInput()) {
            hideSoftInput()
        } else close()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Request code 188 matches start(188) in requestPermission; only the first photo
                // in the result list is sent.
                188 -> data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")?.get(0)?.let {
                    viewModel.sendImageMessageKoz(it.path)
                }
                909 -> viewModel.sendImageMessageKoz(cameraPath)
                else -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The follow state is checked again on every resume.
        viewModel.checkFollowKoz()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        super.initObserve()
        //拉黑
        LiveEventBus.get("event_add_blacklist_refresh_koz", String::class.java).observe(this) {

            // Only a blacklist event for the uid of the current anchor closes the screen, and
            // close() may just collapse an open panel on that call.
            val temp: AnchorEntityKoz? = viewModel.chatData.get() as AnchorEntityKoz?
            if (it == temp?.uid) {
                lifecycleScope.launch {
                    close()
                }
            }
        }

        // 下载礼物文件更新礼物列表
        LiveEventBus.get<Int>("event_svg_down_load_success_koz").observe(this) {
            // Every finished gift file download redraws all gift pages.
            giftAdapter.notifyDataSetChanged()
        }

        //消息列表更新
        viewModel.listLive.observe(this) {

            // The first element is the message nearest the input bar, and it decides whether quick
            // replies are shown; an empty list leaves showReplay unchanged.
            if (it.isNotEmpty()) showReplayKoz((it.first() as ConversationEntityKoz).message)

            adapter.setData(it)
        }

        //表情列表更新
        viewModel.listExpandLiveLive.observe(this) {

            adapterExpression.setData(it)

            // A full-width spacer 30 px high is added as a footer after the expression data is
            // set.
            val view = View(mContext)
            val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 30)
            view.layoutParams = lp
            adapterExpression.addFooterView(view, it.size - 1)

        }

        //点选表情
        viewModel.expressionLive.observe(this) {
            // The expression goes in at the cursor start; a selected range is kept, not replaced.
            val currentPos: Int = mBinding.et.selectionStart
            mBinding.et.text.insert(currentPos, it)
        }

        //礼物列表更新，每页添加一个指示点
        viewModel.giftListLive.observe(this) {
            // One indicator view is inflated and added for each element of the gift list.
            it?.forEach { _ ->
                (mBinding.clSendGift.ll).addView(
                    layoutInflater.inflate(
                        R.layout.koz_point,
                        null
                    )
                )
            }
            giftAdapter.refresh(it)
        }

        //礼物翻页，更新指示点
        viewModel.giftPagerCurrentLive.observe(this) {
            (mBinding.clSendGift.ll).forEach { elm ->
                elm.findViewById<View>(R.id.v).isVisible = true
                // Every indicator is reset first, then the child at the current page index is
                // switched, so that index must be within the children added for the gift list.
                elm.findViewById<View>(R.id.v_s).isVisible = false
            }
            (mBinding.clSendGift.ll).getChildAt(it).findViewById<View>(R.id.v).isVisible = false
            (mBinding.clSendGift.ll).getChildAt(it).findViewById<View>(R.id.v_s).isVisible = true
        }

        //消息更新至列表顶部
        viewModel.pagerLive.observe(this) {
            mBinding.rv.scrollToTop(false)
        }

        //表情、礼物弹窗收起
        viewModel.closeExpandLive.observe(this) {
            // Collapsing clears all three flags; the flag observers then hide the keyboard.
            viewModel.showSoftInput.value = false
            if (BooleanExtKoz.getCondition(viewModel.showGift.value)) viewModel.showGift.value = false
            if (BooleanExtKoz.getCondition(viewModel.showExpression.value)) viewModel.showExpression.value =
                false
        }

        //监听软键盘展示开关
        viewModel.showSoftInput.observe(this) {
            // Every change to the flag shows or hides the keyboard, so the other observers drive
            // the keyboard only through this flag.
            if (it) {
                mBinding.et.showSoftInput()
            } else hideSoftInput()
        }

        //监听礼物展示开关
        viewModel.showGift.observe(this) {
            if (it) {
                // Opening the gift panel drops the keyboard margin, closes the keyboard and
                // expression panel, scrolls the list, and passes the anchor uid, converted to a
                // Long, to the gift dialog data.
                mBinding.clInput.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = 0 }
                viewModel.showSoftInput.value = false
                if (BooleanExtKoz.getCondition(viewModel.showExpression.value)) viewModel.showExpression.value =
                    false
                lifecycleScope.launch {
                    mBinding.rv.scrollToTop()
                }
                viewModel.giftDialogData.set(JumpToGiftDiaKoz(NumberExtKoz.toLongOrZero(
                    (viewModel.chatData.get() as AnchorEntityKoz?)?.uid)))
            }
        }

        //监听表情弹窗展示开关
        viewModel.showExpression.observe(this) {
            if (it) {
                // Same steps as for the gift panel, without the gift dialog data.
                mBinding.clInput.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = 0 }
                viewModel.showSoftInput.value = false
                if (BooleanExtKoz.getCondition(viewModel.showGift.value)) viewModel.showGift.value = false
                lifecycleScope.launch {
                    mBinding.rv.scrollToTop()
                }
            }
        }
    }

    //展示快捷回复
    private fun showReplayKoz(msg: Message) {

        // Quick replies are shown only when the message carries extra data with answerNeeded equal
        // to 1; any other message hides them.
        val msgExtra: MessageExtraKoz? = MessageInterceptorKoz.getExtraFromMessageKoz(msg)
        if (msgExtra != null && msgExtra.answerNeeded == 1) {
            if (BooleanExtKoz.getCondition(viewModel.showGift.value)) viewModel.showGift.value = false
            if (BooleanExtKoz.getCondition(viewModel.showExpression.value)) viewModel.showExpression.value =
                false
            mBinding.et.clearFocus()

            val targetUid: String = (viewModel.chatData.get() as AnchorEntityKoz?)?.uid ?: ""
            // Each entry pairs an answer item with its reply item and carries the target uid,
            // message id and sid, so the click handler needs no other state.
            val list = arrayListOf<MessageExtraEntityKoz>(
                MessageExtraEntityKoz(
                    msgExtra.answerItem1,
                    msgExtra.replyItem1, targetUid, msgExtra.msgId,msgExtra.sid
                ),
                MessageExtraEntityKoz(
                    msgExtra.answerItem2,
                    msgExtra.replyItem2, targetUid, msgExtra.msgId,msgExtra.sid
                ),
            )

            viewModel.showReplay.value = true
            mBinding.tvQuestion1.text = list[0].question
            mBinding.tvQuestion2.text = list[1].question

            // The listeners are set again for every matching message, so a click always sends an
            // entry from the latest list.
            mBinding.tvQuestion1.setOnThrottleClickListener {
                sendQuestionKoz(list[0])
            }
            mBinding.tvQuestion2.setOnThrottleClickListener {
                sendQuestionKoz(list[1])
            }

            mBinding.rv.scrollToTop()
        } else {
            viewModel.showReplay.value = false
        }
    }

    //发送所选的快捷回复
    fun sendQuestionKoz(entity: MessageExtraEntityKoz) {
        // The reply text is passed to the IM manager as an outgoing message to entity.uid, then
        // the whole entity is posted on the event bus.
        IMManagerKoz.getInstance()
            .insertOutgoingTextMessageKoz(entity.uid, entity.question)
        LiveEventBus.get("event_chat_message_answered_koz", MessageExtraEntityKoz::class.java)
            .post(entity)
    }


    /**
     * Pausing stops playback, clears focus, hides the keyboard, the panels and the quick replies,
     * and resets the input margin, so the screen returns with nothing expanded.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopPlayKoz()
        mBinding.et.clearFocus()
        hideSoftInput()
        if (BooleanExtKoz.getCondition(viewModel.showGift.value)) viewModel.showGift.value = false
        if (BooleanExtKoz.getCondition(viewModel.showReplay.value)) viewModel.showReplay.value = false
        if (BooleanExtKoz.getCondition(viewModel.showExpression.value)) viewModel.showExpression.value =
            false
        mBinding.clInput.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = 0 }
    }

    /**
     * On Android 13 and later only READ_MEDIA_IMAGES is asked for and the system picker is opened
     * through installLauncher; on earlier versions storage permissions are asked for and the
     * EasyPhotos album starts with request code 188. Nothing is opened unless every permission is
     * granted.
     */
    override fun requestPermission() {

        val explainReason =
            ExplainReasonCallback { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    ResIdExtKoz.getString(R.string.permissions_again_easy_photos),
                    ResIdExtKoz.getString(R.string.koz_confirm),
                    ResIdExtKoz.getString(R.string.koz_cancel)
                )
            }
        // This dialog is shown for permissions that can only be granted from the system settings.
        val forwardToSettings =
            ForwardToSettingsCallback { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    ResIdExtKoz.getString(R.string.koz_need_permissions),
                    ResIdExtKoz.getString(R.string.koz_confirm),
                    ResIdExtKoz.getString(R.string.koz_cancel)
                )
            }

        PermissionX.init(mContext)
            .permissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    listOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                } else {
                    listOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            )
            .onExplainRequestReason(explainReason)
            .onForwardToSettings(forwardToSettings)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    //跳转系统界面选择图片
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The picker result comes back to the launcher registered in initView.
                        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                        intent.type = "image/*"
                        installLauncher?.launch(intent)
                    } else {
                        // The two false arguments and the disabled puzzle and clean menus set up
                        // the EasyPhotos album before it starts.
                        EasyPhotos.createAlbum(this, false, false, ImageEngineKoz.getInstance())
                            .setPuzzleMenu(false)
                            .setCleanMenu(false)
                            .start(188)
                    }
                }
            }
    }


}
