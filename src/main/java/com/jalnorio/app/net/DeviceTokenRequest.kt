package com.jalnorio.app.net

import kotlinx.serialization.Serializable

/** Device push token body: `{ platform, token }`; the secondary constructor uses platform "android". */
@Serializable
data class DeviceTokenRequest(val platform: String, val token: String) {
    /**
     * Neither property has a default, so both keys are always serialized.
     */
    constructor(token: String) : this(platform = "android", token = token)
}
