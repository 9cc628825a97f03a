package com.norrirel.features.main.profile

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import com.norrirel.StandIn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.norrirel.presentation.main.view.MainScreen
import com.norrirel.openService
import com.norrirel.prepareUser
import com.norrirel.presentation.welcome.WelcomeActivity
import com.norrirel.signInAndOpenMain
import com.norrirel.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Profile, from MainScreen's services hub (signed in against the stand-in server, workspace "Team"). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    companion object {
        val email = "profile${System.nanoTime()}@example.com"
        val token by lazy { prepareUser(email) }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "not done in time" }
            Thread.sleep(50)
            compose.mainClock.advanceTimeBy(50)
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** The hub's top right button (the user's avatar) opens the profile. */
    private fun openProfile() {
        token
        compose.signInAndOpenMain(email)
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<WelcomeActivity>().forEach { it.finish() }
        compose.openService(0, "Team")
        val top = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top < 56 }.maxBy { it.boundsInRoot.left }
        compose.onAllNodes(SemanticsMatcher("avatar") { it.id == top.id })[0].performClick()
        compose.waitForText("My account")
    }

    private fun main() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainScreen>().single()

    private fun back() {
        main().onBackPressedDispatcher.onBackPressed()
        compose.mainClock.advanceTimeBy(1_000)
    }

    private fun user() = StandIn.api("GET", "user/profile/get-info", token = token)["user"].asJsonObject

    @Test
    fun accountNameAndSecurityPassword() {
        openProfile()
        compose.waitForText("Account").performClick()
        compose.waitForText("First name")
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Nora")
        waitFor { user()["first_name"]?.takeUnless { it.isJsonNull }?.asString == "Nora" }
        back()

        compose.waitForText("Security").performClick()
        compose.waitForText("Old password")
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("secret1")
        fields[1].performTextInput("secret22")
        fields[2].performTextInput("secret22")
        compose.onAllNodesWithText("Change password").onLast().performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Password changed successfully" }
        StandIn.api("POST", "auth/login", "email" to email, "password" to "secret22")["access_token"].asString
        StandIn.api("POST", "user/settings/change-password", "old_password" to "secret22", "new_password" to "secret1", "new_password_repeat" to "secret1", token = token)
    }

    @Test
    fun appearanceDarkThemeWhichMainScreenFollows() {
        openProfile()
        val bar = { Color(main().window.navigationBarColor).luminance() }
        compose.waitForText("Decoration").performClick()
        compose.waitForText("Syncing device theme").performClick()
        check(bar() > 0.5f)
        compose.waitForText("Dark theme").performClick()
        waitFor { bar() < 0.2f }
    }

    @Test
    fun aboutThenLogOutGoesBackToTheWelcomeFlow() {
        openProfile()
        compose.waitForText("About the application").performClick()
        compose.waitForText("Norrirel")
        back()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        compose.waitForText("Log out").performClick()
        waitFor { app.peekNextStartedActivity()?.component?.className == WelcomeActivity::class.java.name }
    }
}
