/*
 * Marks a pay order as reported by setting its flag to 1 and saving it through DbManagerKoz.
 */
package com.dalmelor.raz.kozi.view.vm

import com.dalmelor.raz.kozi.model.entity.PayOrder
import com.dalmelor.raz.kozi.tools.manager.DbManagerKoz

suspend inline fun orderReportedJudgeKoz(order: PayOrder) {
    order.reported = 1
    DbManagerKoz.instance.putPayOrderKoz(order)
}
