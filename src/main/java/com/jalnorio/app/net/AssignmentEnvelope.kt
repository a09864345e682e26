/*
 * Wraps a single Assignment under a required top-level data key.
 */
package com.jalnorio.app.net

import kotlinx.serialization.Serializable

@Serializable
data class AssignmentEnvelope(
    val data: Assignment
)
