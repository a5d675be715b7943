/*
 * Holds one serializable call record and builds two display strings from duration and startTime
 * once, when each instance is constructed.
 */
package com.dalmelor.raz.kozi.model.entity

import androidx.databinding.ObservableField
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.lib.tools.ext.common.condition
import com.dalmelor.raz.lib.tools.ext.dateFormatKoz
import com.dalmelor.raz.lib.tools.ext.string
import com.dalmelor.raz.lib.tools.ext.toLongTimeKoz
import kotlin.random.Random
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A missing age gets a random default from 20 to 26, since nextInt(7) yields 0 to 6.
 */
@Serializable
data class CallRecordEntityKoz(
    val age: Int = Random.nextInt(7) + 20,
    val avatar: String = "",
    val gender: Int = 0,
    val nickName: String = "",
    val countryCode: String = "",
    val online: Int = 0,
    val pageId: Long = 0,
    val calleeId: Long = 0,
    val callerId: Long = 0,
    val region: String = "",
    val duration: Int = 0,
    val startTime: String = ""
) {

    /**
     * Not serialized; the localized label is followed by duration times 1000, so 75 becomes 75000
     * before mm:ss formatting.
     */
    @Transient
    val durationStr: ObservableField<String> =
        ObservableField(
            "${R.string.koz_video_chat_duration.string} ${
                (duration * 1000).dateFormatKoz("mm:ss")
            }"
        )

    @Transient
    val startTimeStr: ObservableField<String> =
        ObservableField(
            if ((startTime.length > 0).condition) {
                // Only the text before the first T is parsed with dd/MM/yyyy HH:mm; an empty
                // startTime yields an empty string.
                startTime.split("T")[0].toLongTimeKoz("dd/MM/yyyy HH:mm").dateFormatKoz()
            } else {
                ""
            }
        )
}
