/*
 * Pins the wire form of request and response bodies with the default Json, which rejects unknown
 * keys, unlike ApiClient's.
 */
package com.jalnorio.app.net

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ApiBodiesTest {
    @Test
    fun bodiesFollowTheirWireNamesDefaultsAndRequiredKeys() {
        // An empty object decodes to the defaults: "mobile_gps" first and the other two null.
        assertEquals(ClockInRequest("mobile_gps", null, null), Json.decodeFromString<ClockInRequest>("{}"))
        assertEquals("""{"worker_notes":"late"}""", Json.encodeToString(ClockOutRequest(workerNotes = "late")))
        assertEquals("""{"platform":"android","token":"t"}""", Json.encodeToString(DeviceTokenRequest("t")))
        assertEquals(
            TimeEntry("e", "a", "w", "j"),
            Json.decodeFromString<TimeEntry>("""{"id":"e","assignment_id":"a","worker_id":"w","job_id":"j"}""")
        )
        // A missing required key throws: DeviceTokenData needs more than id, and an empty object
        // is not a valid DiagnosticAck.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<DeviceTokenData>("""{"id":"d"}""") }
        assertThrows(SerializationException::class.java) { Json.decodeFromString<DiagnosticAck>("{}") }
    }
}
