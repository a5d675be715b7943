package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Serializable

/**
 * 支付订单实体
 */
@Serializable
data class PaymentOrderEntityKoz(
    var productId: String = "", //产品Id
    var pageUrl: String = "", //跳转地址
    var orderId: String = "", //订单ID
    var channelName: String = "", //渠道码
    val linkType: Int = 0,
)
