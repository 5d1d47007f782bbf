// Stands in for the Glaze REST backend (the paths of api/*.kt): users, bearer tokens, paintings with their 15 layers and thumbnail, and sketches, kept in memory and served on loopback.
package standin

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.CRC32
import java.util.zip.Deflater

class BackendStandIn : AutoCloseable {
    class User(val id: String, val email: String, val password: String, var confirmed: Boolean) {
        val confirmationToken = UUID.randomUUID().toString()
        var premiumUntil: Instant? = null
        val roles = mutableListOf<String>()
    }

    class Painting(val id: String, val ownerId: String, var name: String, val width: Int, val height: Int, val canvasType: Int) {
        var lastModified: Instant = Instant.now().truncatedTo(ChronoUnit.MILLIS)
        /** "1" to "15" and "thumbnail"; "image" is served from the thumbnail. */
        val files = ConcurrentHashMap<String, ByteArray>()
    }

    class Sketch(val id: String, val name: String, val basicAccess: Boolean, val width: Int, val height: Int) {
        val thumbnail = "thumb-$id"
    }

    val users = ConcurrentHashMap<String, User>()
    val tokens = ConcurrentHashMap<String, String>()
    val paintings = ConcurrentHashMap<String, Painting>()
    val sketches = ConcurrentHashMap<String, Sketch>()
    val passwordReminders = mutableListOf<String>()
    val receipts = mutableListOf<Map<String, Any?>>()

    private val moshi = Moshi.Builder().build()
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    private val anyAdapter = moshi.adapter(Any::class.java)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/api/") { exchange -> exchange.use { answer(it) } }
        start()
    }

    val baseUrl = "http://127.0.0.1:${server.address.port}/api/"

    /** A confirmed user, as if registered and confirmed earlier. */
    fun addUser(email: String, password: String) = User(UUID.randomUUID().toString(), email, password, true).also { users[email] = it }

    /** A bearer token for [user], as login hands out: a JWT whose "sub" claim is the user id. */
    fun issueToken(user: User): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // The nonce makes the payload use the URL-safe alphabet ('-'), as real tokens often do.
        val payload = """{"sub":"${user.id}","email":"${user.email}","nonce":"~~~~~"}"""
        val token = listOf("""{"alg":"none","typ":"JWT"}""", payload, UUID.randomUUID().toString())
            .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
        tokens[token] = user.id
        return token
    }

    fun addPainting(owner: User, name: String, width: Int = 20, height: Int = 30) =
        Painting(UUID.randomUUID().toString(), owner.id, name, width, height, 0).also { painting ->
            (1..15).forEach { painting.files["$it"] = png(it) }
            painting.files["thumbnail"] = png(0)
            paintings[painting.id] = painting
        }

    fun addSketch(name: String, basicAccess: Boolean) =
        Sketch(UUID.randomUUID().toString(), name, basicAccess, 20, 20).also { sketches[it.id] = it }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/api/").split("/").map { URLDecoder.decode(it, "UTF-8") }
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body = exchange.requestBody.readBytes()
        val method = exchange.requestMethod
        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            ?.let { tokens[it] }?.let { id -> users.values.find { it.id == id } }
        fun json() = mapAdapter.fromJson(String(body)) ?: emptyMap()

        when {
            path == listOf("Identity", "register") && method == "POST" -> {
                val email = json()["email"] as String
                if (users.containsKey(email)) return error(exchange, 400, "Email", "Email is already taken.")
                users[email] = User(UUID.randomUUID().toString(), email, json()["password"] as String, false)
                send(exchange, 200, null)
            }
            path == listOf("Identity", "login") && method == "POST" -> {
                val found = users[json()["email"]]?.takeIf { it.password == json()["password"] }
                    ?: return error(exchange, 400, "general", "Wrong email or password.")
                if (!found.confirmed) return error(exchange, 400, "general", "Email is not confirmed.")
                send(exchange, 200, mapOf("token" to issueToken(found), "errors" to null, "result" to true))
            }
            path == listOf("Identity", "confirm-email") && method == "GET" -> {
                val found = users.values.find { it.id == query["Id"] && it.confirmationToken == query["Token"] }
                    ?: return error(exchange, 400, "general", "Invalid confirmation link.")
                found.confirmed = true
                send(exchange, 200, mapOf("token" to issueToken(found)))
            }
            path == listOf("Identity", "remind-password") && method == "POST" -> {
                synchronized(passwordReminders) { passwordReminders += json()["email"] as String }
                send(exchange, 200, null)
            }
            user == null -> send(exchange, 401, null)
            path == listOf("Identity", "logout") && method == "POST" -> {
                tokens.values.removeAll { it == user.id }
                send(exchange, 200, null)
            }
            path == listOf("users") && method == "DELETE" -> {
                users.remove(user.email)
                tokens.values.removeAll { it == user.id }
                paintings.values.removeAll { it.ownerId == user.id }
                send(exchange, 200, null)
            }
            path == listOf("Users", "currentUser") -> send(exchange, 200, mapOf(
                "userName" to user.email.substringBefore("@"), "email" to user.email, "language" to "en",
                "animatedMenu" to false, "menuPosition" to 0, "twoFactorEnabled" to false, "trialEndDate" to null, "roles" to user.roles,
            ))
            path == listOf("Users", "verifyReceipt") -> {
                synchronized(receipts) { receipts += json() }
                user.premiumUntil = Instant.now().plus(30, ChronoUnit.DAYS)
                send(exchange, 200, null)
            }
            path == listOf("Users", "premiumStatus") ->
                user.premiumUntil?.let { send(exchange, 200, it.toString()) } ?: send(exchange, 204, null)
            path == listOf("Sketch") -> send(exchange, 200, mapOf("pageAmount" to 1, "sketches" to sketches.values.map {
                mapOf("basicAccess" to it.basicAccess, "canvasHeight" to it.height, "canvasType" to 0,
                    "canvasWidth" to it.width, "id" to it.id, "image" to "image-${it.id}", "name" to it.name, "thumbnail" to it.thumbnail)
            }))
            path.size == 4 && path[0] == "Sketch" && path[2] == "images" -> sendPng(exchange, png(0))
            path[0] == "Painting" -> painting(exchange, path.drop(1), method, user, body, ::json)
            else -> send(exchange, 404, null)
        }
    }

    private fun painting(exchange: HttpExchange, path: List<String>, method: String, user: User, body: ByteArray, json: () -> Map<String, Any?>) {
        if (path.isEmpty() && method == "GET") return send(exchange, 200, paintings.values.filter { it.ownerId == user.id }.map {
            mapOf("canvasHeight" to it.height, "canvasWidth" to it.width, "id" to it.id, "name" to it.name,
                "thumbnail" to "thumbnail", "lastModifiedDateTime" to it.lastModified.toString())
        })
        if (path.isEmpty() && method == "POST") {
            val request = json()
            val created = Painting(UUID.randomUUID().toString(), user.id, "", (request["canvasWidth"] as Double).toInt(),
                (request["canvasHeight"] as Double).toInt(), (request["canvasType"] as Double).toInt())
            paintings[created.id] = created
            return send(exchange, 200, mapOf("id" to created.id, "result" to true, "errors" to null))
        }
        if (path.size == 2 && path[0] == "sketch" && method == "POST") {
            val sketch = sketches[path[1]] ?: return error(exchange, 404, "general", "No such sketch.")
            val created = addPainting(user, sketch.name, sketch.width, sketch.height)
            return send(exchange, 200, mapOf("id" to created.id, "errors" to null, "result" to true))
        }
        val painting = paintings[path[0]]?.takeIf { it.ownerId == user.id } ?: return error(exchange, 404, "general", "No such painting.")
        when {
            path.size == 1 && method == "GET" -> send(exchange, 200, mapOf("canvasHeight" to painting.height, "canvasType" to painting.canvasType,
                "canvasWidth" to painting.width, "id" to painting.id, "name" to painting.name, "lastModifiedDateTime" to painting.lastModified.toString()))
            path.size == 1 && method == "DELETE" -> { paintings.remove(painting.id); send(exchange, 200, null) }
            path[1] == "rename" && method == "PUT" -> {
                painting.name = json()["name"] as String
                painting.lastModified = Instant.now().truncatedTo(ChronoUnit.MILLIS)
                send(exchange, 200, null)
            }
            method == "PUT" -> {
                painting.files[path[1]] = filePart(body, exchange.requestHeaders.getFirst("Content-Type"))
                painting.lastModified = Instant.now().truncatedTo(ChronoUnit.MILLIS)
                send(exchange, 200, null)
            }
            else -> painting.files[if (path[1] == "image") "thumbnail" else path[1]]?.let { sendPng(exchange, it) }
                ?: send(exchange, 404, null)
        }
    }

    /** The bytes of the first part of a multipart/form-data body. */
    private fun filePart(body: ByteArray, contentType: String): ByteArray {
        val text = String(body, Charsets.ISO_8859_1)
        val boundary = "--" + contentType.substringAfter("boundary=")
        val part = text.substringAfter(boundary).substringAfter("\r\n\r\n")
        return part.substringBefore("\r\n$boundary").toByteArray(Charsets.ISO_8859_1)
    }

    private fun error(exchange: HttpExchange, status: Int, field: String, message: String) = send(exchange, status, mapOf(
        "type" to "https://tools.ietf.org/html/rfc7231", "title" to "One or more validation errors occurred.",
        "status" to status, "traceId" to UUID.randomUUID().toString(), "errors" to mapOf(field to listOf(message)),
    ))

    private fun send(exchange: HttpExchange, status: Int, value: Any?) {
        val bytes = value?.let { anyAdapter.toJson(it).toByteArray() }
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes == null) -1 else bytes.size.toLong())
        bytes?.let { exchange.responseBody.write(it) }
    }

    private fun sendPng(exchange: HttpExchange, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        /** A valid 1x1 grey PNG placeholder; [grey] sets its level so files can be told apart. */
        fun png(grey: Int): ByteArray {
            fun chunk(type: String, data: ByteArray): ByteArray {
                val typed = type.toByteArray() + data
                return ByteBuffer.allocate(12 + data.size).putInt(data.size).put(typed)
                    .putInt(CRC32().apply { update(typed) }.value.toInt()).array()
            }
            val header = ByteBuffer.allocate(13).putInt(1).putInt(1).put(8).put(0).put(0).put(0).put(0).array()
            val pixels = Deflater().run { setInput(byteArrayOf(0, grey.toByte())); finish(); ByteArray(64).let { it.copyOf(deflate(it)) } }
            return byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10) + chunk("IHDR", header) + chunk("IDAT", pixels) + chunk("IEND", ByteArray(0))
        }
    }
}
