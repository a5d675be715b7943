/*
 * Supplies banner holders for the lucky box pages, all through one view type.
 */
package com.dalmelor.raz.kozi.view.act.common

import com.stx.xhb.androidx.holder.HolderCreator

class LuckyBoxBannerHolderKoz(
    position: Int,
    onClickToChooseBoxListener: BoxHolderKoz.OnClickToChooseBoxListener
) :
    HolderCreator<BoxHolderKoz> {

    var holder: BoxHolderKoz = BoxHolderKoz(position, onClickToChooseBoxListener)

    /**
     * Every call returns the same instance, so all pages share one selection state and view map.
     */
    override fun createViewHolder(viewType: Int): BoxHolderKoz {
        return holder
    }

    override fun getViewType(position: Int): Int {
        return 0
    }
}
