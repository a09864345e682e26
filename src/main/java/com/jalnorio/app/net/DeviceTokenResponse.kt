/*
 * Envelope holding one DeviceTokenData under the key data, which has no default and so is
 * required.
 */
package com.jalnorio.app.net

import kotlinx.serialization.Serializable

@Serializable
data class DeviceTokenResponse(val data: DeviceTokenData)
