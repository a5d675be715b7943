/*
 * Dialog view model that adds an integer action stream to the shared base view model.
 */
package com.dalmelor.raz.kozi.base.vm

import androidx.lifecycle.MutableLiveData

open class BaseDiaVmKoz : BaseVMKoz() {
    val actionLive = MutableLiveData<Int>()
}
