package com.dalmelor.raz.lib.databinding

/**
 * State pushed to a SmartRefreshLayout through android:bind_smart_refreshing / bind_smart_loadMore.
 * isRefreshing true starts a refresh (or load more); false stops it: with needCompleted as a
 * success (noMoreData then closes paging), without it as a failure, unless finish stops it at once.
 */
data class SmartRefreshState(
    val isRefreshing: Boolean,
    val needCompleted: Boolean = false,
    val noMoreData: Boolean = false,
    val finish: Boolean = false
)
