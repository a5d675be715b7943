/*
 * Serializable coin-flow record whose getters build new ObservableField strings for data binding
 * on every read: a signed amount, a formatted finish time, and a localized title picked by
 * category id.
 */
package com.dalmelor.raz.kozi.model.entity

import androidx.databinding.ObservableField
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.dateFormatKoz
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class ProductFlowEntityKoz(
    val diamond: Int = 0,
    val title: String = "",
    val categoryId:String = "",
    val direction: Int = 0,//0+  1-
    val finishedTime: Long = 0,
    val pageId: Long = 0
) {

    val diamondStr: ObservableField<String>
        get() = ObservableField(
            (if (diamond != 0) {
                // A sign is added only for a nonzero amount, e.g. direction 0 with 5 gives "+5",
                // direction 1 gives "-5"; other directions show the bare number.
                when (direction) {
                    0 -> "+"
                    1 -> "-"
                    else -> ""
                }
            } else {
                ""
            }) + diamond
        )

    val time: ObservableField<String>
        get() = ObservableField(
            Date(finishedTime).dateFormatKoz("dd/MM/yyyy HH:mm")
        )
    val titleStr: ObservableField<String>
        get() = ObservableField(
          ResIdExtKoz.getStringArr(R.array.koz_coins_flow_category).let {
              // Any unlisted id falls to the fifth array entry; 40009 and 50008 share one string.
              when (categoryId) {
                  "20001" -> it[0]
                  "30000" -> it[1]
                  "40001" -> it[2]
                  "40009" -> ResIdExtKoz.getString(R.string.koz_lucky_treasure_box)
                  "50000" -> it[3]
                  "50008" -> ResIdExtKoz.getString(R.string.koz_lucky_treasure_box)
                  else -> it[4]
              }
          }
        )
}
