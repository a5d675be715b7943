/*
 * A receipt with its sign, trade order number and order id, persisted by ObjectBox and also
 * serializable.
 */
package com.dalmelor.raz.kozi.model.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.serialization.Serializable

@Serializable
@Entity
data class ReceiptParam(
    @Id
    var id: Long = 0,
    var receipt: String = "",
    var sign: String = "",
    var tradeOrderNo: String = "",
    var orderId: String = "",
)
