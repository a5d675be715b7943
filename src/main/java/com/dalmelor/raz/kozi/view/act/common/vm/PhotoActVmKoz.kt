/*
 * Backs a photo viewer by keeping the image list, the current index and the owner fields, while
 * its click listener moves the selection to the tapped image.
 */
package com.dalmelor.raz.kozi.view.act.common.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.lib.databinding.ViewItemClickListener

class PhotoActVmKoz : BaseVMKoz() {

    val imgList = MutableLiveData<List<StringEntityKoz>>()

    val currentLive = MutableLiveData<Int>()

    val uid = ObservableField("")

    val isMine = ObservableBoolean(false)

    /**
     * Items are matched by equality, so tapping b in [a, b, c] sets currentLive to 1, selects b
     * and clears a and c; with no list set, nothing changes.
     */
    val onAlbumItemClick = object : ViewItemClickListener<StringEntityKoz> {
        override fun onItemClick(v: View, item: StringEntityKoz) {
            imgList.value?.forEach {
                if (it == item) {
                    currentLive.value = imgList.value?.indexOf(it)
                    it.selected.set(true)
                } else {
                    it.selected.set(false)
                }
            }
        }
    }

}
