/*
 * Shows an album as a three-column grid for the entity passed in the launching intent. initView
 * stores that entity in the view model and asks it to load the album, and albumLive then feeds the
 * results to the adapter. A blacklist event whose id matches the first shown item's uid closes the
 * screen shortly after.
 */
package com.dalmelor.raz.kozi.view.act.common

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActPhotoListBinding
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.view.act.common.vm.PhotoListActVmKoz
import com.dalmelor.raz.kozi.view.adapter.AlbumAdapterKoz
import com.dalmelor.raz.lib.tools.DensityToolsKoz
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 相册
 */
class PhotoListActKoz(override val layoutResId: Int = R.layout.koz_act_photo_list)
    : BaseRtcActKoz<PhotoListActVmKoz, KozActPhotoListBinding>() {

    override val viewModel: PhotoListActVmKoz by viewModel()

    private val adapter: AlbumAdapterKoz by inject() //依赖注入适配器

    override fun initView() {
        //读取传入的主播信息
        if (intent != null) {
            val anchorEntity = intent.getParcelableExtra<AnchorEntityKoz>("action_event_param_koz")
            if (anchorEntity != null) {
                // The entity is stored before the load is requested; without the extra, no load
                // starts and the grid stays empty.
                viewModel.entity.set(anchorEntity)
                viewModel.getAlbumListKoz()
            }
        }

        mBinding.rv.layoutManager = GridLayoutManager(mContext, 3)
        // The adapter shares this screen's view model, and run hands back the adapter itself.
        mBinding.rv.adapter = adapter.run { setViewModel(this@PhotoListActKoz.viewModel);this }
        (mBinding.rv.layoutParams as ConstraintLayout.LayoutParams)
            .run {
                // For example, a 1080 px wide screen gives 1080 × 0.0306 = 33.048, so a 33 px
                // margin on each side.
                marginStart = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.0306).toInt()
                marginEnd = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.0306).toInt()
            }
    }

    override fun initObserve() {
        super.initObserve()
        LiveEventBus.get("event_add_blacklist_refresh_koz", String::class.java)
            .observe(this) {
                //拉黑当前相册的用户后关闭页面
                if (adapter.mData.isNotEmpty() && adapter.mData.first().uid == it) {
                    // The coroutine is tied to lifecycleScope, so it is cancelled if the screen is
                    // destroyed before the 300 ms pass.
                    lifecycleScope.launch {
                        delay(300)
                        viewModel.uiCloseLive.value= UiCloseModelKoz()
                    }
                }
            }
        viewModel.albumLive.observe(this) {
            // distinct drops repeated items by their equals before they are shown.
            adapter.setData(it.distinct())
        }
    }
}
