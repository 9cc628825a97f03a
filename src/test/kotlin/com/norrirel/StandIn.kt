package com.norrirel

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norrirel.standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The stand-in API server, started once for the test run, with the app pointed at it through its
 * settings (`norrirel.api.url`, `norrirel.pusher.url`).
 */
object StandIn {
    val server: StandInServer by lazy {
        StandInServer().apply {
            start(0)
            System.setProperty("norrirel.api.url", "http://127.0.0.1:${port()}")
            System.setProperty("norrirel.pusher.url", "ws://127.0.0.1:${pusherPort()}")
        }
    }

    /** A user that exists on the server before the test, registered through its API. */
    fun register(email: String, password: String) {
        api("POST", "auth/register", "email" to email, "password" to password)
    }

    /** A call to the server's API (as another client would make it), for what a test needs set up there. */
    fun api(method: String, path: String, vararg form: Pair<String, String>, token: String? = null): JsonObject {
        val connection = URL("http://127.0.0.1:${server.port()}/mobile/v2/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (form.isNotEmpty()) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            val body = form.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }
}

/** Signs in with e-mail and password from the onboarding screen, as a person would. */
fun ComposeTestRule.signInFromOnboarding(email: String, password: String = "secret1") {
    waitForText("Sign in").performClick()
    waitForText("Forgot password?")
    val fields = onAllNodes(hasSetTextAction())
    fields[0].performTextInput(email)
    fields[1].performTextInput(password)
    onAllNodesWithText("Sign in").onLast().performClick()
}

/**
 * Screens show endless loading animations, so tests drive the clock by hand
 * (`mainClock.autoAdvance = false`) while requests run on their own threads.
 */
fun ComposeTestRule.waitForText(text: String, timeoutMillis: Long = 20_000): SemanticsNodeInteraction {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
        check(System.currentTimeMillis() < deadline) { "\"$text\" did not show" }
        Thread.sleep(50)
        mainClock.advanceTimeBy(50)
    }
    mainClock.advanceTimeBy(1_000)
    return onAllNodesWithText(text).onFirst()
}
