/*
 * Inflates koz_match_banner pages for the banner library and exposes each page's image view
 * through the holder. The class is abstract, so subclasses decide how each item fills that image.
 */
package com.dalmelor.raz.kozi.view.frag.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozMatchBannerBinding
import com.youth.banner.adapter.BannerAdapter

abstract class MatchBannerImageAdapter<T>(mData: List<T>) :
    BannerAdapter<T, MatchBannerImageAdapter.MatchBannerImageHolder>(mData) {

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): MatchBannerImageHolder {
        // Inflating with a null parent means no layout params from the XML root are kept, which is
        // why full-size params are set just below.
        val inflate =
            DataBindingUtil.inflate<KozMatchBannerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.koz_match_banner, null, false
            )
        // Without these params the page has no size rules of its own, so the MATCH_PARENT values
        // make it fill the banner in both directions.
        inflate.root.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        return MatchBannerImageHolder(inflate)
    }

    class MatchBannerImageHolder(binding: KozMatchBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once from the binding when the holder is built, so a subclass can set the image
         * without going back to the binding.
         */
        var imageView: ImageView = binding.iv

    }

}
