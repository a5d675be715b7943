/*
 * Both the refresh and load-more bindings call onLoadData after reporting state.
 */
package com.dalmelor.raz.lib.databinding

/**
 * Called when SmartRefreshLayout asks for data (pull to refresh or load more).
 */
interface SmartLoadDataListener {
    fun onLoadData()
}
