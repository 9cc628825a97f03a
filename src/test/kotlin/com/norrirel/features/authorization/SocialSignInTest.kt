/*
 * Tests sign-in through the two social buttons. Pressing a button records the auth activity the
 * app starts for a result. The test then either runs that activity under Robolectric or hands back
 * a result it builds itself, and delivers it to WelcomeActivity with receiveResult. The
 * norrirel.social.email system property is set only while the first button's auth activity is
 * created, then cleared in finally. A result without an email leads to a screen that asks for one
 * before registering.
 */
package com.norrirel.features.authorization

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import com.norrirel.StandIn
import com.norrirel.core.storage.dataStore.UserDataStore
import com.norrirel.presentation.welcome.WelcomeActivity
import com.norrirel.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {
    init {
        // The stored login outlives a test (the DataStore is kept per process): start signed out.
        runBlocking { UserDataStore(RuntimeEnvironment.getApplication()).clearDataStore() }
        StandIn.server
    }

    @get:Rule
    val compose = createAndroidComposeRule<WelcomeActivity>()

    /** Opens sign-in and presses the social button (0 Yandex, 1 VK); returns the sign-in request the app started. */
    private fun pressSocial(index: Int): Intent {
        compose.mainClock.autoAdvance = false
        compose.waitForText("Sign in").performClick()
        compose.waitForText("Forgot password?")
        // Buttons are found by an exact 80 by 40 dp clickable size, converted with the node's own
        // density; index 0 or 1 follows the tree order of the nodes with that size.
        compose.onAllNodes(SemanticsMatcher("social button") {
            it.config.contains(SemanticsActions.OnClick) && with(it.layoutInfo.density) {
                it.size.width == 80.dp.roundToPx() && it.size.height == 40.dp.roundToPx()
            }
        })[index].performClick()
        // Gives the click time to start the activity before the recorded request is read.
        compose.mainClock.advanceTimeBy(100)
        // Takes the oldest start-for-result the shadow recorded, whose intent is then reused as
        // the request.
        return shadowOf(compose.activity).nextStartedActivityForResult.intent
    }

    @Test
    fun yandexSignInWithTheAccountsEmailGoesOnToFirstStart() {
        System.setProperty("norrirel.social.email", "yan@example.com")
        try {
            val request = pressSocial(0)
            // Created with the app's own intent; the result it sets is read from its shadow and
            // delivered back to the welcome activity.
            val auth = Robolectric.buildActivity(com.yandex.authsdk.StandInAuthActivity::class.java, request).create().get()
            shadowOf(compose.activity).receiveResult(request, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        } finally {
            System.clearProperty("norrirel.social.email")
        }
        compose.waitForText("Tell us about yourself")
    }

    @Test
    fun vkSignInWithoutEmailAsksForOneThenGoesOnToFirstStart() {
        val request = pressSocial(1)
        // Confirms the second button starts that activity before its result is faked.
        assertEquals(com.vk.api.sdk.StandInAuthActivity::class.java.name, request.component?.className)
        // A VK account that shares no e-mail.
        shadowOf(compose.activity).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra(com.vk.api.sdk.StandInAuthActivity.EXTRA_TOKEN, "vk:"))
        compose.waitForText("Enter your email")
        compose.waitForText("Create an account").performClick()
        // Pressing with the field empty must only raise a toast; 500 ms of clock lets it show.
        compose.mainClock.advanceTimeBy(500)
        assertEquals("Email entered incorrectly", ShadowToast.getTextOfLatestToast())
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("vk@example.com")
        compose.waitForText("Create an account").performClick()
        compose.waitForText("Tell us about yourself")
    }
}
