/*
 * Decodes a list of assignments, and pagination is null when absent.
 */
package com.jalnorio.app.net

import kotlinx.serialization.Serializable

@Serializable
data class AssignmentsPage(
    val data: List<Assignment>,
    val pagination: Pagination? = null
)
