package com.norrirel

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norrirel.notification.pusher.PusherService
import com.norrirel.presentation.main.view.MainScreen
import com.norrirel.presentation.welcome.WelcomeActivity
import com.norrirel.standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in API server, started once for the test run, with the app pointed at it through its
 * settings (`norrirel.api.url`, `norrirel.web.url`, `norrirel.pusher.url`).
 */
object StandIn {
    val server: StandInServer by lazy {
        StandInServer().apply {
            start(0)
            System.setProperty("norrirel.api.url", "http://127.0.0.1:${port()}")
            System.setProperty("norrirel.web.url", "http://127.0.0.1:${port()}")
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

/** A user with the first-start questionnaire done and a workspace, set up on the server; returns the token. */
fun prepareUser(email: String): String {
    StandIn.register(email, "secret1")
    val token = StandIn.api("POST", "auth/login", "email" to email, "password" to "secret1")["access_token"].asString
    StandIn.api("POST", "user/onboarding", "isCompleted" to "1", token = token)
    StandIn.api("POST", "ws", "title" to "Team", token = token)
    return token
}

/**
 * Signs in through the welcome flow, which then starts MainScreen; MainScreen is launched as it asks.
 * A login stored by an earlier test in this process makes the welcome flow start MainScreen at once.
 */
fun ComposeTestRule.signInAndOpenMain(email: String) {
    mainClock.autoAdvance = false
    ActivityScenario.launch(WelcomeActivity::class.java)
    val app = shadowOf(RuntimeEnvironment.getApplication())
    val mainStarted = { app.peekNextStartedActivity()?.component?.className == MainScreen::class.java.name }
    val deadline = System.currentTimeMillis() + 20_000
    var signedIn = false
    while (!mainStarted()) {
        check(System.currentTimeMillis() < deadline) { "MainScreen was not started" }
        if (!signedIn && onAllNodesWithText("Sign in").fetchSemanticsNodes().isNotEmpty()) {
            signInFromOnboarding(email)
            signedIn = true
        }
        Thread.sleep(50)
        mainClock.advanceTimeBy(50)
        waitForIdle()
    }
    ActivityScenario.launch<MainScreen>(app.nextStartedActivity)
}

/**
 * Opens the services screen from the toolbar's service title and picks bar item [tab]. The title names
 * what an earlier test in this process left selected (the setting is kept).
 */
fun ComposeTestRule.openService(tab: Int, shows: String) {
    val tabs = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
    val title = hasClickAction() and listOf("All tasks", "Not selected", "Apollo").map { hasText(it) }.reduce(SemanticsMatcher::or)
    waitUntil(20_000) { mainClock.advanceTimeBy(50); onAllNodes(title).fetchSemanticsNodes().isNotEmpty() }
    mainClock.advanceTimeBy(1_000)
    onAllNodes(title)[0].performClick()
    waitUntil(20_000) { mainClock.advanceTimeBy(50); onAllNodes(tabs).fetchSemanticsNodes().isNotEmpty() }
    onAllNodes(tabs)[tab].performClick()
    waitForText(shows)
}

fun ComposeTestRule.waitForGone(text: String) {
    val deadline = System.currentTimeMillis() + 20_000
    while (onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) {
        check(System.currentTimeMillis() < deadline) { "\"$text\" stayed" }
        Thread.sleep(50)
        mainClock.advanceTimeBy(50)
    }
}

/** Presses Back on the activity on top. */
fun pressBack() = (ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last() as ComponentActivity).onBackPressedDispatcher.onBackPressed()

/** The interaction for a node fetched earlier (one picked by its place on screen, say). */
fun ComposeTestRule.node(n: SemanticsNode): SemanticsNodeInteraction = onAllNodes(SemanticsMatcher("node ${n.id}") { it.id == n.id })[0]

/** Whether [view], as it draws itself, has a pixel inside [bounds] (the part on the view) that [match]es (ARGB). */
fun anyPixel(view: View, bounds: Rect, match: (Int) -> Boolean): Boolean {
    val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    return (bounds.left.toInt() until minOf(bounds.right.toInt(), image.width)).any { x ->
        (bounds.top.toInt() until minOf(bounds.bottom.toInt(), image.height)).any { y -> match(image.getPixel(x, y)) } }
}

/** Every view of every window (activities and dialogs). */
fun views(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    return roots.flatMap { all(it) }
}

/** The URL the first web view on screen was asked to load, once it was. */
fun ComposeTestRule.loadedUrl(): String {
    val url = { views().filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl } }
    until("web view load") { url() != null }
    return url()!!
}

/**
 * Waits until [done], moving the Compose clock and the main looper's: view models' delays and debounces
 * run on the latter.
 */
fun ComposeTestRule.until(what: String = "condition", timeoutMillis: Long = 20_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "$what did not happen" }
        Thread.sleep(50)
        mainClock.advanceTimeBy(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/** Posts [text] as a web page's form does on Save; the answer's status code. */
fun postForm(url: String, text: String): Int = (URL(url).openConnection() as HttpURLConnection).run {
    requestMethod = "POST"
    doOutput = true
    setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    outputStream.use { it.write("text=${URLEncoder.encode(text, "UTF-8")}".toByteArray()) }
    responseCode
}

/** Runs the realtime service MainScreen starts (Robolectric only records the start), until the user's channel is subscribed. */
fun ComposeTestRule.startRealtime() {
    Robolectric.buildService(PusherService::class.java).create()
    until("realtime subscription") { PusherService.pusher?.getPrivateChannel("private-Mobile.User.${PusherService.userId}")?.isSubscribed == true }
}
