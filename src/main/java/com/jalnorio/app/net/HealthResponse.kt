/*
 * Health payload: status is required; database, redis and timestamp become null when omitted.
 */
package com.jalnorio.app.net

import kotlinx.serialization.Serializable

@Serializable
data class HealthResponse(
    val status: String,
    val database: String? = null,
    val redis: String? = null,
    val timestamp: String? = null,
)
