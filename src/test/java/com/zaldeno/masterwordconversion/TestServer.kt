package com.zaldeno.masterwordconversion

import com.google.gson.JsonParser
import com.zaldeno.server.ApiServer
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files

/**
 * The API server stand-in (stubs/server), started once per test JVM on a free port; api.base.url
 * points the app's RetrofitClient at it. Call [start] before the first request.
 */
object TestServer {
    val dataDir: File by lazy {
        System.getProperty("server.data.dir")?.let { File(it) } ?: Files.createTempDirectory("api-server").toFile().also {
            val port = ServerSocket(0).use { s -> s.localPort }
            ApiServer(port, it).start()
            System.setProperty("api.base.url", "http://127.0.0.1:$port/")
            System.setProperty("server.data.dir", it.path)
        }
    }

    fun start() = dataDir

    /** The SMS code the sign-in stand-in issued to [phone] (it prints it to its log too). */
    fun code(phone: String): String = JsonParser.parseString(File(dataDir, "codes.json").readText()).asJsonArray
        .map { it.asJsonObject }.first { it["phone"].asString == phone }["code"].asString

    /** Billing for tests only: the server grants membership to nobody; this edits its users.json. */
    fun setMember(userId: Int, member: Boolean) {
        val file = File(dataDir, "users.json")
        val users = JsonParser.parseString(file.readText()).asJsonArray
        users.map { it.asJsonObject }.first { it["userId"].asInt == userId }.addProperty("memberStatus", member)
        file.writeText(users.toString())
    }
}
