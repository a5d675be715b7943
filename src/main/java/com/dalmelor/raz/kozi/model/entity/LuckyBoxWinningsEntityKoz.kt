/*
 * Serializable holder for a mutable list of lucky box winnings, starting empty when no list is
 * given.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Contextual

@kotlinx.serialization.Serializable
data class LuckyBoxWinningsEntityKoz(@Contextual val winnings:MutableList<LuckyBoxWinningEntityKoz>  = arrayListOf())
