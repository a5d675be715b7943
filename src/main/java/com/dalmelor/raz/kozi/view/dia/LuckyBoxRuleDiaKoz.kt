/*
 * Shows a dialog whose content comes only from the koz_dia_lucky_box_rule layout, styled with
 * koz_dialog_theme, and it takes no arguments. actionShow builds it, shows it on the activity's
 * support fragment manager tagged with the class name, and returns the instance.
 */
package com.dalmelor.raz.kozi.view.dia

import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaLuckyBoxRuleBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LuckyBoxRuleDiaKoz(override val layoutResId: Int = R.layout.koz_dia_lucky_box_rule) :
    BaseDiaKoz<BaseDiaVmKoz, KozDiaLuckyBoxRuleBinding>() {
    override val viewModel: BaseDiaVmKoz by viewModel()

    override val dialogTheme: Int
        get() = R.style.koz_dialog_theme

    /**
     * The layout alone supplies what is shown, so no views are bound here.
     */
    override fun initView() {

    }

    companion object {
        fun actionShow(activity: FragmentActivity): LuckyBoxRuleDiaKoz {
            val loginDia = LuckyBoxRuleDiaKoz()
            loginDia.show(
                activity.supportFragmentManager,
                LuckyBoxRuleDiaKoz::class.java.name
            )
            return loginDia
        }
    }


}
