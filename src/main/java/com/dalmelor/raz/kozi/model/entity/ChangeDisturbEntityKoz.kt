package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Serializable

/**
 * Do-not-disturb change sent on "event_change_do_not_disturb_koz" to MainActKoz, which reports
 * status and type to the server.
 */
@Serializable
data class ChangeDisturbEntityKoz(val status: Int = 0, val type: Int = 0)
