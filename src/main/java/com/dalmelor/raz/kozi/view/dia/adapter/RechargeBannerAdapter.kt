/*
 * Abstract banner adapter that builds every page holder from the recharge banner layout.
 * Subclasses supply the per-page binding for their data type.
 */
package com.dalmelor.raz.kozi.view.dia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozRechargeBannerBinding
import com.youth.banner.adapter.BannerAdapter

abstract class RechargeBannerAdapter<T>(mData: List<T>) :
    BannerAdapter<T, RechargeBannerAdapter.RechargeBannerHolder>(mData) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RechargeBannerHolder {
        // Inflating with no parent leaves the root without layout params, so they are set just
        // below.
        val binding = DataBindingUtil.inflate<KozRechargeBannerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.koz_recharge_banner, null, false
        )
        // MATCH_PARENT makes each page fill the banner's full width and height.
        binding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return RechargeBannerHolder(binding)
    }

    class RechargeBannerHolder(var mBinding: KozRechargeBannerBinding) : RecyclerView.ViewHolder(mBinding.root) {

    }
}
