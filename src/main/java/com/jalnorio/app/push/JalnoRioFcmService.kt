/*
 * Handles Firebase messaging callbacks: incoming messages are only logged by id and data keys,
 * while a rotated token is saved to preferences, flagged unregistered, then registered off the
 * main thread when a session exists.
 */
package com.jalnorio.app.push

import androidx.core.content.edit
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalnorio.app.JalnoRioApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class JalnoRioFcmService : FirebaseMessagingService() {
    /**
     * SupervisorJob keeps one failed registration from cancelling the scope for later token
     * rotations.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val app = applicationContext as? JalnoRioApp ?: return
        app.container.logger.log("push", "fcm message id=${message.messageId} data_keys=${message.data.keys.toList()}", "info")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val app = applicationContext as? JalnoRioApp ?: return
        val container = app.container
        val prefs = container.preferences
        prefs.sharedPreferences.edit { putString("fcm_token", token) }
        // Reset to false on every rotation, including when no session exists and registration is
        // skipped.
        prefs.sharedPreferences.edit().putBoolean("fcm_token_registered", false).apply()
        container.logger.log("push", "fcm token rotated", "info")
        // Only register the new token when a user session exists
        if (prefs.sharedPreferences.getString("access_token", null) == null) return
        scope.launch {
            registerFcmToken(container, token)
        }
    }
}
