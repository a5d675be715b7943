/*
 * Converts positions from list-diff callbacks into adapter positions and passes them to the
 * adapter's RecyclerView notify calls. If the adapter is a BaseRvAdapter or a BaseRvListAdapter
 * that reports a header, every position is moved up by one, because the header takes one row
 * before the data rows. Counts and payloads are passed on unchanged. Any other adapter gets the
 * positions exactly as given.
 */
package com.dalmelor.raz.lib.adapter.callback

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.dalmelor.raz.lib.adapter.base.BaseRvAdapter
import com.dalmelor.raz.lib.adapter.base.BaseRvListAdapter

/**
 * @description RV Adapter callback:
 *      An implementation of [ListUpdateCallback] that dispatches update events
 *      to the given adapter.
 */

class AdapterListUpdateCallback(private val mAdapter: RecyclerView.Adapter<*>) :
    ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {
        var mPosition: Int = position
        // With a header, an insert at data position 0 is reported at adapter position 1, so the
        // header row is not treated as new.
        if (mAdapter is BaseRvAdapter<*> && mAdapter.hasHeader()) {
            mPosition += 1
        } else if (mAdapter is BaseRvListAdapter<*> && mAdapter.hasHeader()) {
            mPosition += 1
        }
        mAdapter.notifyItemRangeInserted(mPosition, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        var mPosition: Int = position
        if (mAdapter is BaseRvAdapter<*> && mAdapter.hasHeader()) {
            mPosition += 1
        } else if (mAdapter is BaseRvListAdapter<*> && mAdapter.hasHeader()) {
            mPosition += 1
        }
        mAdapter.notifyItemRangeRemoved(mPosition, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        var mFromPosition: Int = fromPosition
        var mToPosition: Int = toPosition
        if (mAdapter is BaseRvAdapter<*> && mAdapter.hasHeader()) {
            // Both ends of the move are shifted, so a move from 2 to 5 is reported as 3 to 6.
            mFromPosition += 1
            mToPosition += 1
        } else if (mAdapter is BaseRvListAdapter<*> && mAdapter.hasHeader()) {
            mFromPosition += 1
            mToPosition += 1
        }
        mAdapter.notifyItemMoved(mFromPosition, mToPosition)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        var mPosition: Int = position
        if (mAdapter is BaseRvAdapter<*> && mAdapter.hasHeader()) {
            mPosition += 1
        } else if (mAdapter is BaseRvListAdapter<*> && mAdapter.hasHeader()) {
            mPosition += 1
        }
        // The payload is passed on so the adapter can do a partial rebind instead of a full one.
        mAdapter.notifyItemRangeChanged(mPosition, count, payload)
    }

}
