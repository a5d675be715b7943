/*
 * Shows a dialog filled from a parcelable argument, with an image, a title and a content text, and
 * calls RingManagerKoz's stopLuckyBoxResultKoz when the dialog closes. The companion's actionShow
 * stores the JumpParam under the key "dialog_action_event_param_koz" and shows the dialog.
 * initView later reads that same key back as JumpToLuckyBoxResultDiaKoz, so both places must use
 * one key string.
 */
package com.dalmelor.raz.kozi.view.dia

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaLuckyBoxResultBinding
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.model.JumpToLuckyBoxResultDiaKoz
import com.dalmelor.raz.lib.tools.manager.RingManagerKoz
import org.koin.androidx.viewmodel.ext.android.viewModel

class LuckyBoxResultDiaKoz(override val layoutResId: Int = R.layout.koz_dia_lucky_box_result) :
    BaseDiaKoz<BaseDiaVmKoz, KozDiaLuckyBoxResultBinding>() {
    override val viewModel: BaseDiaVmKoz by viewModel()

    override val dialogTheme: Int
        get() = R.style.koz_dialog_theme

    override fun initView() {
        arguments?.let {
            val jumpToLogin =
                it.getParcelable<JumpToLuckyBoxResultDiaKoz>("dialog_action_event_param_koz")
            // If nothing is stored under the key, or the arguments hold null, the views keep
            // whatever the layout defines.
            jumpToLogin ?: return
            mBinding.iv.setImageResource(jumpToLogin.res)
            mBinding.tvTitle.text = jumpToLogin.title
            mBinding.tvContent.text = jumpToLogin.content
        }
    }

    /**
     * Both dismiss and cancel call the stop, so it runs however the dialog is closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        RingManagerKoz.getInstance().stopLuckyBoxResultKoz()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        RingManagerKoz.getInstance().stopLuckyBoxResultKoz()
    }

    companion object {
        fun actionShow(activity: FragmentActivity, param: JumpParam?): LuckyBoxResultDiaKoz {
            val loginDia = LuckyBoxResultDiaKoz()
            // A null param is stored as null, and initView then leaves the views unfilled.
            val bundle = bundleOf("dialog_action_event_param_koz" to param)
            loginDia.arguments = bundle
            // The class name serves as the fragment tag.
            loginDia.show(
                activity.supportFragmentManager,
                LuckyBoxResultDiaKoz::class.java.name
            )
            return loginDia
        }
    }


}
