/*
 * Holds an anchor's profile as one record that is stored in the database, parcelled and
 * serialized, and derives display values from it. The derived getters build a new observable
 * wrapper on every read, so bindings never see later changes to the fields through an earlier
 * wrapper. The flag image is picked in two steps: a region sets the default, and a known country
 * code overrides it.
 */
package com.dalmelor.raz.kozi.model.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.live.CountryLiveKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.random.Random

/**
 * Age defaults to a random 20 to 26, since nextInt(7) yields 0 to 6. An id of 0 lets ObjectBox
 * assign one on insert.
 */
@Serializable
@Parcelize
@Entity
data class AnchorEntityKoz(
    var uid: String = "",
    var nickName: String = "",
    var avatar: String = "",
    var gender: Int = 0,
    var age: Int = Random.nextInt(7) + 20,
    var intro: String = ResIdExtKoz.getString(R.string.koz_intro_empty),
    var chargePerMin: String = "",
    var online: Int = 1,
    var countryCode: String = "",
    var region: String = "",
    var country: String = "",
    var birthday: Long = 0L,
    var pageId: Long = 0L,
    var role: Int = 0,
    var followed: Int = 1,                                      //关注：1，未关注：0
    @Id
    var id: Long = 0,
) : JumpParam() {
    val countryStr get() = ObservableField(CommonToolsKoz.getCountryKoz(region, countryCode))
    /**
     * Only exactly 1 counts as followed; any other value reads as false.
     */
    val follow get() = ObservableBoolean(followed == 1)
    /**
     * Checks only the entity's own region, so an empty region gives false even though nationalFlag
     * falls back.
     */
    val showFlag get() = ObservableBoolean(region == "all" || region == "es" || region == "af")
    val nationalFlag
        get(): Int {
            // Without an own region, fall back to the currently selected country's region
            val cRegion = region.ifEmpty { CountryLiveKoz.value?.region }
            // A null or unknown region falls to the USA flag. For example, an empty region while
            // the selected country's region is "es" gives the Spain flag.
            var flag = when(cRegion) {
                "all" -> R.mipmap.koz_flag_usa
                "es" -> R.mipmap.koz_flag_esp
                "af" -> R.mipmap.koz_flag_mdg
                else -> R.mipmap.koz_flag_usa
            }
            // A known country code takes precedence over the region flag
            flag = when(countryCode) {
                "VNM" -> R.mipmap.koz_flag_vnm
                "THA" -> R.mipmap.koz_flag_tha
                "PHL" -> R.mipmap.koz_flag_phl
                "PER" -> R.mipmap.koz_flag_per
                "MDG" -> R.mipmap.koz_flag_mdg
                "GHA" -> R.mipmap.koz_flag_gha
                "ARG" -> R.mipmap.koz_flag_arg
                "ESP" -> R.mipmap.koz_flag_esp
                "VEN" -> R.mipmap.koz_flag_ven
                "USA" -> R.mipmap.koz_flag_usa
                "NGA" -> R.mipmap.koz_flag_nga
                "COL" -> R.mipmap.koz_flag_col
                "ZAF" -> R.mipmap.koz_flag_zaf
                else -> flag
            }
            // Region "af" with code "GHA" gives Ghana; with "FRA" it keeps the Madagascar flag.
            return flag
        }
}
