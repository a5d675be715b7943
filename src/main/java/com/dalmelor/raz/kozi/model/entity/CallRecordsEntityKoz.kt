/*
 * Serializable wrapper holding a list of call records; input without the list decodes to an empty
 * list.
 */
package com.dalmelor.raz.kozi.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class CallRecordsEntityKoz(
    val callRecords: List<CallRecordEntityKoz> = ArrayList()
)
