/*
 * Holds one gift's catalog data as a serializable, parcelable jump parameter, plus two flags for
 * data binding. The selection flag is one shared mutable instance, while the show flag is
 * recomputed from local files and user info on every read.
 */
package com.dalmelor.raz.kozi.model.entity

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.lib.tools.FileToolsKoz
import com.dalmelor.raz.lib.tools.ext.NumberExtKoz
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.orhanobut.logger.Logger
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class GiftEntityKoz(
    val diamond: String = "",
    val giftId: String = "",
    var iconUrl: String = "",
    val name: String = "",
    val orderNo: Int = 0,
    val remark: String = "",
    val count: Int = 0,
    val resUrl: String = "",
) : JumpParam(), Parcelable {
    /**
     * Kept out of serialization by Transient and out of the parcel because Parcelize writes only
     * constructor properties, so a restored copy starts unselected.
     */
    @Transient
    private val selected = ObservableBoolean(false)

    fun getSelected(): ObservableBoolean {
        return selected
    }

    // True when the gift file is not present locally, the user has spent before
    // and the balance is above the gift's diamond price.
    val show: ObservableBoolean
        get() {
            // The local file lookup is keyed on the gift's name, not its id.
            val exist = FileToolsKoz.isExistKoz(name).isNotEmpty()
            val show = !exist &&
                UserInfoLiveKoz.value?.totalCost.orElse(0) > 0 &&
                UserInfoLiveKoz.value?.balance.orElse(0L) > NumberExtKoz.toIntOrZero(diamond)
            Logger.e(show.toString() + "---" + diamond)
            // A fresh instance on each read, so a binding holding it never sees later balance
            // changes.
            return ObservableBoolean(show)
        }
}
