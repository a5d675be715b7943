/*
 * Wraps a mutable list of blocked-user entries for serialization, empty by default.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class BlacklistsEntityKoz(
    val blacklists: MutableList<BlackListEntityKoz> = mutableListOf()
)
