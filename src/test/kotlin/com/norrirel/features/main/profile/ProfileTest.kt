package com.norrirel.features.main.profile

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import org.robolectric.annotation.Config
import androidx.compose.ui.semantics.SemanticsNode
import com.norrirel.core.compose.themes.ColorAccentThemeStyle
import com.norrirel.anyPixel
import com.norrirel.node
import com.norrirel.until
import com.norrirel.views
import com.norrirel.R
import androidx.test.core.app.ActivityScenario
import com.norrirel.presentation.main.fragments.base.profile.view.ProfileSettingsActivity
import com.norrirel.presentation.main.fragments.base.profile.view.ProfileSettingsContract
import com.norrirel.presentation.main.fragments.base.profile.view.ProfileViewModel
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import androidx.lifecycle.ViewModelProvider
import com.norrirel.waitForGone
import kotlin.math.absoluteValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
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
@Config(qualifiers = "h1400dp")
class ProfileTest {
    companion object {
        /**
         * nanoTime makes the address differ between runs of the JVM, so each run prepares a fresh
         * user.
         */
        val email = "profile${System.nanoTime()}@example.com"
        val token by lazy { prepareUser(email) }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The hub's top right button (the user's avatar) opens the profile. */
    private fun openProfile() {
        // Reading the lazy token makes sure the user exists before sign-in.
        token
        compose.signInAndOpenMain(email)
        // Finishes any welcome screen still resumed, so that main() later finds exactly one
        // resumed MainScreen.
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<WelcomeActivity>().forEach { it.finish() }
        compose.openService(0, "Team")
        // The avatar is taken as the clickable node furthest to the right among those whose top is
        // above 56 in root coordinates. maxBy throws if no node is that high.
        val top = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top < 56 }.maxBy { it.boundsInRoot.left }
        click(top)
        compose.waitForText("My account")
    }

    /**
     * single() throws unless exactly one MainScreen is resumed.
     */
    private fun main() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainScreen>().single()

    private fun back() {
        main().onBackPressedDispatcher.onBackPressed()
        // Advances the clock by one second so the back navigation can finish before the next
        // lookup.
        compose.mainClock.advanceTimeBy(1_000)
    }

    private fun user() = StandIn.api("GET", "user/profile/get-info", token = token)["user"].asJsonObject

    /** The clickable nodes without text right of [text] (on its line) or [below] it, nearest first. */
    private fun near(text: String, below: Boolean = false): List<SemanticsNode> {
        val label = compose.waitForText(text).fetchSemanticsNode().boundsInWindow
        // Every text contains the empty string, so the negated matcher keeps only nodes without
        // text. A node counts as beside the label when its left edge is at or past the label's
        // right edge and its vertical centre lies within the label. A node counts as below when
        // its top is at or under the label's bottom. Results are ordered by the distance between
        // centres.
        return compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes().map { it to it.boundsInWindow }
            .filter { (_, b) -> if (below) b.top >= label.bottom else b.left >= label.right && b.center.y in label.top..label.bottom }
            .sortedBy { (_, b) -> (b.center - label.center).getDistance() }.map { it.first }
    }

    private fun click(node: SemanticsNode) = compose.node(node).performClick()

    @Test
    fun accountNameTimeZoneAvatarLanguageAndSecurityPassword() {
        openProfile()
        compose.waitForText("Account").performClick()
        compose.waitForText("First name")
        // The first editable field on the Account page is taken to be the first name. The loop
        // waits until the server reports Nora, treating a JSON null as no name.
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Nora")
        compose.until { user()["first_name"]?.takeUnless { it.isJsonNull }?.asString == "Nora" }
        compose.waitForText("Time zone").performClick()
        compose.waitForText("Select time zone")
        compose.waitForText("Midway (UTC-11:00)").performClick()
        compose.waitForGone("Select time zone")
        compose.waitForText("Midway (UTC-11:00)")
        compose.waitForText("Change the avatar").performClick()
        compose.waitForText("Avatars by #1 colors")
        compose.until("no colours") { near("Avatars by #1 colors", below = true).isNotEmpty() }
        // Waits for the colour swatches to lay out below the heading, then presses the nearest
        // one.
        click(near("Avatars by #1 colors", below = true)[0])
        click(near("Change avatar")[0])
        // The avatar counts as set once the API returns it as a JSON object rather than null.
        compose.until("no avatar") { user()["avatar"]?.isJsonObject == true }
        compose.waitForText("Language").performClick()
        compose.waitForText("EN").performClick()
        compose.until("language not changed") { user()["language"].asString == "en" }
        back()

        compose.waitForText("Security").performClick()
        compose.waitForText("Old password")
        // Three fields in order: old password, new password and its repeat.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("secret1")
        fields[1].performTextInput("secret22")
        fields[2].performTextInput("secret22")
        compose.onAllNodesWithText("Change password").onLast().performClick()
        compose.until { ShadowToast.getTextOfLatestToast() == "Password changed successfully" }
        // Logging in with the new password proves the change. Reading access_token makes the call
        // fail if no token is returned.
        StandIn.api("POST", "auth/login", "email" to email, "password" to "secret22")["access_token"].asString
        // Sets the password back to secret1 through the API, using the still-valid token.
        StandIn.api("POST", "user/settings/change-password", "old_password" to "secret22", "new_password" to "secret1", "new_password_repeat" to "secret1", token = token)

        // The older profile screen's view model gets what Remove in its avatar dialog sends (the dialog's tab
        // layout does not inflate under Robolectric) and clears the avatar set above.
        ActivityScenario.launch(ProfileSettingsActivity::class.java).use { scenario ->
            compose.until("older profile screen") { views().any { it.id == R.id.layoutPhoto } }
            scenario.onActivity {
                // The profile fragment is the only child of the nav host, and its ViewModel is
                // looked up with that fragment as owner.
                val profile = it.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.single()
                ViewModelProvider(profile)[ProfileViewModel::class.java]
                    .setEvent(ProfileSettingsContract.Event.UploadAvatarProfile(AvatarSaveParamsObjectModel(null, null)))
            }
            // The avatar counts as removed once the API no longer returns it as a JSON object.
            compose.until("avatar not removed") { user()["avatar"]?.isJsonObject != true }
            // The older screen must also show the first name set earlier in this test.
            compose.until("name not shown") { views().any { it is android.widget.TextView && it.id == R.id.tvNameUser && it.text.startsWith("Nora") } }
        }
    }

    @Test
    fun appearanceDarkThemeWhichMainScreenFollows() {
        openProfile()
        // Luminance of the MainScreen navigation bar, read again on each call; 0 is black and 1 is
        // white.
        val bar = { Color(main().window.navigationBarColor).luminance() }
        compose.waitForText("Decoration").performClick()
        compose.waitForText("Syncing device theme").performClick()
        // Starts light (above 0.5) before dark is chosen, so the drop below 0.2 shows the switch
        // took effect.
        check(bar() > 0.5f)
        compose.waitForText("Dark theme").performClick()
        compose.until { bar() < 0.2f }
        val red = ColorAccentThemeStyle.COLOR_4.code
        // True when any pixel inside the 24 hours label's bounds is within 0.1, summed over red,
        // green and blue, of the COLOR_4 accent.
        fun radioIsRed() = anyPixel(main().window.decorView, compose.waitForText("24 hours").fetchSemanticsNode().boundsInWindow) { Color(it).let {
            (it.red - red.red).absoluteValue + (it.green - red.green).absoluteValue + (it.blue - red.blue).absoluteValue < 0.1f } }
        check(!radioIsRed())
        // Swatches under Main color are de-duplicated by centre and sorted row by row through
        // top*10000+left. For example, top 100 and left 50 give 1,000,050, which sorts before any
        // swatch with top 101. Index 3 is the fourth swatch in that reading order.
        click(near("Main color", below = true).distinctBy { it.boundsInWindow.center }.sortedBy { it.boundsInWindow.top * 10_000 + it.boundsInWindow.left }[3])
        compose.until("accent not followed") { radioIsRed() }
    }

    @Test
    fun aboutThenLogOutGoesBackToTheWelcomeFlow() {
        openProfile()
        compose.waitForText("About the application").performClick()
        compose.waitForText("Norrirel")
        back()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        compose.waitForText("Log out").performClick()
        // Logging out must start WelcomeActivity; peekNextStartedActivity reads this from the
        // shadow application without consuming it.
        compose.until { app.peekNextStartedActivity()?.component?.className == WelcomeActivity::class.java.name }
    }
}
