/*
 * Refresh-token body whose field is serialized under the snake_case key refresh_token.
 */
package com.jalnorio.app.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshRequest(@SerialName("refresh_token") val refreshToken: String)
