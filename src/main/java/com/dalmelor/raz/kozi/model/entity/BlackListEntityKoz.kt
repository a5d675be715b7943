/*
 * Holds one serializable blocked-user record and derives a display label from its timestamp.
 */
package com.dalmelor.raz.kozi.model.entity

import androidx.databinding.ObservableField
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TimeExtKoz
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Date

@Serializable
data class BlackListEntityKoz(
    val avatar: String = "",
    val blackUid: String = "",
    val nickName: String = "",
    val timestamp: Long = System.currentTimeMillis(),
) {
	/**
	 * Kept out of serialization and built once at construction, so each decoded entry rebuilds it
	 * from the string resource prefix plus timestamp formatted dd/MM/yyyy.
	 */
	@Transient
    val time: ObservableField<String> = ObservableField(ResIdExtKoz.getString(R.string.koz_pull_black_time) + TimeExtKoz.dateFormatKoz(Date(timestamp), "dd/MM/yyyy"))
}
