/*
 * Wraps a single Job under a top-level data key for deserialization.
 */
package com.jalnorio.app.net

import kotlinx.serialization.Serializable

@Serializable
data class JobEnvelope(val data: Job)
