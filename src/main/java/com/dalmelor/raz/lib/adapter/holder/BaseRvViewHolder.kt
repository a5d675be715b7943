/*
 * Holder base class: each subclass fills its row view from one entity in bindData.
 */
package com.dalmelor.raz.lib.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @description RV single type ViewHolder
 */

abstract class BaseRvViewHolder<E>(view: View) :
    RecyclerView.ViewHolder(view) {
    abstract fun bindData(entity: E)
}
