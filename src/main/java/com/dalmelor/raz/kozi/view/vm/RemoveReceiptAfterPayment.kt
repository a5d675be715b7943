/*
 * Deletes the given receipt parameter through the shared database manager instance.
 */
package com.dalmelor.raz.kozi.view.vm

import com.dalmelor.raz.kozi.model.entity.ReceiptParam
import com.dalmelor.raz.kozi.tools.manager.DbManagerKoz

suspend fun removeReceiptAfterPayment(it: ReceiptParam) {
    DbManagerKoz.getInstance().removeReceiptParamKoz(it)
}
