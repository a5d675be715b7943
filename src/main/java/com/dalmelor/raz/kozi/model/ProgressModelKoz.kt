/*
 * An immutable holder of one cancelable flag, which is false unless passed explicitly.
 */
package com.dalmelor.raz.kozi.model

data class ProgressModelKoz(
    val cancelable: Boolean = false
)
