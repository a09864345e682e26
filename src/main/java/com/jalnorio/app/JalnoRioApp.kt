/*
 * Starts the app: builds the shared container first, then enqueues one diagnostics flush under a
 * unique name. KEEP leaves an already queued or running flush in place, so a relaunch does not add
 * a second one.
 */
package com.jalnorio.app

import android.app.Application
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.jalnorio.app.diagnostics.DiagnosticsFlushWorker

/** The application: builds the [AppContainer] and schedules the diagnostics flush as unique work. */
class JalnoRioApp : Application(), Configuration.Provider {
    lateinit var container: AppContainer
        private set

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        container = AppContainer(this)
        WorkManager.getInstance(this).enqueueUniqueWork(
            DIAGNOSTICS_FLUSH, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(DiagnosticsFlushWorker::class.java)
        )
    }

    companion object {
        /**
         * Unique work name; the tests find and cancel the flush by this name.
         */
        const val DIAGNOSTICS_FLUSH = "diagnostics_flush"
    }
}
