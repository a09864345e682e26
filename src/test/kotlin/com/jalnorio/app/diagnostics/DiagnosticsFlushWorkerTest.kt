/*
 * Runs the flush worker's doWork directly against report files in the store directory, with the
 * API base URL pointed at the BackendStub server. It checks the send order, which files stay and
 * the returned Result.
 */
package com.jalnorio.app.diagnostics

import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.jalnorio.app.JalnoRioApp
import com.jalnorio.app.net.ApiClient
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStub

@RunWith(RobolectricTestRunner::class)
class DiagnosticsFlushWorkerTest {
    private val backend = BackendStub()
    /**
     * commit writes synchronously, so the base URL is in place before any flush runs.
     */
    private val app = (RuntimeEnvironment.getApplication() as JalnoRioApp).apply {
        container.preferences.sharedPreferences.edit().putString(ApiClient.BASE_URL_KEY, backend.baseUrl).commit()
        // The flush enqueued at start must not run beside the one under test.
        WorkManager.getInstance(this).cancelUniqueWork(JalnoRioApp.DIAGNOSTICS_FLUSH).result.get()
    }
    private val dir = DiagnosticsStore.from(app).directory.apply { mkdirs() }

    @After
    fun stopBackend() = backend.close()

    /**
     * Bypasses WorkManager scheduling; runBlocking waits for doWork to finish on the test thread.
     */
    private fun flush() = runBlocking { TestListenableWorkerBuilder<DiagnosticsFlushWorker>(app).build().doWork() }

    private fun queue(name: String, content: String, modified: Long) =
        File(dir, name).apply { writeText(content); setLastModified(modified) }

    @Test
    fun sendsValidReportsOldestFirstAndKeepsTheBadOne() {
        // The modified times make c oldest, b next and a newest, the reverse of name order. b.json
        // cannot parse and must stay, and the extra key in a.json must not stop it being sent.
        queue("a.json", """{"message":"second","created_at":"t2","extra":1}""", 3_000_000)
        queue("b.json", "not json", 2_000_000)
        queue("c.json", """{"message":"first","created_at":"t1"}""", 1_000_000)
        assertEquals(Result.retry(), flush())
        assertEquals(listOf("first", "second"), backend.diagnostics.map { it["message"]!!.jsonPrimitive.content })
        assertEquals(listOf("b.json"), dir.list()!!.toList())
    }

    @Test
    fun passEndsAfterTheFourthFailure() {
        // Times 0 to 5000 in steps of 1000 keep the list order. "{}" lacks the required keys, so
        // bad4 is the fourth failure and the pass stops before unsent.
        listOf("bad1", "bad2", "bad3", "sent", "bad4", "unsent").forEachIndexed { i, name ->
            queue("$name.json", if (name.startsWith("bad")) "{}" else """{"message":"$name","created_at":"t"}""", i * 1000L)
        }
        assertEquals(Result.retry(), flush())
        assertEquals(listOf("sent"), backend.diagnostics.map { it["message"]!!.jsonPrimitive.content })
    }

    @Test
    fun emptyQueueSucceeds() = assertEquals(Result.success(), flush())
}
