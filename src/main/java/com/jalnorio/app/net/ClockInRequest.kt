package com.jalnorio.app.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without arguments, method is "mobile_gps"; geo and at stay null.
 */
@Serializable
data class ClockInRequest(
    val method: String? = "mobile_gps",
    val geo: Geo? = null,
    @SerialName("at") val at: String? = null
)
