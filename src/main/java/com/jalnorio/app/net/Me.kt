package com.jalnorio.app.net

import kotlinx.serialization.Serializable

/** The signed-in user. */
@Serializable
data class Me(val id: String, val email: String)
