// Stand-in for the app's backend server, which can't be had here: its device-token and diagnostics
// endpoints on the JDK's com.sun.net.httpserver. It stores what it gets, gives ids and answers in the
// {"data": ...} envelopes of net/. The tests start it on a free loopback port.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class BackendStub : AutoCloseable {
    val deviceTokens = CopyOnWriteArrayList<JsonObject>()
    val diagnostics = CopyOnWriteArrayList<JsonObject>()
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    val baseUrl get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/devices") { exchange ->
            val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
            if (bearer.isNullOrEmpty()) return@createContext respond(exchange, 401, """{"error":"unauthorized"}""")
            val body = receive(exchange, deviceTokens)
            respond(exchange, 201, """{"data":{"id":"dt-${deviceTokens.size}","platform":${body["platform"]}}}""")
        }
        server.createContext("/diagnostics") { exchange ->
            receive(exchange, diagnostics)
            respond(exchange, 201, """{"data":{"id":"diag-${diagnostics.size}"}}""")
        }
        server.start()
    }

    private fun receive(exchange: HttpExchange, into: MutableList<JsonObject>): JsonObject =
        Json.parseToJsonElement(exchange.requestBody.reader().readText()).jsonObject.also { into += it }

    private fun respond(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() = server.stop(0)
}
