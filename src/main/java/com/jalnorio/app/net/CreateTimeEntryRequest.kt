package com.jalnorio.app.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body for creating a time entry for an assignment. */
@Serializable
data class CreateTimeEntryRequest(
    @SerialName("assignment_id") val assignmentId: String,
)
