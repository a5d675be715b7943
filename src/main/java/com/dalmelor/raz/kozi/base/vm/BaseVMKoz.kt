/*
 * Base view model holding LiveData streams that views observe for close, navigation, progress,
 * dialog and gift-visibility events. Bound layouts or subclasses trigger a close by invoking
 * onCloseClick, which puts a fresh UiCloseModelKoz into uiCloseLive, and onClick is an empty hook
 * that subclasses can override.
 */
package com.dalmelor.raz.kozi.base.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.model.ProgressModelKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.lib.databinding.ViewClickListener
import com.dalmelor.raz.lib.ui.vm.BaseLibViewModel

open class BaseVMKoz : BaseLibViewModel(), ViewClickListener {

    val showGift = MutableLiveData(false)

    val showDialogLive = MutableLiveData<DialogModelKoz<JumpParam>>()

    val star = R.mipmap.koz_star
    val uiCloseLive = MutableLiveData<UiCloseModelKoz>()
    val uiNavLive = MutableLiveData<UiNavModelKoz>()
    val showProgressLive = MutableLiveData<ProgressModelKoz>()

    /**
     * Assigning value on a MutableLiveData must happen on the main thread, so this lambda should
     * only be invoked there.
     */
    open val onCloseClick: () -> Unit =
        { uiCloseLive.value = UiCloseModelKoz() }


    override fun onClick(v: View) {}
}
