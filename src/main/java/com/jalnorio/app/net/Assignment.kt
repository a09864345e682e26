/*
 * Models one assignment of a job to a worker, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.jalnorio.app.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Timestamps stay unparsed strings, and absent ones decode as null.
 */
@Serializable
data class Assignment(
    val id: String,
    @SerialName("job_id") val jobId: String,
    @SerialName("worker_id") val workerId: String,
    val status: String,
    @SerialName("offered_at") val offeredAt: String? = null,
    @SerialName("accepted_at") val acceptedAt: String? = null,
    @SerialName("declined_at") val declinedAt: String? = null
)
