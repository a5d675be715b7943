/*
 * Serializable extra user data; when no intro is given or decoded, its default is fetched from a
 * string resource at construction.
 */
package com.dalmelor.raz.kozi.model.entity

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import kotlinx.serialization.Serializable

@Serializable
data class UserExtraEntityKoz(
    var birthday: Long = 0L,
    var intro: String = ResIdExtKoz.getString(R.string.koz_intro_empty),
    val topics: MutableList<String> = arrayListOf()
)
