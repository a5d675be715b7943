/*
 * A dialog fragment that lists StringEntityKoz rows from ReportDiaVmKoz in a RecyclerView and
 * turns taps into view-model events: the root posts a close model, and tvConfirm posts 1 to
 * actionLive. initView wires the listeners and attaches the adapter. initObserve then feeds each
 * listLive emission into that same adapter field, so both methods share one adapter instance.
 */
package com.dalmelor.raz.kozi.view.dia

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.databinding.KozDiaReportBinding
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.view.dia.vm.ReportDiaVmKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dalmelor.raz.lib.R as LibR

class ReportDiaKoz(
    @LayoutRes
    override val layoutResId: Int = R.layout.koz_dia_report
) : BaseDiaKoz<ReportDiaVmKoz, KozDiaReportBinding>() {

    companion object {
        fun actionShow(activity: FragmentActivity): ReportDiaKoz {
            val kozi = ReportDiaKoz()
            kozi.show(activity.supportFragmentManager, ReportDiaKoz::class.java.name)
            return kozi
        }
    }

    override val viewModel: ReportDiaVmKoz by viewModel()

    /**
     * Built with the fragment and inflating koz_item_report for each row; its data is replaced on
     * every listLive update.
     */
    val adapter = SimpleRvAdapterKoz<StringEntityKoz>(R.layout.koz_item_report)
    override fun initView() {
        val root = mBinding.root
        root.setOnClickListener {
            // Ignore clicks that come within a second of the last accepted one
            val lastClick = root.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
                root.setTag(LibR.id.koz_view_click_tag, now)
            }
        }
        val tvConfirm = mBinding.tvConfirm
        tvConfirm.setOnClickListener {
            // tvConfirm keeps its own tag, so a recent tap on the root never blocks a confirm tap.
            val lastClick = tvConfirm.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                viewModel.actionLive.value = 1
                tvConfirm.setTag(LibR.id.koz_view_click_tag, now)
            }
        }
        mBinding.rv.adapter = adapter.apply {
            // The qualified this is needed because inside apply plain this is the adapter, not the
            // dialog.
            setViewModel(this@ReportDiaKoz.viewModel)
        }
        mBinding.rv.layoutManager = WrapContentLinearLayoutManager()
    }

    override fun initObserve() {
        // Keeps the base class's initObserve behaviour before the list observer is added.
        super.initObserve()
        // Observing with the fragment as lifecycle owner stops updates once it is destroyed.
        viewModel.listLive.observe(this) {
            adapter.setData(it)
        }
    }
}
