/*
 * Shows a non-cancelable dialog that tells the user they are given 60 coins, with that amount
 * colored, and closes when the text view is tapped. The tap handler throttles repeat taps by
 * keeping the time of the last accepted tap in the view's tag. Each accepted tap sets a close
 * model on uiCloseLive.
 */
package com.dalmelor.raz.kozi.view.dia

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentManager
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaGiftProductBinding
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dalmelor.raz.lib.R as LibR

class GiftProductDiaKoz(override val layoutResId: Int = R.layout.koz_dia_gift_product) :
    BaseDiaKoz<BaseDiaVmKoz, KozDiaGiftProductBinding>() {
    override val viewModel: BaseDiaVmKoz by viewModel()

    @SuppressLint("StringFormatInvalid")
    override fun initView() {
        isCancelable = false
        val tv = mBinding.tv
        val interval = 1000L
        tv.setOnClickListener {
            if (interval > 0L) {
                // Ignore clicks that come within the interval of the last accepted one
                val lastClick = tv.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
                val now = System.currentTimeMillis()
                // If the last accepted tap was at 5000 ms, a tap at 5800 gives 800, which is not
                // above 1000, so it is dropped; a tap at 6001 closes. The first tap reads 0 from
                // an empty tag and passes.
                if (now - lastClick > interval) {
                    // setValue is used directly because click listeners run on the main thread.
                    viewModel.uiCloseLive.value = UiCloseModelKoz()
                    tv.setTag(LibR.id.koz_view_click_tag, now)
                }
            } else {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
            }
        }
        // The leading space is part of msg, so it is colored too.
        val msg = " 60 ${ResIdExtKoz.getString(R.string.koz_coins)}"
        val value = getString(R.string.koz_give_coins, msg)
        val ss = SpannableString(value)
        // The span covers exactly the inserted msg; for example, a 10-character msg starting at 4
        // spans 4 to 14.
        val fStart = value.indexOf(msg)
        val fEnd = fStart + msg.length
        // With EXCLUSIVE_INCLUSIVE, text inserted right after the span's end would take the color,
        // but text inserted before its start would not.
        ss.setSpan(
            ForegroundColorSpan(ResIdExtKoz.getColor(R.color.koz_ff6abb)),
            fStart, fEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mBinding.tvDesc.text = ss
    }

    companion object {
        fun actionShow(fragmentManager: FragmentManager): GiftProductDiaKoz {
            val dialog = GiftProductDiaKoz()
            dialog.show(fragmentManager, GiftProductDiaKoz::class.java.name)
            return dialog
        }
    }
}
