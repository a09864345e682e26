package com.jalnorio.app.diagnostics

import android.content.Context
import java.io.File

/** The queue of DiagnosticReport files waiting to be sent: one JSON file each under the app's files dir. */
class DiagnosticsStore(val directory: File) {
    companion object {
        fun from(context: Context) = DiagnosticsStore(File(context.filesDir, "diagnostics"))
    }
}
