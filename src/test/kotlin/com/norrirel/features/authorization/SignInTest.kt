/*
 * Checks the email sign-in form's outcomes in order. Empty fields give an email error, and a wrong
 * password for the registered address gives a credentials error. The right password moves on to
 * the first-start questionnaire. The stored login is cleared and the user registered in init,
 * before the rule launches WelcomeActivity.
 */
package com.norrirel.features.authorization

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.norrirel.StandIn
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
class SignInTest {
    init {
        // The stored login outlives a test (the DataStore is kept per process): start signed out.
        runBlocking { UserDataStore(RuntimeEnvironment.getApplication()).clearDataStore() }
        StandIn.register("ann@example.com", "secret1")
    }

    @get:Rule
    val compose = createAndroidComposeRule<WelcomeActivity>()

    @Test
    fun signInRefusesEmptyAndWrongPasswordThenGoesOnToFirstStart() {
        compose.mainClock.autoAdvance = false
        compose.waitForText("Sign in").performClick()
        compose.waitForText("Forgot password?")
        // More than one node can read "Sign in" while the form is open; the last one is pressed
        // each time.
        val signIn = { compose.onAllNodesWithText("Sign in").onLast().performClick() }

        signIn()
        compose.waitForText("Email entered incorrectly")

        // Email is the first editable node and password the second, in tree order.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("ann@example.com")
        fields[1].performTextInput("wrong-password")
        signIn()
        compose.waitForText("Incorrect email or password")

        // Replacement keeps the wrong password from staying in front of the new one.
        fields[1].performTextReplacement("secret1")
        signIn()
        // A new account has not finished the first-start questionnaire yet.
        compose.waitForText("Tell us about yourself")
    }
}
