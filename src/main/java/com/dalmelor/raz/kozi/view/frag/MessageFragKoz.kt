/*
 * Shows the chat conversation list: a RecyclerView backed by an injected adapter that is given
 * this fragment's view model, a header row that opens the assistant, and a clean button that asks
 * before marking every listed conversation read. The view model's listLive drives what the adapter
 * shows, and blacklisted uids are filtered out each time it changes. A blacklist event clears and
 * removes that user's conversation, then rewrites listLive, which re-renders the list. After each
 * render, noMoreDataLive decides whether the end footer is added.
 */
package com.dalmelor.raz.kozi.view.frag

import androidx.databinding.DataBindingUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseFragKoz
import com.dalmelor.raz.kozi.databinding.KozChatListHeaderBinding
import com.dalmelor.raz.kozi.databinding.KozFragMessageBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.manager.AIHelperManagerKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.view.frag.adapter.ChatAdapterKoz
import com.dalmelor.raz.kozi.view.frag.vm.MessageFragVmKoz
import com.dalmelor.raz.lib.R as LibR
import com.dalmelor.raz.lib.constants.RON_ID_PREFIX_KOZ
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.CollectionExtKoz
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageFragKoz(override val layoutResId: Int = R.layout.koz_frag_message) :
    BaseFragKoz<MessageFragVmKoz, KozFragMessageBinding>() {
    /**
     * A distinct JVM name keeps this private accessor from clashing with the getViewModel getter
     * generated for the overridden viewModel property.
     */
    @JvmName("getVmKoz")
    private fun getViewModel(): MessageFragVmKoz = viewModel
    override val viewModel: MessageFragVmKoz by viewModel()
    private val adapter by inject<ChatAdapterKoz>()

    override fun initView() {
        mBinding.rv.layoutManager = WrapContentLinearLayoutManager()
        mBinding.rv.adapter = adapter.apply {
            setViewModel(getViewModel())
        }
        // 聊天列表头部
        DataBindingUtil
            .inflate<KozChatListHeaderBinding>(
                layoutInflater,
                R.layout.koz_chat_list_header,
                null,
                false
            )
            .apply {
                ll.setOnClickListener { view ->
                    // ignore clicks within 1s of the previous one
                    val lastClickTime = view.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime > 1000L) {
                        if (AIHelperManagerKoz.instance.isInitKoz()) {
                            AIHelperManagerKoz.instance.openAssistKoz()
                        } else {
                            // When the assistant is not initialised, the user sees an error tip
                            // instead and nothing opens.
                            getViewModel().tipLive.value = ResIdExtKoz.getString(R.string.koz_error_data)
                        }
                        // The tag updates only on accepted clicks, so the one-second window counts
                        // from the last accepted click: taps at 0, 600 and 1200 ms open only the
                        // first, because 1200 minus 0 is not over 1000.
                        view.setTag(LibR.id.koz_view_click_tag, now)
                    }
                }

                // Inserting at position 0 keeps the header above every conversation row.
                adapter.addHeaderView(
                    root,
                    0
                )
            }

        mBinding.ivClean.setOnClickListener { view ->
            // ignore clicks within 1s of the previous one
            val lastClickTime = view.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 1000L) {
                getViewModel().showDialogLive.value = DialogModelKoz(
                    "dialog_normal_koz",
                    JumpToNormalDiaKoz(
                        content = ResIdExtKoz.getString(R.string.koz_all_read),
                        positiveStr = ResIdExtKoz.getString(R.string.koz_confirm),
                    ),
                    {
                        // The list is read when the callback runs, not when the dialog opened; a
                        // null list clears nothing.
                        getViewModel().listLive.value?.forEach {
                            IMManagerKoz.instance.clearMessagesUnreadStatusKoz(it.targetId)
                        }
                    }
                )
                view.setTag(LibR.id.koz_view_click_tag, now)
            }
        }

        // Data is requested only after the adapter and header are attached.
        getViewModel().getDataKoz()
    }

    override fun initObserve() {
        super.initObserve()
        LiveEventBus.get("event_add_blacklist_refresh_koz", String::class.java).observe(this) {
            // The event carries a bare uid, so the prefix is added to form the IM target id used
            // by all three calls.
            IMManagerKoz.instance.clearMessagesUnreadStatusKoz("$RON_ID_PREFIX_KOZ$it")
            IMManagerKoz.instance.clearMessagesKoz("$RON_ID_PREFIX_KOZ$it")
            IMManagerKoz.instance.removeConversationKoz("$RON_ID_PREFIX_KOZ$it")
            // This keeps every row except the blocked uid and drops duplicates; a null list stays
            // null.
            var list1 =
                getViewModel().listLive.value?.filter { v -> v.uid != it }?.distinct()
            // Assigning listLive triggers the observer below, which redraws the adapter.
            getViewModel().listLive.value = CollectionExtKoz.copy(
                getViewModel().listLive.value,
                list1,
                true
            )
        }

        getViewModel().listLive.observe(this) {
            // Filtering here also hides blacklisted users in freshly fetched data, not only after
            // the event.
            adapter.setData(it?.filter { !CommonToolsKoz.blacklistBlockingKoz(it.uid) }?.distinct())
            // This is true only while no footer exists, so the footer is added once and later
            // renders set it false.
            getViewModel().noMoreDataLive.value = !adapter.hasFooter()
        }

        getViewModel().noMoreDataLive.observe(this) {
            if (it) {
                adapter.addFooterView(
                    layoutInflater.inflate(R.layout.koz_end, null),
                    adapter.itemCount - 1
                )
            }
        }
    }
}
