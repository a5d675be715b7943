/*
 * Builds the report reason list, one entry per string in the report array, and preselects the
 * first. Clicking an entry selects it and clears every other, keeping exactly one selected.
 */
package com.dalmelor.raz.kozi.view.dia.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz

class ReportDiaVmKoz : BaseDiaVmKoz() {

    val listLive = MutableLiveData<List<StringEntityKoz>>()

    // Selects only the clicked item
    val onItemClick = object : ViewItemClickListener<StringEntityKoz> {
        override fun onItemClick(v: View, item: StringEntityKoz) {
            listLive.value?.forEach {
                // Matching uses equals, so any entry equal to the clicked item is selected too.
                if (item == it) it.selected.set(true)
                else it.selected.set(false)
            }
        }
    }

    init {
        val list = mutableListOf<StringEntityKoz>()
        ResIdExtKoz.getStringArr(R.array.koz_report_item).run {
            forEach {
                list.add(StringEntityKoz(it))
            }
        }
        // The array must have at least one string; an empty array throws here.
        list[0].selected.set(true)
        listLive.value = list
    }
}
