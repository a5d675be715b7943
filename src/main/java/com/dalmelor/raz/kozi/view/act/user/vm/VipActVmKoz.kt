/*
 * Holds the VIP product list and, when an item is clicked, asks through showDialogLive for the
 * "dialog_pay_koz" dialog with that product attached.
 */
package com.dalmelor.raz.kozi.view.act.user.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.lib.databinding.ViewItemClickListener

class VipActVmKoz : BaseVMKoz() {

    val listLive = MutableLiveData<List<ProductEntityKoz>>()

    val onItemClick = object : ViewItemClickListener<ProductEntityKoz> {
        override fun onItemClick(v: View, item: ProductEntityKoz) {
            showDialogLive.value = DialogModelKoz("dialog_pay_koz", item)
        }
    }

}
