/*
 * Banner entry holding a box's icon resource and related values; its title and URL are empty
 * strings.
 */
package com.dalmelor.raz.kozi.view.act.common

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class LuckyBoxTypeKoz(
    var icon: Int,
    var payProduct: Int,
    var animation: Int,
    var gameId: String
) : BaseBannerInfo {

    override fun getXBannerTitle(): String {
        return ""
    }

    override fun getXBannerUrl(): String {
        return ""
    }
}
