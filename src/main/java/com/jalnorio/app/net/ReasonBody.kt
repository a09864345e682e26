/*
 * Holds one optional reason string, which decodes as null when absent.
 */
package com.jalnorio.app.net

import kotlinx.serialization.Serializable

@Serializable
data class ReasonBody(val reason: String? = null)
