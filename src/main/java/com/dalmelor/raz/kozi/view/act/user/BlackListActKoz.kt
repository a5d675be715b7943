/*
 * Screen that lists blacklisted users. initView attaches a linear layout manager and an item
 * adapter that shares the activity's view model, then asks the view model to load the list.
 * initObserve pushes each emission of listLive into the adapter. The load starts in initView while
 * the observer is added in initObserve, and LiveData hands its latest value to a new observer, so
 * a result is not lost either way.
 */
package com.dalmelor.raz.kozi.view.act.user

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActBlackListBinding
import com.dalmelor.raz.kozi.model.entity.BlackListEntityKoz
import com.dalmelor.raz.kozi.view.act.user.vm.BlackListActVmKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlackListActKoz(
    override val layoutResId: Int = R.layout.koz_act_black_list,
) : BaseRtcActKoz<BlackListActVmKoz, KozActBlackListBinding>() {
    override val viewModel by viewModel<BlackListActVmKoz>()
    private val adapter = SimpleRvAdapterKoz<BlackListEntityKoz>(R.layout.koz_item_blacklist)

    override fun initView() {
        mBinding.rv.layoutManager = WrapContentLinearLayoutManager()
        mBinding.rv.adapter = adapter.apply {
            // Gives the adapter the activity's view model, the same instance the screen observes.
            setViewModel(this@BlackListActKoz.viewModel)
        }
        viewModel.loadBlackListKoz()
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.listLive.observe(this) {
            // A null or empty result installs the empty layout first, and the value is still
            // passed on to setData.
            if (it == null || it.isEmpty()) {
                adapter.setEmptyView(R.layout.koz_layout_empty)
            }
            adapter.setData(it)
        }
    }
}
