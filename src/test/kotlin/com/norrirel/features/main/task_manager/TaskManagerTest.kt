package com.norrirel.features.main.task_manager

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.norrirel.StandIn
import com.norrirel.signInFromOnboarding
import com.norrirel.presentation.main.view.MainScreen
import com.norrirel.presentation.welcome.WelcomeActivity
import com.norrirel.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

@RunWith(RobolectricTestRunner::class)
class TaskManagerTest {
    init {
        prepareUser("tm@example.com")
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun createsProjectThenTaskInIt() {
        compose.signInAndOpenMain("tm@example.com")
        compose.openService(0, "Projects")
        compose.waitForText("Create").performClick()
        compose.waitForText("New project").performClick()
        compose.waitForText("Creating project")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Apollo")
        compose.onAllNodesWithText("Create").onLast().performClick()
        compose.waitForGone("Creating project")
        compose.waitForText("Apollo").performClick()
        compose.waitForText("New task").performClick()
        compose.waitForText("Create task").assertIsNotEnabled()
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Write report")
        compose.waitForText("Create task").performClick()
        compose.waitForGone("Create task")
        compose.waitForText("Write report")
    }
}
