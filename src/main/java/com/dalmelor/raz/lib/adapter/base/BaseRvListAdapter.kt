/*
 * submitList passes lists to AsyncListDiffer, which compares them in the background and reports
 * the changes to AdapterListUpdateCallback; currentList is the list last applied. Every count and
 * lookup adds one for the header, so with a header position p shows item p - 1.
 */
package com.dalmelor.raz.lib.adapter.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalmelor.raz.lib.adapter.callback.AdapterListUpdateCallback
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder

/**
 * @description RV Adapter whose list is diffed off the main thread, with an optional single
 * header at position 0 (AdapterListUpdateCallback shifts the diff's positions past it).
 */
abstract class BaseRvListAdapter<E : Any>(diffCallback: DiffUtil.ItemCallback<E>) :
    RecyclerView.Adapter<BaseRvViewHolder<E>>() {

    private val differ = AsyncListDiffer(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(diffCallback).build()
    )
    private var headerView: View? = null

    val currentList: List<E> get() = differ.currentList

    fun submitList(list: List<E>?) = differ.submitList(list)

    fun hasHeader(): Boolean = headerView != null

    /**
     * A new or removed header shifts every position, so everything is rebound.
     */
    fun setHeaderView(view: View?) {
        headerView = view
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = currentList.size + if (hasHeader()) 1 else 0

    /**
     * Other positions take RecyclerView's default type 0.
     */
    override fun getItemViewType(position: Int): Int =
        if (hasHeader() && position == 0) TYPE_HEADER else super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder<E> {
        val header = headerView
        if (viewType == TYPE_HEADER && header != null) {
            (header.parent as? ViewGroup)?.removeView(header)
            return object : BaseRvViewHolder<E>(header) {
                override fun bindData(entity: E) {}
            }
        }
        return onCreateDataViewHolder(parent, viewType)
    }

    abstract fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder<E>

    override fun onBindViewHolder(holder: BaseRvViewHolder<E>, position: Int) {
        if (hasHeader() && position == 0) return
        // Example: with a header, position 3 reads currentList[2]; without one, currentList[3].
        holder.bindData(currentList[position - if (hasHeader()) 1 else 0])
    }

    companion object {
        const val TYPE_HEADER = 0x10000000
    }
}
