/*
 * Launches WelcomeActivity under Robolectric with native graphics and follows three start paths:
 * an unreachable server leading to the no-connection screen and a retry, creating a first
 * workspace, and the sign-in screen's policy link followed by a refused workspace creation.
 * signedIn writes a token straight into UserDataStore so the activity starts as a signed-in user.
 * start stops the Compose clock from advancing by itself, and waitForMainScreen advances it by
 * hand while polling for MainScreen to be started.
 */
package com.norrirel.features.welcome

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import com.norrirel.StandIn
import com.norrirel.core.storage.dataStore.UserDataStore
import com.norrirel.prepareUser
import com.norrirel.presentation.main.view.MainScreen
import com.norrirel.presentation.welcome.WelcomeActivity
import com.norrirel.waitForText
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** The start flow's remaining jobs, each from WelcomeActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WelcomeFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    /** A stored login of a new user with the questionnaire done; the workspace "Team" only if [workspace]. */
    private fun signedIn(email: String, workspace: Boolean = true): String {
        // Touches StandIn.server so it exists before the API calls below.
        StandIn.server
        val token = if (workspace) prepareUser(email) else {
            // Without a workspace the account is made by register and login, and onboarding is
            // marked complete so the flow asks for a workspace.
            StandIn.register(email, "secret1")
            StandIn.api("POST", "auth/login", "email" to email, "password" to "secret1")["access_token"].asString
                .also { StandIn.api("POST", "user/onboarding", "isCompleted" to "1", token = it) }
        }
        // The store is cleared first so no earlier login in this process remains, then the token
        // and the registered flag are written.
        runBlocking { UserDataStore(app).run { clearDataStore(); setAccessToken(token); setUserIsRegistered(true) } }
        return token
    }

    private fun start(): ActivityScenario<WelcomeActivity> {
        // With autoAdvance off, Compose time moves only through advanceTimeBy, which
        // waitForMainScreen and the tests call.
        compose.mainClock.autoAdvance = false
        return ActivityScenario.launch(WelcomeActivity::class.java)
    }

    private fun waitForMainScreen() {
        val deadline = System.currentTimeMillis() + 20_000
        // Polls every 50 ms of wall time and 50 ms of Compose time for up to 20 s;
        // peekNextStartedActivity leaves the intent queued, and any other next intent keeps the
        // loop waiting.
        while (shadowOf(app).peekNextStartedActivity()?.component?.className != MainScreen::class.java.name) {
            check(System.currentTimeMillis() < deadline) { "MainScreen was not started" }
            Thread.sleep(50)
            compose.mainClock.advanceTimeBy(50)
            compose.waitForIdle()
        }
    }

    @Test
    fun networkFailureGoesToNoConnectionAndRetryGoesOnOnceTheServerAnswers() {
        signedIn("offline@example.com")
        val url = System.getProperty("norrirel.api.url")
        // Port 0 gets a free port from the system, and the socket closes at once, so the API URL
        // points at a port with no listener and requests fail to connect.
        System.setProperty("norrirel.api.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        try {
            start()
            compose.waitForText("No internet connection")
            compose.waitForText("Try again").performClick()
            compose.mainClock.advanceTimeBy(500)
            // Right after Try again, the latest toast must carry the no-connection text.
            assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        } finally {
            // Restored even if an assertion fails, so later steps and tests use the real server
            // URL.
            System.setProperty("norrirel.api.url", url)
        }
        // The device reports a network with internet again.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // The connectivity shadow now reports the internet capability for the active network, and
        // the next retry must reach MainScreen.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        compose.waitForText("Try again").performClick()
        waitForMainScreen()
    }

    @Test
    fun createTheFirstWorkspaceThenMainScreenOpens() {
        val token = signedIn("firstws@example.com", workspace = false)
        start()
        compose.waitForText("Workspace name")
        // The only text field is the workspace name; after Create the server's workspace list must
        // include Apollo.
        compose.onNode(hasSetTextAction()).performTextInput("Apollo")
        compose.waitForText("Create").performClick()
        waitForMainScreen()
        check(StandIn.api("GET", "ws", token = token).toString().contains("Apollo"))
    }

    @Test
    fun webPageAndAccessDeniedOpenWhereRouted() {
        // With no stored login the flow shows Sign in.
        runBlocking { UserDataStore(app).clearDataStore() }
        StandIn.server
        val onboarding = start()
        compose.waitForText("Sign in").performClick()
        compose.waitForText("Forgot password?")
        // The policy link at the end of the sign-in screen's bottom text opens the web page.
        val link = compose.onNode(hasText("Privacy Policy", substring = true))
        val layout = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills layout with the text's layout, which gives each character's
        // box.
        link.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        // Clicks the centre of the third-to-last character, inside the link at the end of the
        // text; for a text of length 100 that is index 97.
        link.performTouchInput { click(layout[0].getBoundingBox(layout[0].layoutInput.text.length - 3).center) }
        compose.waitForText("Privacy policy")
        // The first activity is closed before a second WelcomeActivity is launched.
        onboarding.close()

        // A login that has lost its validity: creating the first workspace is refused.
        signedIn("denied@example.com", workspace = false)
        start()
        compose.waitForText("Workspace name")
        // The token is swapped after the screen is up, so the create request carries a token the
        // server refuses and the access-denied text must show.
        runBlocking { UserDataStore(app).setAccessToken("expired") }
        compose.onNode(hasSetTextAction()).performTextInput("Zeta")
        compose.waitForText("Create").performClick()
        compose.waitForText("You do not have access to this section")
    }
}
