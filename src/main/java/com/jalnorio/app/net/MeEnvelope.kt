/*
 * Wraps one Me object under the data key for kotlinx serialization.
 */
package com.jalnorio.app.net

import kotlinx.serialization.Serializable

@Serializable
data class MeEnvelope(val data: Me)
