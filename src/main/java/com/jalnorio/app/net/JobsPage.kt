/*
 * Holds a list of Job under data; pagination is null when absent.
 */
package com.jalnorio.app.net

import kotlinx.serialization.Serializable

@Serializable
data class JobsPage(
    val data: List<Job>,
    val pagination: Pagination? = null,
)
