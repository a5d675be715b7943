/*
 * Exposes the VIP product list; clicking a product opens the pay dialog for that product through
 * showDialogLive.
 */
package com.dalmelor.raz.kozi.view.dia.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz
import com.dalmelor.raz.lib.databinding.ViewItemClickListener

class VipDiaVmKoz : BaseDiaVmKoz() {

    val listLive = MutableLiveData<List<ProductEntityKoz>>()

    val onItemClick = object : ViewItemClickListener<ProductEntityKoz> {
        override fun onItemClick(v: View, item: ProductEntityKoz) {
            // The clicked product is passed as the dialog's data.
            showDialogLive.value = DialogModelKoz("dialog_pay_koz", item)
        }
    }
}
