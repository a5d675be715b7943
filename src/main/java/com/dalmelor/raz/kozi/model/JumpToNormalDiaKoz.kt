/*
 * Carries the title, content, tip text and the positive/negative labels and cancel flags of a jump
 * target, parcelable and serializable so it can travel as a JumpParam.
 */
package com.dalmelor.raz.kozi.model

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both label defaults call ResIdExtKoz.getString each time an instance is built without them, not
 * once per class; omitted text fields default to empty strings.
 */
@Parcelize
@Serializable
data class JumpToNormalDiaKoz(
    val title: String = "",
    val content: String = "",
    val positiveStr: String = ResIdExtKoz.getString(R.string.koz_understood),
    val showCancel: Boolean = true,
    val isCancelable: Boolean = true,
    val negativeStr: String = ResIdExtKoz.getString(R.string.koz_cancel),
    val contentTip: String = ""
) : JumpParam() {
}
