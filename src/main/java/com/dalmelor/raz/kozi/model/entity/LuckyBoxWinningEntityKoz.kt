/*
 * Serializable record of one lucky-box win whose computed properties turn the raw amount, award id
 * and finish time into display strings.
 */
package com.dalmelor.raz.kozi.model.entity

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.lib.tools.ext.dateFormatKoz
import com.dalmelor.raz.lib.tools.ext.getString
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class LuckyBoxWinningEntityKoz(
    val avatar: String = "",
    val nickName: String = "",
    val amount: Int = 0,
    val finishedTime: Long = 0,
    val awardId: String = "",
    val boxId: String = ""
) {

    val prize: String
        get() = if (isVip) {
            // Amounts above 1 use the plural resource, and 0 or 1 use the singular one; both get
            // "+" and the amount as format arguments, while non-VIP wins show just "+5" for amount
            // 5.
            if (amount > 1) {
                String.format(Locale.US, R.string.koz_lucky_box_history_vips.getString(), "+", "$amount")
            } else {
                String.format(Locale.US, R.string.koz_lucky_box_history_vip.getString(), "+", "$amount")
            }
        } else {
            "+$amount"
        }

    val time: String
        get() = finishedTime.dateFormatKoz("dd/MM/yyyy HH:mm")

    /**
     * Only an award id of exactly "1001" switches prize to the VIP resource strings.
     */
    val isVip: Boolean
        get() = awardId == "1001"
}
