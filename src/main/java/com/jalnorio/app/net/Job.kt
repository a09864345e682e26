package com.jalnorio.app.net

import kotlinx.serialization.Serializable

/** A job that workers are assigned to. */
@Serializable
data class Job(val id: String, val title: String)
