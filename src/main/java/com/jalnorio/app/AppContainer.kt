package com.jalnorio.app

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.jalnorio.app.net.ApiClient

/** The app's shared services, built once by [JalnoRioApp]. */
class AppContainer(context: Context) {
    val logger = Logger()
    val preferences = Preferences(context)
    val apiClient = ApiClient(preferences)
}

/** Writes to android.util.Log; the level word ("debug", "info", "warn", "error") picks the priority. */
class Logger {
    fun log(tag: String, message: String, level: String) {
        val priority = when (level) {
            "debug" -> Log.DEBUG
            "warn" -> Log.WARN
            "error" -> Log.ERROR
            else -> Log.INFO
        }
        Log.println(priority, tag, message)
    }
}

class Preferences(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("jalnorio", Context.MODE_PRIVATE)
}
