package upload

import com.jalnorio.app.diagnostics.DiagnosticsStore
import com.jalnorio.app.net.DiagnosticAck
import com.jalnorio.app.net.DiagnosticReport
import repository.DiagnosticsRepository

/** Uploads one report through the repository; throws when the backend refuses it, so its file stays queued. */
class DiagnosticsUploader(private val repository: DiagnosticsRepository, val store: DiagnosticsStore) {
    fun send(report: DiagnosticReport): DiagnosticAck = repository.send(report)

    companion object {
        fun create(repository: DiagnosticsRepository, store: DiagnosticsStore) = DiagnosticsUploader(repository, store)
    }
}
