/*
 * Two-way binding between a SmartRefreshLayout and SmartRefreshState: the setters turn a state
 * into start or finish calls, the inverse getters report only whether the layout is busy, and the
 * listeners fire the inverse binding before asking for data. After a pull the bound field reads
 * back as isRefreshing true, which the setter then skips because the layout is already refreshing.
 */
package com.dalmelor.raz.lib.databinding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A pull (or autoRefresh) first reports the new state back through attrChanged, then asks the
 * listener for data.
 */
@BindingAdapter(
    "android:bind_smart_onRefresh",
    "android:bind_smart_refreshingAttrChanged",
    requireAll = false
)
fun setSmartRefreshLayoutOnRefresh(
    srl: SmartRefreshLayout,
    listener: SmartLoadDataListener?,
    attrChanged: InverseBindingListener?
) {
    // Replaces any earlier refresh listener; onChange runs first so the bound field already holds
    // the running state when onLoadData starts.
    srl.setOnRefreshListener {
        attrChanged?.onChange()
        listener?.onLoadData()
    }
}

@BindingAdapter(
    "android:bind_smart_onLoadMore",
    "android:bind_smart_loadMoreAttrChanged",
    requireAll = false
)
fun setSmartRefreshLayoutOnLoadMore(
    srl: SmartRefreshLayout,
    listener: SmartLoadDataListener?,
    attrChanged: InverseBindingListener?
) {
    srl.setOnLoadMoreListener {
        attrChanged?.onChange()
        listener?.onLoadData()
    }
}

/**
 * true starts a refresh unless one is running. false ends it: finish closes it at once,
 * needCompleted as a success (noMoreData also closes load more), otherwise as a failure.
 */
@BindingAdapter("android:bind_smart_refreshing")
fun setRefreshState(srl: SmartRefreshLayout, state: SmartRefreshState?) {
    // Null leaves the layout as it is.
    state ?: return
    when {
        state.isRefreshing -> if (!srl.isRefreshing) srl.autoRefresh()
        // finish is tested before needCompleted and wins when both are set; 0 is a zero delay.
        state.finish -> srl.finishRefresh(0)
        state.needCompleted -> {
            srl.finishRefresh(true)
            // false clears an earlier no-more-data state after a successful refresh; true marks
            // paging as ended.
            srl.setNoMoreData(state.noMoreData)
        }
        else -> srl.finishRefresh(false)
    }
}

/**
 * Only the busy flag comes back; the other fields read back as false.
 */
@InverseBindingAdapter(attribute = "android:bind_smart_refreshing")
fun getRefreshState(srl: SmartRefreshLayout): SmartRefreshState = SmartRefreshState(srl.isRefreshing)

/**
 * Same rules as setRefreshState, for the footer.
 */
@BindingAdapter("android:bind_smart_loadMore")
fun setLoadMoreState(srl: SmartRefreshLayout, state: SmartRefreshState?) {
    state ?: return
    when {
        state.isRefreshing -> if (!srl.isLoading) srl.autoLoadMore()
        state.finish -> srl.finishLoadMore(0)
        // Kept before plain needCompleted, which would otherwise catch this case first.
        state.needCompleted && state.noMoreData -> srl.finishLoadMoreWithNoMoreData()
        state.needCompleted -> srl.finishLoadMore(true)
        else -> srl.finishLoadMore(false)
    }
}

@InverseBindingAdapter(attribute = "android:bind_smart_loadMore")
fun getLoadMoreState(srl: SmartRefreshLayout): SmartRefreshState = SmartRefreshState(srl.isLoading)

@BindingAdapter("android:bind_smart_loadMoreEnable")
fun setSmartRefreshLayoutLoadMoreEnable(srl: SmartRefreshLayout, enable: Boolean) {
    srl.setEnableLoadMore(enable)
}

@BindingAdapter("android:bind_smart_refreshEnable")
fun setSmartRefreshLayoutRefreshEnable(srl: SmartRefreshLayout, enable: Boolean) {
    srl.setEnableRefresh(enable)
}
