/*
 * Serializable pair of id and platform strings, nested as the data field of DeviceTokenResponse.
 */
package com.jalnorio.app.net

import kotlinx.serialization.Serializable

@Serializable
data class DeviceTokenData(val id: String, val platform: String)
