/*
 * Walks a new user through the onboarding questionnaire in WelcomeActivity under Robolectric. The
 * init block runs while the test class is built, before the rule starts the activity: it clears
 * the stored login and registers the account with StandIn. The test then signs in, answers three
 * steps and expects the workspace step. With the main clock advanced by hand, press both sleeps in
 * real time and moves the clock while it polls for an enabled button.
 */
package com.norrirel.features.first_start

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.norrirel.StandIn
import com.norrirel.signInFromOnboarding
import com.norrirel.core.storage.dataStore.UserDataStore
import com.norrirel.presentation.welcome.WelcomeActivity
import com.norrirel.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FirstStartTest {
    init {
        // The stored login outlives a test (the DataStore is kept per process): start signed out.
        runBlocking { UserDataStore(RuntimeEnvironment.getApplication()).clearDataStore() }
        StandIn.register("first@example.com", "secret1")
    }

    @get:Rule
    val compose = createAndroidComposeRule<WelcomeActivity>()

    /** Presses the button once it is enabled: each step's answer is saved on the server first. */
    private fun press(text: String) {
        val button = hasText(text) and isEnabled()
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for a node that has the label and is also enabled. A 20 000 ms deadline bounds the
        // wait, and once it passes, check throws an error naming the label.
        while (compose.onAllNodes(button).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "\"$text\" not enabled" }
            // Sleeping lets work off the main thread, such as the server reply, finish in real
            // time. Advancing the main clock by the same 50 ms lets Compose recompose, because
            // autoAdvance is turned off in the test and the clock would not move on its own.
            Thread.sleep(50)
            compose.mainClock.advanceTimeBy(50)
        }
        compose.onAllNodes(button).onFirst().performClick()
    }

    @Test
    fun questionnaireSavedGoesOnToCreatingTheFirstWorkspace() {
        // From here on, frames move only when the test advances the clock, as press does while it
        // waits.
        compose.mainClock.autoAdvance = false
        compose.signInFromOnboarding("first@example.com")

        compose.waitForText("Tell us about yourself")
        compose.waitForText("Just me").performClick()
        // Continue stays disabled until the step's answer is saved, so a plain click here could
        // land on a disabled button.
        press("Continue")
        compose.waitForText("What do you or your team do?")
        compose.waitForText("Not selected").performClick()
        compose.waitForText("Design").performClick()
        press("Continue")
        compose.waitForText("What's your role?")
        compose.waitForText("Not selected").performClick()
        compose.waitForText("Freelancer").performClick()
        press("Continue")

        // All three answers saved on the server: the last step asks for the first workspace.
        compose.waitForText("Set up your work")
        compose.waitForText("Workspace name")
    }
}
