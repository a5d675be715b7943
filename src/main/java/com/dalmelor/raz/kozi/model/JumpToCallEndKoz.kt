/*
 * Carries an ended call's details as a serializable, parcelable jump parameter, and derives
 * display strings for data binding from its completeCall entity.
 */
package com.dalmelor.raz.kozi.model

import androidx.databinding.ObservableField
import com.dalmelor.raz.kozi.model.entity.CompleteCallEntityKoz
import com.dalmelor.raz.lib.tools.ext.TimeExtKoz
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class JumpToCallEndKoz constructor(
    val uid: Long = 0,
    @Contextual
    val content: InvitationContentKoz= InvitationContentKoz(),
    @Contextual
    val completeCall: CompleteCallEntityKoz= CompleteCallEntityKoz(),
    val isCaller: Boolean = false,
    val callType: Int = 0,
    val extra: MessageExtraKoz? = null,
    val isBusy: Boolean = false
) : JumpParam() {

    /**
     * Each read builds a new ObservableField, so a binding holding an earlier instance never sees
     * later values.
     */
    val duration: ObservableField<String>
        get() {
            // Duration is scaled by 1000 as a Long before formatting with the mm:ss pattern, so 75
            // becomes 75000L.
            val dateFormat = TimeExtKoz.dateFormatKoz(completeCall.duration * 1000L, "mm:ss")
            return ObservableField(dateFormat)
        }
    val balance: ObservableField<String>
        get() {
            return ObservableField(completeCall.balance.toString())
        }
}
