/*
 * Lookups scan providers in addProvider order with isItemViewType, so getProvider and
 * getItemViewType always agree: a provider added second has type 1. A duplicate is kept but never
 * reached.
 */
package com.dalmelor.raz.lib.adapter

/**
 * The item types of a multi-type list, in the order they were added; the first provider that
 * accepts an item handles it.
 */
class ProviderManagerKoz<VM, E> {

    private val providers = mutableListOf<IDBViewProviderKoz>()

    fun addProvider(provider: IDBViewProviderKoz) {
        providers.add(provider)
    }

    fun getProvider(item: E): IDBViewProviderKoz? = providers.firstOrNull { it.isItemViewType(item) }

    /**
     * The index of the item's provider, -1 when none accepts it.
     */
    fun getItemViewType(item: E): Int = providers.indexOfFirst { it.isItemViewType(item) }
}
