package com.jalnorio.app.push

import androidx.core.content.edit
import com.jalnorio.app.AppContainer
import com.jalnorio.app.net.DeviceTokenRequest

/**
 * Registers the push token with the backend under the signed-in user's access token. A refused or
 * failed call is logged and leaves fcm_token_registered false; nothing is thrown.
 */
suspend fun registerFcmToken(container: AppContainer, token: String) {
    val prefs = container.preferences.sharedPreferences
    val accessToken = prefs.getString("access_token", null) ?: return
    try {
        val response = container.apiClient.registerDeviceToken(DeviceTokenRequest(token), accessToken)
        prefs.edit { putBoolean("fcm_token_registered", true) }
        container.logger.log("push", "fcm token registered id=${response.data.id}", "info")
    } catch (e: Exception) {
        container.logger.log("push", "fcm token registration failed: ${e.message}", "warn")
    }
}
