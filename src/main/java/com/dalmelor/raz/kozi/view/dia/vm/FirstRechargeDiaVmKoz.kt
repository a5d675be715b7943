/*
 * Holds state for a first-recharge dialog: an observable flag and a live product list, with no
 * logic of its own.
 */
package com.dalmelor.raz.kozi.view.dia.vm

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz

class FirstRechargeDiaVmKoz : BaseDiaVmKoz() {

    val isFirst = ObservableBoolean()

    val listLive = MutableLiveData<MutableList<ProductEntityKoz>>()

}
