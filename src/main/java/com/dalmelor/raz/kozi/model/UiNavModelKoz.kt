/*
 * Describes a navigation target: an activity class, plus an optional single parameter and an
 * optional parameter list.
 */
package com.dalmelor.raz.kozi.model

import com.dalmelor.raz.lib.ui.act.BaseLibActivity

data class UiNavModelKoz(
    val actClazz: Class<out BaseLibActivity>,
    val param: JumpParam? = null,
    val params: ArrayList<out JumpParam>? = null
)
