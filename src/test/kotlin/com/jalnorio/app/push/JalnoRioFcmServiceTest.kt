/*
 * Drives JalnoRioFcmService's token and message callbacks against the BackendStub server. It
 * checks the results through the shared preferences, the bodies the server recorded and the
 * messages logged under the push tag.
 */
package com.jalnorio.app.push

import com.google.firebase.messaging.RemoteMessage
import com.jalnorio.app.JalnoRioApp
import com.jalnorio.app.net.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import stubs.BackendStub

@RunWith(RobolectricTestRunner::class)
class JalnoRioFcmServiceTest {
    private val backend = BackendStub()
    /**
     * These are the app container's preferences, which registration reads too; they get the
     * server's base URL before the service is built.
     */
    private val prefs = (RuntimeEnvironment.getApplication() as JalnoRioApp).container.preferences.sharedPreferences
        .apply { edit().putString(ApiClient.BASE_URL_KEY, backend.baseUrl).commit() }
    private val service = Robolectric.buildService(JalnoRioFcmService::class.java).create().get()

    @After
    fun stopBackend() = backend.close()

    private fun logs() = ShadowLog.getLogsForTag("push").map { it.msg }

    /**
     * Registration finishes off the test thread, so this polls the log every 20 ms and fails after
     * 10 seconds.
     */
    private fun awaitLog(prefix: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (logs().none { it.startsWith(prefix) }) {
            assertTrue("no log '$prefix'", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    @Test
    fun rotationSignedInRegistersTheToken() {
        prefs.edit().putString("access_token", "at-1").commit()
        service.onNewToken("fcm-1")
        // The server numbers device tokens by its list size, so the first one stored gets dt-1.
        awaitLog("fcm token registered id=dt-1")
        assertTrue(prefs.getBoolean("fcm_token_registered", false))
        assertEquals("""{"platform":"android","token":"fcm-1"}""", backend.deviceTokens.single().toString())
        assertTrue("fcm token rotated" in logs())
    }

    @Test
    fun rotationSignedOutSavesTokenAndSendsNothing() {
        prefs.edit().putBoolean("fcm_token_registered", true).commit()
        service.onNewToken("fcm-2")
        assertEquals("fcm-2", prefs.getString("fcm_token", null))
        assertFalse(prefs.getBoolean("fcm_token_registered", true))
        // Gives any stray request time to reach the server before checking that none arrived.
        Thread.sleep(200)
        assertTrue(backend.deviceTokens.isEmpty())
    }

    @Test
    fun refusedRegistrationIsLoggedAndLeavesTheFlagFalse() {
        // registerFcmToken stops early only on a null access token. An empty one is sent as
        // "Bearer ", which the server trims to empty and answers with 401.
        prefs.edit().putString("access_token", "").commit()
        service.onNewToken("fcm-3")
        awaitLog("fcm token registration failed: POST devices refused: HTTP 401")
        assertFalse(prefs.getBoolean("fcm_token_registered", true))
        assertTrue(backend.deviceTokens.isEmpty())
    }

    @Test
    fun messageLogsItsIdAndDataKeysButNoValues() {
        service.onMessageReceived(
            RemoteMessage.Builder("app").setMessageId("m-1").addData("kind", "shift").addData("job_id", "j-9").build()
        )
        // Only the id and the data key names appear; the values shift and j-9 are not logged.
        assertEquals(listOf("fcm message id=m-1 data_keys=[job_id, kind]"), logs())
    }
}
