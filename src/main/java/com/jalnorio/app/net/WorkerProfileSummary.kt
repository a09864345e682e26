/*
 * Decodable worker profile: only id is required; snake_case JSON fields map to nullable properties
 * defaulting to null when missing.
 */
package com.jalnorio.app.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkerProfileSummary(
    val id: String,
    @SerialName("worker_code") val workerCode: String? = null,
    @SerialName("legal_first_name") val legalFirstName: String? = null,
    @SerialName("legal_last_name") val legalLastName: String? = null,
)
