package com.norrirel

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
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
        val body = "email=${URLEncoder.encode(email, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}"
        val connection = URL("http://127.0.0.1:${server.port()}/mobile/v2/auth/register").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(body.toByteArray()) }
        check(connection.responseCode == 200)
    }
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
