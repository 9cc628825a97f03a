/*
 * Walks the registration form through each refusal before success. It tries a malformed email,
 * then a five-character password, then an address registered in init, and finally a fresh address
 * that signs in and shows the questionnaire. The fields are edited in place between tries, so each
 * step changes only what the previous error pointed at. The stored login is cleared before the
 * rule launches WelcomeActivity.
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
class SignUpTest {
    init {
        // The stored login outlives a test (the DataStore is kept per process): start signed out.
        runBlocking { UserDataStore(RuntimeEnvironment.getApplication()).clearDataStore() }
        StandIn.register("taken@example.com", "secret1")
    }

    @get:Rule
    val compose = createAndroidComposeRule<WelcomeActivity>()

    @Test
    fun signUpRefusesBadEmailShortPasswordAndTakenEmailThenGoesOnToFirstStart() {
        compose.mainClock.autoAdvance = false
        compose.waitForText("Create an account").performClick()
        compose.waitForText("Already registered?")
        val create = { compose.onAllNodesWithText("Create an account").onLast().performClick() }
        // Fetched once; email stays at index 0 and password at 1 through all four tries.
        val fields = compose.onAllNodes(hasSetTextAction())

        fields[0].performTextInput("not-an-email")
        create()
        compose.waitForText("Email entered incorrectly")

        // Taken address with a short password: the password error must show first.
        fields[0].performTextReplacement("taken@example.com")
        fields[1].performTextInput("12345")
        create()
        compose.waitForText("Password entered incorrectly")

        // Once the password is acceptable, the taken address is the only fault left, so the
        // server's duplicate check answers.
        fields[1].performTextReplacement("secret2")
        create()
        compose.waitForText("This email is already registered")

        // Only the email changes; the valid password from the previous step is kept.
        fields[0].performTextReplacement("new@example.com")
        create()
        // Registered and signed in straight away; the new account starts with the questionnaire.
        compose.waitForText("Tell us about yourself")
    }
}
