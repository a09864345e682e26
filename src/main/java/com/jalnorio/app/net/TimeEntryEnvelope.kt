package com.jalnorio.app.net

import kotlinx.serialization.Serializable

/** Wraps a single [TimeEntry] under the "data" key. */
@Serializable data class TimeEntryEnvelope(val data: TimeEntry)
