/*
 * Shows a progress dialog under its own theme that the user cannot close. actionShow creates and
 * shows it at once and returns the instance, so the caller keeps the reference needed to dismiss
 * it.
 */
package com.dalmelor.raz.kozi.view.dia

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaProgressBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProgressDiaKoz(
    @LayoutRes override val layoutResId: Int = R.layout.koz_dia_progress
) : BaseDiaKoz<BaseDiaVmKoz, KozDiaProgressBinding>() {
    companion object {
        fun actionShow(activity: FragmentActivity): ProgressDiaKoz {
            return ProgressDiaKoz().apply {
                this.show(
                    activity.supportFragmentManager,
                    ProgressDiaKoz::class.java.name
                )
            }
        }
    }

    override val viewModel by viewModel<BaseDiaVmKoz>()
    override val dialogTheme = R.style.koz_dialog_theme
    override fun initView() {
        // Back presses and outside touches no longer close the dialog, so only a call in code
        // dismisses it.
        this.setCancelable(false)
    }
}
