package com.jalnorio.app.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where a page stands in a paged list. */
@Serializable
data class Pagination(val page: Int, @SerialName("per_page") val perPage: Int, val total: Int)
