/*
 * Holds a serializable configuration record whose fields all default to empty, false or zero, so
 * absent keys still deserialize. Only dontDisturbMode is mutable, and isDontDisturb exposes it as
 * a bindable flag.
 */
package com.dalmelor.raz.kozi.model.entity

import androidx.databinding.ObservableBoolean
import kotlinx.serialization.Serializable

@Serializable
data class BasicEntityKoz(
    val adAppKey: String = "",
    val aiHelpInfo: String = "",
    val serverTime: String = "",
    val versionName: String = "",
    val ossEndpoint: String = "",
    val ossBucketName: String = "",
    val imageDomain: String = "",
    val agoraAppId: String = "",
    val agoraRtmToken: String = "",
    val rongCloudToken: String = "",
    val adjustAppId: String = "",
    val rongAppKey: String = "",
    var dontDisturbMode: String = "",
    val anchorDownloadUrl: String = "",
    val afAppId: String = "",
    val helpInfoGo888: Boolean = false,
    val autoMatchMode: Boolean = false,
    val extFields: String = "",
    val videoSizeLevel: Int = 0,
    val whatsAppAll: String = "",
    val whatsAppAr: String = "",
    val whatsAppEs: String = "",
    val whatsAppId: String = "",
    val whatsAppIn: String = "",
    val whatsAppPt: String = "",
    val whatsAppRu: String = "",
    val whatsAppTr: String = "",
    val whatsAppTh: String = "",

) {
    /**
     * Each call makes a new ObservableBoolean holding a snapshot, so later changes to
     * dontDisturbMode do not update it.
     */
    fun isDontDisturb(): ObservableBoolean {
        // Only the exact, case-sensitive "opened" yields true; the empty default gives false.
        return ObservableBoolean(dontDisturbMode == "opened")
    }
}
