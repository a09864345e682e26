/*
 * Checks that application start under Robolectric has built the container and left exactly one
 * flush enqueued.
 */
package com.jalnorio.app

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.jalnorio.app.diagnostics.DiagnosticsFlushWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startBuildsTheContainerAndEnqueuesTheDiagnosticsFlush() {
        val app = RuntimeEnvironment.getApplication() as JalnoRioApp
        assertNotNull(app.container.apiClient)
        // single() fails if the unique name has no entry or has several.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(JalnoRioApp.DIAGNOSTICS_FLUSH).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // OneTimeWorkRequest.from tags the request with the worker's class name, and the set must
        // hold nothing else.
        assertEquals(setOf(DiagnosticsFlushWorker::class.java.name), work.tags)
    }
}
