/*
 * Shows a home screen with a two-column grid of anchor entries and a looping banner as the grid's
 * first header, and keeps the grid in step with the view model's live data. initView sizes the
 * margins, wires the adapter to the view model, attaches the banner, then sets the view model's
 * refreshing state. initObserve links the data flow: blacklist events prune listLive, every
 * listLive change is filtered, de-duplicated, cached as JSON and handed to the adapter, page
 * changes fetch anchors, and the end-of-data flag toggles a footer. Banner taps are throttled and
 * routed by URL scheme.
 */
package com.dalmelor.raz.kozi.view.frag

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseFragKoz
import com.dalmelor.raz.kozi.databinding.KozBannerBinding
import com.dalmelor.raz.kozi.databinding.KozFragHomeBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.JumpToWebKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.BannerEntityKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.live.BannerLiveKoz
import com.dalmelor.raz.kozi.view.act.common.WebActKoz
import com.dalmelor.raz.kozi.view.act.user.ProductShopActKoz
import com.dalmelor.raz.kozi.view.frag.vm.HomeFragVmKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.tools.DensityToolsKoz
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import com.dalmelor.raz.lib.tools.ext.getDefaultOptions
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlinx.serialization.encodeToString
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragKoz(override val layoutResId: Int = R.layout.koz_frag_home) :
    BaseFragKoz<HomeFragVmKoz, KozFragHomeBinding>() {

    /**
     * The third argument is 44.8% of screen width, truncated; on a 1080 px screen that is 483
     * (from 483.84).
     */
    private val adapter: SimpleRvAdapterKoz<AnchorEntityKoz> =
        SimpleRvAdapterKoz(R.layout.koz_item_anchor, 0, (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.448).toInt())

    override fun initView() {
        (mBinding.srl.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Each side gets 3.33% of screen width, so 1080 px gives 35 px per side (35.96
            // truncated).
            marginStart = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.0333).toInt()
            marginEnd = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.0333).toInt()
        }
        // Two columns, so each row holds two anchor items.
        mBinding.rv.layoutManager = GridLayoutManager(activity, 2)
        adapter.setViewModel(viewModel)
        mBinding.rv.adapter = adapter
        val bannerHeaderBinding = DataBindingUtil.inflate<KozBannerBinding>(layoutInflater, R.layout.koz_banner, null, false)
        (bannerHeaderBinding.cv.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Inset of 0.933% per side and 4% below, e.g. 10 px and 43 px on a 1080 px screen.
            marginStart = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.00933).toInt()
            marginEnd = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.00933).toInt()
            bottomMargin = (DensityToolsKoz.getDeviceScreenWidthKoz() * 0.04).toInt()
        }
        bannerHeaderBinding.b.apply {
            // The banner advances every 5000 ms.
            this.setLoopTime(5000)
        }.addBannerLifecycleObserver(this)
            .setAdapter(object : BannerImageAdapter<BannerEntityKoz>(BannerLiveKoz.value) {
                // The adapter only receives the BannerLiveKoz value present when initView runs.
                // This method loads each banner's image and attaches its click routing.
                override fun onBindView(holder: BannerImageHolder, data: BannerEntityKoz, position: Int, size: Int) {
                    // The same CenterInside is applied to plain images and, through
                    // WebpDrawableTransformation, to animated WebP. The banner mipmap shows while
                    // loading and on failure.
                    val requestOptions = CenterInside()
                    Glide.with(holder.imageView.context)
                        .load(data.resUrl)
                        .optionalTransform(requestOptions)
                        .error(R.mipmap.koz_banner)
                        .placeholder(R.mipmap.koz_banner)
                        .optionalTransform(
                            WebpDrawable::class.java,
                            WebpDrawableTransformation(requestOptions)
                        )
                        .into(holder.imageView)
                    val imageView = holder.imageView
                    imageView.setOnClickListener {
                        // 点击节流：距上次有效点击不超过 1000ms 时忽略
                        val lastClickTime = imageView.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
                        val currentTime = System.currentTimeMillis()
                        // A missing tag reads as 0, so the first tap always passes. After an
                        // accepted tap at t, a tap at t+800 is ignored and one at t+1200 is
                        // handled.
                        if (currentTime - lastClickTime > 1000L) {
                            // An empty pageUrl, or one whose parsed scheme is null, does nothing
                            // but still updates the throttle stamp.
                            if (data.pageUrl.isNotEmpty()) {
                                val deepLink = Uri.parse(data.pageUrl)
                                val scheme = deepLink.scheme
                                if (scheme != null) {
                                    when {
                                        // A scheme starting with "nt" opens the product shop. The
                                        // target value is only checked for presence and is not put
                                        // into the intent.
                                        scheme.startsWith("nt") -> {
                                            // 仅在链接带有 target 参数时跳转
                                            if (deepLink.getQueryParameter("target") != null) {
                                                val context = mContext
                                                val options = getDefaultOptions(context)
                                                val intent = Intent(context, ProductShopActKoz::class.java)
                                                // Starting an activity from a non-Activity context
                                                // requires FLAG_ACTIVITY_NEW_TASK.
                                                if (context !is Activity) {
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                }
                                                context.startActivity(intent, options)
                                            }
                                        }

                                        // Schemes starting with "http", including "https", open
                                        // the web screen with the banner title and full URL. Any
                                        // other scheme shows the normal dialog with the koz_update
                                        // text.
                                        scheme.startsWith("http") -> {
                                            val context = mContext
                                            val param = JumpToWebKoz(data.title, data.pageUrl)
                                            val options = getDefaultOptions(context)
                                            val intent = Intent(context, WebActKoz::class.java)
                                            if (context !is Activity) {
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            }
                                            intent.putExtra("action_event_param_koz", param)
                                            context.startActivity(intent, options)
                                        }

                                        else -> viewModel.showDialogLive.value = DialogModelKoz("dialog_normal_koz", JumpToNormalDiaKoz(content = R.string.koz_update.getString()))
                                    }
                                }
                            }
                            // Only taps that pass the throttle refresh the stamp, so ignored taps
                            // do not extend the window.
                            imageView.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTime)
                        }
                    }
                }
            }).setIndicator(CircleIndicator(mContext))
        // Index 0 places the banner above all grid items.
        adapter.addHeaderView(bannerHeaderBinding.root, 0)
        viewModel.refreshing.value = SmartRefreshState(true)
    }

    override val viewModel: HomeFragVmKoz by viewModel()

    override fun initObserve() {
        super.initObserve()
        // The event carries a uid. Entries with that uid are removed and the result is written
        // back, which runs the listLive observer again. A null list stays null.
        LiveEventBus.get("event_add_blacklist_refresh_koz", String::class.java)
            .observe(this@HomeFragKoz) {
                viewModel.listLive.value =
                    viewModel.listLive.value?.filterNot { e -> e.uid == it }?.distinct()
            }
        viewModel.listLive.observe(this@HomeFragKoz) {
            // Entries blocked by CommonToolsKoz are dropped, and distinct removes duplicates by
            // equality.
            val list = it?.filterNot { entity -> CommonToolsKoz.blacklistBlockingKoz(entity.uid) }?.distinct()
            // An empty list sets the empty view but still goes to setData, so the grid is cleared.
            if (list.isNullOrEmpty()) adapter.setEmptyView(R.layout.koz_layout_empty)
            "data_cache_notify_anchor_list_koz".encodeKoz(list?.let { l -> jsonDefault.encodeToString(l) } ?: "")
            adapter.setData(list)
        }
        viewModel.pageNumber.observe(this@HomeFragKoz) {
            // Each new page number triggers one anchor fetch for that page.
            viewModel.getAnchorListKoz(it)
        }
        viewModel.noMoreDataLive.observe(this@HomeFragKoz) {
            if (it.getCondition()) {
                val footerView = layoutInflater.inflate(R.layout.koz_end, null)
                // A footer is inflated and added on every true signal. On false, clearFooterView
                // runs only when a footer exists.
                adapter.addFooterView(footerView, adapter.itemCount - 1)
            } else if (adapter.hasFooter())
                adapter.clearFooterView()
        }
    }
}
