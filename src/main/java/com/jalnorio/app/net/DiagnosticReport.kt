package com.jalnorio.app.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One queued diagnostics report. */
@Serializable
data class DiagnosticReport(val message: String, @SerialName("created_at") val createdAt: String)
