/*
 * Clock-in request whose method defaults to mobile_gps, while geo and at default to null.
 */
package com.jalnorio.app.net

import kotlinx.serialization.Serializable

@Serializable
data class ClockInRequest(
    val method: String? = "mobile_gps",
    val geo: Geo? = null,
    val at: String? = null
)
