/*
 * Runs the password-reset screen reached from WelcomeActivity against the local API server. An
 * unregistered address must show an error. A registered one must go back to the sign-in form and
 * leave a confirmation toast. The init block runs before the rule launches the activity; it clears
 * the stored login and registers the known user.
 */
package com.norrirel.features.authorization

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.norrirel.StandIn
import com.norrirel.core.storage.dataStore.UserDataStore
import com.norrirel.presentation.welcome.WelcomeActivity
import com.norrirel.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {
    init {
        // The stored login outlives a test (the DataStore is kept per process): start signed out.
        runBlocking { UserDataStore(RuntimeEnvironment.getApplication()).clearDataStore() }
        StandIn.register("forgetful@example.com", "secret1")
    }

    @get:Rule
    val compose = createAndroidComposeRule<WelcomeActivity>()

    @Test
    fun resetRefusesUnknownEmailThenSendsLinkAndReturnsToSignIn() {
        // With auto-advance off, waitForText moves the clock itself in 50 ms steps.
        compose.mainClock.autoAdvance = false
        compose.waitForText("Sign in").performClick()
        compose.waitForText("Forgot password?").performClick()
        compose.waitForText("Send link")
        // The same field is used for both tries; performTextReplacement later swaps its text
        // instead of appending to it.
        val field = compose.onAllNodes(hasSetTextAction()).onFirst()

        field.performTextInput("nobody@example.com")
        compose.waitForText("Send link").performClick()
        compose.waitForText("This email is not registered")

        field.performTextReplacement("forgetful@example.com")
        compose.waitForText("Send link").performClick()
        // Seeing "Forgot password?" again shows the flow returned to the sign-in form before the
        // toast is read.
        compose.waitForText("Forgot password?")
        assertEquals("A password recovery link has been sent to your email", ShadowToast.getTextOfLatestToast())
    }
}
