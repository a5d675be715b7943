/*
 * Puts each available matched user's nickname into the tip text and passes that user to
 * toSucceedKoz.
 */
package com.dalmelor.raz.kozi.view.act.match

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz

suspend fun MatchingActKoz.showTips() {
    val entity = viewModel.entity1.value
    if (entity != null) {
        mBinding.tv.text = String.format(
            ResIdExtKoz.getString(R.string.koz_matching_tip4), entity.nickName
        )
        toSucceedKoz(entity)
    }
    val entity2 = viewModel.entity2.value
    // When both users are present, entity2 is handled after entity1 and its tip replaces the
    // first.
    if (entity2 != null) {
        mBinding.tv.text = String.format(
            ResIdExtKoz.getString(R.string.koz_matching_tip4), entity2.nickName
        )
        toSucceedKoz(entity2)
    }
}
