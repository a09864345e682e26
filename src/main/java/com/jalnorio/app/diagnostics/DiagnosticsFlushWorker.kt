package com.jalnorio.app.diagnostics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalnorio.app.net.DiagnosticReport
import kotlinx.serialization.json.Json
import repository.DiagnosticsRepository
import upload.DiagnosticsUploader

/**
 * Drains queued DiagnosticReport files through the diagnostics uploader, deleting each file once it is sent.
 * Returns retry when any report failed.
 */
class DiagnosticsFlushWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val store = DiagnosticsStore.from(applicationContext)
        val dir = store.directory
        if (!dir.exists()) return Result.success()

        // A null listing (unreadable directory) counts as an empty queue; files are sent in
        // DiagnosticsFileOrder.
        val files = dir.listFiles()?.sortedWith(DiagnosticsFileOrder()) ?: return Result.success()
        if (files.isEmpty()) return Result.success()

        val uploader = DiagnosticsUploader.create(
            repository = DiagnosticsRepository.getInstance(applicationContext),
            store = store
        )
        val json = Json {
            // Extra JSON fields don't fail decoding.
            ignoreUnknownKeys = true
            encodeDefaults = false
        }

        var failures = 0
        for (file in files) {
            try {
                val report = json.decodeFromString<DiagnosticReport>(file.readText())
                uploader.send(report)
                // Reached only once send returns without throwing, so only sent files are removed.
                file.delete()
            } catch (e: Throwable) {
                // A failed report stays queued; the pass gives up after more than three failures
                if (++failures > 3) break
            }
        }
        // One failure means retry, even if later files were sent.
        return if (failures == 0) Result.success() else Result.retry()
    }
}
