/*
 * Sign-up body that maps camelCase fields to snake_case JSON keys; email, password and both names
 * are required, while phone and device id default to null.
 */
package com.jalnorio.app.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignupRequest(
    val email: String,
    val password: String,
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    @SerialName("phone_e164") val phoneE164: String? = null,
    @SerialName("device_id") val deviceId: String? = null,
)
