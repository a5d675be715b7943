/*
 * Extension functions that ask a RecyclerView's layout manager whether the first or last adapter
 * item is fully shown, find the last visible position, and scroll to either end. Each query
 * branches on the layout manager type and returns false or -1 when the manager is missing or of
 * another type. The scroll helpers act through the adapter's current item count.
 */
package com.dalmelor.raz.lib.tools.ext.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView.isTop(): Boolean {
    return when (val lm = layoutManager) {
        is LinearLayoutManager -> {
            lm.findFirstCompletelyVisibleItemPosition() == 0
        }
        is GridLayoutManager -> {
            lm.findFirstCompletelyVisibleItemPosition() == 0
        }
        is StaggeredGridLayoutManager -> {
            // A staggered grid reports one position per span, so the list is at the top if any
            // span fully shows item 0.
            lm.findFirstCompletelyVisibleItemPositions(null).contains(0)
        }
        else -> {
            false
        }
    }
}

fun RecyclerView.isBottom(): Boolean {
    return when (val lm = layoutManager) {
        is LinearLayoutManager -> {
            val last = lm.findLastCompletelyVisibleItemPosition()
            // Compares with the adapter's last item, not the last drawn item. An empty list gives
            // -1 on both sides, so it counts as bottom.
            last == lm.itemCount - 1
        }
        is GridLayoutManager -> {
            val last = lm.findLastCompletelyVisibleItemPosition()
            last == lm.itemCount - 1
        }
        is StaggeredGridLayoutManager -> {
            val items = lm.findLastCompletelyVisibleItemPositions(null)
            // Counts as the bottom if any span fully shows the adapter's last item.
            items.contains(lm.itemCount - 1)
        }
        else -> {
            false
        }
    }
}

fun RecyclerView.getLastVisiblePosition(): Int {
    return when (val lm = layoutManager) {
        is LinearLayoutManager -> {
            lm.findLastVisibleItemPosition()
        }
        is GridLayoutManager -> {
            lm.findLastVisibleItemPosition()
        }
        is StaggeredGridLayoutManager -> {
            val items = lm.findLastVisibleItemPositions(null)
            // Takes the largest position across spans. For example, spans [7, 9] give 9, and an
            // empty array gives -1.
            items.maxOrNull() ?: -1
        }
        else -> {
            -1
        }
    }
}

fun RecyclerView.scrollToTop(smooth: Boolean = true) {
    // post runs the scroll on a later pass of the main looper, after work already queued there,
    // such as a layout requested by an adapter update.
    post {
        adapter?.let {
            if (smooth) smoothScrollToPosition(0) else scrollToPosition(0)
        }
    }
}

fun RecyclerView.scrollToBottom(smooth: Boolean = true) {
    adapter?.let {
        // Skips an empty adapter, where itemCount - 1 would be the invalid position -1.
        if (it.itemCount > 0) {
            if (smooth) smoothScrollToPosition(it.itemCount - 1) else scrollToPosition(it.itemCount - 1)
        }
    }
}
