/*
 * Shows an agreement dialog whose title joins the agreement, "and" and privacy strings, and whose
 * four text views respond to clicks. The negative and positive views publish 0 or 1 through the
 * view model's actionLive. tv1 and tv2 open WebActKoz carrying a JumpToWebKoz with the
 * terms-of-service or privacy-policy URL. Every listener keeps its own last-click time in the
 * view's tag, so the views do not throttle one another.
 */
package com.dalmelor.raz.kozi.view.dia

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaAccBinding
import com.dalmelor.raz.kozi.model.JumpToWebKoz
import com.dalmelor.raz.kozi.view.act.common.WebActKoz
import com.dalmelor.raz.lib.constants.UrlApi
import com.dalmelor.raz.lib.tools.ext.ContextExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout defaults to koz_dia_acc and is inflated into the KozDiaAccBinding that mBinding
 * exposes.
 */
class AccDiaKoz(override val layoutResId: Int = R.layout.koz_dia_acc) :
    BaseDiaKoz<BaseDiaVmKoz, KozDiaAccBinding>() {
    override val viewModel: BaseDiaVmKoz by viewModel<BaseDiaVmKoz>()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The underline is set on the paint, so it covers the whole text without a spannable.
        mBinding.tv1.paint.isUnderlineText = true
        mBinding.tv2.paint.isUnderlineText = true
        mBinding.tvNegative.paint.isUnderlineText = true
        // The three strings are joined with no separator, so any spacing must come from the
        // resources themselves.
        mBinding.tvTitle.text = ResIdExtKoz.getString(R.string.koz_agreement) +
                ResIdExtKoz.getString(R.string.koz_and) + ResIdExtKoz.getString(R.string.koz_privacy)
        setClickListenerPin()
    }

    // Each listener ignores clicks that come within 1000 ms of the last handled one on the same view.
    private fun setClickListenerPin() {
        val tvNegative = mBinding.tvNegative
        tvNegative.setOnClickListener {
            // A view that has never been clicked has no tag, which reads as 0L. Its first click
            // then always passes, because the current time minus 0 is far above 1000.
            val lastClickTime = tvNegative.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            // The tag is written only when a click is handled, so ignored clicks do not extend the
            // window. For example, clicks at 5000, 5600 and 6100 fire at 5000 and 6100.
            if (currentTimeMillis - lastClickTime > 1000L) {
                // A value of 0 marks the negative choice, and tvPositive writes 1. Setting value
                // requires the main thread, which click callbacks run on.
                viewModel.actionLive.value = 0
                tvNegative.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTimeMillis)
            }
        }
        val tvPositive = mBinding.tvPositive
        tvPositive.setOnClickListener {
            val lastClickTime = tvPositive.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 1000L) {
                viewModel.actionLive.value = 1
                tvPositive.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTimeMillis)
            }
        }
        val tv1 = mBinding.tv1
        tv1.setOnClickListener {
            val lastClickTime = tv1.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 1000L) {
                val context: Context = mContext
                val jumpToWeb = JumpToWebKoz(
                    ResIdExtKoz.getString(R.string.koz_agreement),
                    UrlApi.URL_TERM_SERVICE
                )
                val options: Bundle? = ContextExtKoz.getDefaultOptions(context)
                val intent = Intent(context, WebActKoz::class.java)
                // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
                // throws at runtime.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra("action_event_param_koz", jumpToWeb)
                context.startActivity(intent, options)
                // The tag is updated after startActivity, so if the launch throws, the next click
                // is not throttled.
                tv1.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTimeMillis)
            }
        }
        val tv2 = mBinding.tv2
        tv2.setOnClickListener {
            val lastClickTime = tv2.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 1000L) {
                val context: Context = mContext
                // This listener matches tv1 except for the title string and the privacy-policy
                // URL.
                val jumpToWeb = JumpToWebKoz(
                    ResIdExtKoz.getString(R.string.koz_privacy),
                    UrlApi.URL_PRIVACY_POLICY
                )
                val options: Bundle? = ContextExtKoz.getDefaultOptions(context)
                val intent = Intent(context, WebActKoz::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra("action_event_param_koz", jumpToWeb)
                context.startActivity(intent, options)
                tv2.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTimeMillis)
            }
        }
    }
}
