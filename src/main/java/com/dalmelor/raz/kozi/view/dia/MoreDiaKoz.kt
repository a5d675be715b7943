/*
 * Shows a dialog whose caller passes a parameter under a fixed argument key, which initView reads
 * back as an AnchorEntityKoz and stores in the view model. actionShow must set the arguments
 * before show so they are present when initView runs. Tapping the cancel text or the root view
 * posts a close model to the view model's live data, and each view keeps its own throttle time in
 * a view tag.
 */
package com.dalmelor.raz.kozi.view.dia

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.databinding.KozDiaMoreBinding
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.view.dia.vm.MoreDiaVmKoz
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreDiaKoz(override val layoutResId: Int = R.layout.koz_dia_more) :
    BaseDiaKoz<MoreDiaVmKoz, KozDiaMoreBinding>() {
    override val viewModel: MoreDiaVmKoz by viewModel()
    override val dialogTheme: Int = R.style.koz_dialog_theme

    companion object {
        fun actionShow(activity: FragmentActivity, param: JumpParam?): MoreDiaKoz {
            val dialog = MoreDiaKoz()
            // The key must match the one read in initView, or the entity is never set.
            val bundle = bundleOf("dialog_action_event_param_koz" to param)
            dialog.arguments = bundle
            // The class name is the fragment tag for this dialog.
            dialog.show(activity.supportFragmentManager, MoreDiaKoz::class.java.name)
            return dialog
        }
    }

    override fun initView() {
        arguments?.run {
            // If the arguments or the entity are missing, the view model's entity is left as it
            // was.
            this.getParcelable<AnchorEntityKoz>("dialog_action_event_param_koz")?.let {
                viewModel.entity.set(it)
            }
        }
        val tvCancel = mBinding.tvCancel
        tvCancel.setOnClickListener {
            // Ignore clicks arriving within 1000 ms of the last accepted one
            val lastClickTime = tvCancel.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            // On the first tap no tag exists, so lastClickTime is 0 and the tap is always
            // accepted; a second tap 600 ms later gives 600, which is not over 1000, so it is
            // dropped.
            if (currentTimeMillis - lastClickTime > 1000L) {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
                tvCancel.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTimeMillis)
            }
        }

        val root = mBinding.root
        // A tap anywhere on the root also closes the dialog, throttled separately from the cancel
        // text.
        root.setOnClickListener {
            // Ignore clicks arriving within 1000 ms of the last accepted one
            val lastClickTime = root.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 1000L) {
                viewModel.uiCloseLive.value = UiCloseModelKoz()
                root.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTimeMillis)
            }
        }
    }

}
