/*
 * One page of time entries; pagination decodes as null when absent.
 */
package com.jalnorio.app.net

import kotlinx.serialization.Serializable

@Serializable
data class TimeEntriesPage(
    val data: List<TimeEntry>,
    val pagination: Pagination? = null,
)
