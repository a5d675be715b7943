/*
 * Null-aware emptiness check with a smart-cast contract, plus a list copy that refreshes or pages
 * data.
 */
@file:OptIn(ExperimentalContracts::class)

package com.dalmelor.raz.lib.tools.ext.common

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

object CollectionExtKoz {
    @JvmStatic
    fun isNotNullAndEmpty(c: Collection<*>?): Boolean = c.isNotNullAndEmpty()

    /**
     * Example: [1, 2] with list [3] gives [1, 2, 3], or just [3] when isRepeat is true; null
     * inputs count as empty.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> copy(src: List<T>?, list: List<T>?, isRepeat: Boolean = false): MutableList<T> = src.copy(list, isRepeat)
}

fun Collection<*>?.isNotNullAndEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullAndEmpty != null) }
    return !isNullOrEmpty()
}

/**
 * A new list, so that LiveData observers see a change: isRepeat (a refresh) replaces the content
 * with list, otherwise list is appended to this (the next page).
 */
fun <T> List<T>?.copy(list: List<T>?, isRepeat: Boolean = false): MutableList<T> =
    if (isRepeat) list.orEmpty().toMutableList() else (this.orEmpty() + list.orEmpty()).toMutableList()
