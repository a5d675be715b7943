/*
 * Subclasses provide data rows through onCreateDataViewHolder and convert; header, footer and
 * empty rows come from views the caller hands in, get an ExtraViewHolder and are never bound. Each
 * extra view is given a number once, which is added to TYPE_HEADER or TYPE_FOOTER to form its view
 * type and matched again in onCreateViewHolder to find that view. Every change calls
 * notifyDataSetChanged, so every row is rebound.
 */
package com.dalmelor.raz.lib.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder

/**
 * @description RV single type Adapter with optional header, footer and empty views.
 * Adapter positions: headers first, then getDataCount() data rows, then footers. With no data
 * and an empty view set, the empty view takes the data rows' place and footers are not shown.
 */
abstract class BaseRvAdapter<E> : RecyclerView.Adapter<BaseRvViewHolder<E>>() {

    val mData: MutableList<E> = mutableListOf()

    private val headerViews = mutableListOf<View>()
    private val footerViews = mutableListOf<View>()
    private var emptyView: View? = null
    @LayoutRes
    private var emptyLayoutId: Int = 0
    /**
     * Numbers are handed out in first-seen order and never taken back, so a cleared footer keeps
     * its number; headers and footers share this counter.
     */
    private val extraTypes = HashMap<View, Int>()

    /**
     * Example: a first header gets 0 and a footer seen next gets 1, giving types 0x10000000 and
     * 0x20000001.
     */
    private fun extraType(view: View): Int = extraTypes.getOrPut(view) { extraTypes.size }

    /**
     * Replaces the data; null clears it.
     */
    open fun setData(list: List<E>?) {
        // A copy first: the caller may pass mData itself.
        val items = list?.toList().orEmpty()
        mData.clear()
        mData.addAll(items)
        notifyDataSetChanged()
    }

    open fun refresh(list: List<E>?) = setData(list)

    open fun getDataCount(): Int = mData.size

    fun hasHeader(): Boolean = headerViews.isNotEmpty()

    fun hasFooter(): Boolean = footerViews.isNotEmpty()

    /**
     * index is clamped into the current header list.
     */
    fun addHeaderView(view: View, index: Int = 0) {
        // A view already present is ignored and keeps its place.
        if (headerViews.contains(view)) return
        // Example: with two headers, index 5 becomes 2 (appended) and -1 becomes 0.
        headerViews.add(index.coerceIn(0, headerViews.size), view)
        notifyDataSetChanged()
    }

    /**
     * index is a hint (callers pass an adapter position); it is clamped into the footer list.
     */
    fun addFooterView(view: View, index: Int = footerViews.size) {
        if (footerViews.contains(view)) return
        footerViews.add(index.coerceIn(0, footerViews.size), view)
        notifyDataSetChanged()
    }

    fun clearFooterView() {
        if (footerViews.isEmpty()) return
        footerViews.clear()
        notifyDataSetChanged()
    }

    fun setEmptyView(@LayoutRes layoutId: Int) {
        // The two empty sources exclude each other: setting one clears the other.
        emptyView = null
        emptyLayoutId = layoutId
        notifyDataSetChanged()
    }

    fun setEmptyView(view: View) {
        emptyView = view
        emptyLayoutId = 0
        notifyDataSetChanged()
    }

    /**
     * Zero data alone is not enough; without either empty source an empty list shows its headers
     * and footers.
     */
    private fun showEmpty(): Boolean = getDataCount() == 0 && (emptyView != null || emptyLayoutId != 0)

    /**
     * Example: 2 headers, 5 data rows and 1 footer give 8; the same headers with no data and an
     * empty layout give 3, with the footer hidden.
     */
    override fun getItemCount(): Int =
        if (showEmpty()) headerViews.size + 1 else headerViews.size + getDataCount() + footerViews.size

    /**
     * Data rows answer TYPE_DATA; subclasses that override this keep header, footer and empty
     * rows by calling super for positions outside the data.
     */
    override fun getItemViewType(position: Int): Int {
        val dataPosition = position - headerViews.size
        return when {
            dataPosition < 0 -> TYPE_HEADER + extraType(headerViews[position])
            // Tested after headers, so while empty every later position is the empty row;
            // getItemCount leaves exactly one.
            showEmpty() -> TYPE_EMPTY
            // Example: 1 header and 3 data rows put position 4 at dataPosition 3, which is footer
            // index 3 - 3 = 0.
            dataPosition >= getDataCount() -> TYPE_FOOTER + extraType(footerViews[dataPosition - getDataCount()])
            else -> TYPE_DATA
        }
    }

    /**
     * In a grid, header and footer rows span the whole row; other rows keep the grid's own span sizes.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only a GridLayoutManager set before the adapter is attached gets full-width extra rows.
        val grid = recyclerView.layoutManager as? GridLayoutManager ?: return
        val lookup = grid.spanSizeLookup
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The range covers header and footer types but not TYPE_EMPTY, so the empty row and
            // data rows ask the previous lookup.
            override fun getSpanSize(position: Int): Int =
                if (getItemViewType(position) in TYPE_HEADER until TYPE_EMPTY) grid.spanCount
                else lookup.getSpanSize(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder<E> {
        // Ranges are tested from the top, since every footer type is also at least TYPE_HEADER;
        // anything unmatched, including a type whose view is no longer in its list, is built by
        // the subclass.
        val view = when {
            viewType == TYPE_EMPTY -> emptyView
                ?: LayoutInflater.from(parent.context).inflate(emptyLayoutId, parent, false)
            viewType >= TYPE_FOOTER -> footerViews.firstOrNull { extraTypes[it] == viewType - TYPE_FOOTER }
            viewType >= TYPE_HEADER -> headerViews.firstOrNull { extraTypes[it] == viewType - TYPE_HEADER }
            else -> null
        } ?: return onCreateDataViewHolder(parent, viewType)
        // A view can be in only one parent: take it out of a previous RecyclerView row.
        (view.parent as? ViewGroup)?.removeView(view)
        return ExtraViewHolder(view)
    }

    abstract fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder<E>

    override fun onBindViewHolder(holder: BaseRvViewHolder<E>, position: Int) {
        if (holder is ExtraViewHolder<*>) return
        val dataPosition = position - headerViews.size
        if (dataPosition in mData.indices) {
            convert(holder, mData[dataPosition])
        } else {
            // Rows past the data (a subclass counting more than mData) get no entity.
            convertNoData(holder)
        }
    }

    open fun convert(holder: BaseRvViewHolder<E>, entity: E) {
        holder.bindData(entity)
    }

    open fun convertNoData(holder: BaseRvViewHolder<E>) {}

    private class ExtraViewHolder<E>(view: View) : BaseRvViewHolder<E>(view) {
        override fun bindData(entity: E) {}
    }

    companion object {
        const val TYPE_DATA = 0
        /**
         * Each extra base lies far above small data types and leaves 0x10000000 numbers before the
         * next base.
         */
        const val TYPE_HEADER = 0x10000000
        const val TYPE_FOOTER = 0x20000000
        const val TYPE_EMPTY = 0x30000000
    }
}
