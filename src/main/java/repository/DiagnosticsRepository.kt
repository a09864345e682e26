package repository

import android.content.Context
import com.jalnorio.app.JalnoRioApp
import com.jalnorio.app.net.ApiClient
import com.jalnorio.app.net.DiagnosticAck
import com.jalnorio.app.net.DiagnosticReport

/** Sends diagnostics reports to the backend through the app container's API client. */
class DiagnosticsRepository(private val apiClient: ApiClient) {
    fun send(report: DiagnosticReport): DiagnosticAck = apiClient.sendDiagnostic(report)

    companion object {
        fun getInstance(context: Context) =
            DiagnosticsRepository((context.applicationContext as JalnoRioApp).container.apiClient)
    }
}
