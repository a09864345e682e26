/*
 * Envelope holding one DiagnosticAckData under the key data, which has no default and so is
 * required.
 */
package com.jalnorio.app.net

import kotlinx.serialization.Serializable

@Serializable
data class DiagnosticAck(val data: DiagnosticAckData)
