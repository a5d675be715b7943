/*
 * Holds a moment post's author and content fields, serializable and parcelable, plus values
 * derived for data binding. The display date and the ownership flag are computed once at
 * construction. The liked flag is recomputed from a cached id list on each read.
 */
package com.dalmelor.raz.kozi.model.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.dateFormatKoz
import com.dalmelor.raz.lib.tools.ext.decodeStringKoz
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.decodeFromString

@Parcelize
@Serializable
data class MomentEntityKoz(
    val uid: String = "",
    var nickName: String = "",
    var avatar: String = "",
    var gender: Int = 0,
    var age: Int = 0,
    var content: String = "",
    val online: Int = 0,
    val countryCode: String = "",
    val country: String = "",
    var followed: Int = 0,
    val id: Long = 0,
    var likedTimes: Int = 0,
    val publishTime: Long = 0,
    val region: String = "",
    val resUrl: String = "",
    val status: Int = 0,
    val type: Int = 0,
) : JumpParam() {

    /**
     * Excluded from serialization; publishTime is read as epoch milliseconds, so the default 0
     * shows the epoch date.
     */
    @Transient
    val time = ObservableField(
        dateFormatKoz(Date(publishTime), "dd/MM/yyyy")
    )

    /**
     * Fixed at construction; with no current user the comparison is against null and yields false.
     */
    @Transient
    val isMine = ObservableBoolean(uid == UserInfoLiveKoz.value?.uid)

    // Liked state is read from the cached list of liked moment ids on every access.
    @Transient
    val like: ObservableBoolean
        get() {
            // A missing or blank cache entry yields an empty list, so the moment reads as not
            // liked.
            val list: List<Long> = "data_cache_moment_id_list_koz".decodeStringKoz()
                .takeIf { !it.isNullOrBlank() }?.let {
                    // A decoded null also falls back to the empty list.
                    jsonDefault.decodeFromString<List<Long>?>(it)
                } ?: emptyList()
            // Each read builds a new ObservableBoolean, so observers of an earlier instance see no
            // change.
            return ObservableBoolean(
                list.contains(id).condition
            )
        }
}
