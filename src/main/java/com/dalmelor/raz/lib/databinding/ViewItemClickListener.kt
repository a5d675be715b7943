package com.dalmelor.raz.lib.databinding

import android.view.View

/**
 * Click target for list rows: receives the clicked view and the row's item.
 */
interface ViewItemClickListener<T> {
    fun onItemClick(v: View, item: T)
}
