package com.jalnorio.app.net

import kotlinx.serialization.Serializable

/** The backend's id for a received diagnostics report. */
@Serializable
data class DiagnosticAckData(val id: String)
