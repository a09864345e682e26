package com.jalnorio.app.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body sent when clocking out. Every field is optional: `breakMinutes`
 * defaults to 0, and the others are omitted when null.
 */
@Serializable
data class ClockOutRequest(
    @SerialName("break_minutes") val breakMinutes: Int = 0,
    val geo: Geo? = null,
    val at: String? = null,
    @SerialName("worker_notes") val workerNotes: String? = null,
)
