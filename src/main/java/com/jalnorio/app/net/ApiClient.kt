/*
 * Every call goes through post, which reads the base URL preference afresh, sends the JSON body
 * and either returns the response text for decoding or throws. The typed methods only encode the
 * request and decode the answer.
 */
package com.jalnorio.app.net

import com.jalnorio.app.Preferences
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The backend API over plain HttpURLConnection, JSON in and out. The base URL is the
 * [BASE_URL_KEY] preference; a refused call (not 2xx) throws an IOException.
 */
class ApiClient(private val preferences: Preferences) {
    /**
     * Extra fields in backend answers are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun registerDeviceToken(request: DeviceTokenRequest, accessToken: String): DeviceTokenResponse =
        json.decodeFromString(post("devices", json.encodeToString(request), accessToken))

    fun sendDiagnostic(report: DiagnosticReport): DiagnosticAck =
        json.decodeFromString(post("diagnostics", json.encodeToString(report), null))

    private fun post(path: String, body: String, accessToken: String?): String {
        val base = preferences.sharedPreferences.getString(BASE_URL_KEY, null) ?: DEFAULT_BASE_URL
        val connection = URL(base + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            if (accessToken != null) connection.setRequestProperty("Authorization", "Bearer $accessToken")
            connection.outputStream.use { it.write(body.toByteArray()) }
            // Reading the code completes the request. A 401 becomes IOException "POST devices
            // refused: HTTP 401", which callers log.
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("POST $path refused: HTTP $code")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            // Runs on both the return and the throw.
            connection.disconnect()
        }
    }

    companion object {
        const val BASE_URL_KEY = "api_base_url"
        const val DEFAULT_BASE_URL = "http://localhost:8080/"
    }
}
