/*
 * Shows a photo viewer whose pager and horizontal thumbnail strip are both filled from the image
 * list in the JumpToPhotoKoz extra, opening at the passed index. The view model's currentLive
 * index decides which image is flagged selected, and the strip scrolls to that image. The report
 * button opens a more-options dialog for the photos' owner, and a blacklist event for that same
 * uid closes the screen.
 */
package com.dalmelor.raz.kozi.view.act.common

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActPhotoBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToPhotoKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.view.act.common.vm.PhotoActVmKoz
import com.dalmelor.raz.lib.R as LibR
import com.dalmelor.raz.lib.adapter.SimplePagerAdapterKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.tools.ext.common.orElse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhotoActKoz(override val layoutResId: Int = R.layout.koz_act_photo) : BaseRtcActKoz<PhotoActVmKoz,KozActPhotoBinding>() {
    override val viewModel: PhotoActVmKoz by viewModel()

    private val adapter = SimplePagerAdapterKoz<StringEntityKoz>(layoutResId = R.layout.koz_item_photo)

    private val albumAdapter = SimpleRvAdapterKoz<StringEntityKoz>(
        layoutResID = R.layout.koz_item_album
    )

    override fun initView() {


        // With no extra, nothing here runs, so the pager and strip get no adapters or data.
        intent?.getParcelableExtra<JumpToPhotoKoz>("action_event_param_koz")
            ?.let { data ->

                viewModel.uid.set(data.uid)
                viewModel.isMine.set(data.isMine)

                mBinding.vp.let { vp ->
                    adapter.setViewModel(viewModel)
                    vp.adapter  = adapter
                }
                mBinding.ivReport.let { ivReport ->
                    ivReport.setOnClickListener {
                        // ignore repeated clicks within one second
                        val lastClickTime = ivReport.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
                        val now = System.currentTimeMillis()
                        // The tag is stored only when the dialog opens, so the one-second window
                        // counts from the last accepted click: with no tag the first click passes,
                        // and a second click 800 ms later is ignored.
                        if (now - lastClickTime > 1000L) {
                            viewModel.showDialogLive.value = DialogModelKoz(
                                "dialog_more_koz",
                                AnchorEntityKoz(data.uid, avatar = data.avatar)
                            )
                            ivReport.setTag(LibR.id.koz_view_click_tag, now)
                        }
                    }
                }

                mBinding.rvAlbum.layoutManager = WrapContentLinearLayoutManager(orientation = RecyclerView.HORIZONTAL)
                albumAdapter.setViewModel(viewModel)
                mBinding.rvAlbum.adapter = albumAdapter

                // imgList is set before currentLive so that the currentLive observer has items to
                // mark.
                viewModel.imgList.value = data.imgList
                adapter.refresh(data.imgList)
                albumAdapter.setData(data.imgList)

                // A missing index becomes -1, which matches no position, so the observer clears
                // every item's selected flag.
                viewModel.currentLive.value = data.index.orElse(-1)
                mBinding.vp.setCurrentItem(data.index.orElse(-1))


            }
    }


    override fun initObserve() {
        super.initObserve()

        // Each new index clears the flag on every other item and sets it only on the item at that
        // index; a null index clears them all.
        viewModel.currentLive.observe(this) { index ->
            viewModel.imgList.value?.forEachIndexed { i, value ->
                if (index == null || index != i) {
                    value.selected.set(false)
                } else {
                    mBinding.rvAlbum.scrollToPosition(i)
                    value.selected.set(true)
                }
            }

        }

        // Only events whose uid equals the owner's uid from the extra close the screen.
        LiveEventBus.get("event_add_blacklist_refresh_koz", String::class.java)
            .observe(this) { uid ->
                if (uid == viewModel.uid.get()) {
                    // The close is sent 300 ms after the event; lifecycleScope cancels it if the
                    // activity is destroyed first.
                    lifecycleScope.launch {
                        delay(300)
                        viewModel.uiCloseLive.value = UiCloseModelKoz()
                    }
                }
            }

    }
}
