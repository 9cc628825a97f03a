package com.norrirel.presentation.main

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.norrirel.StandIn
import com.norrirel.signInFromOnboarding
import com.norrirel.presentation.main.view.MainScreen
import com.norrirel.presentation.welcome.WelcomeActivity
import com.norrirel.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs of the main shell, each from signing in (questionnaire done, workspace "Acme") against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    companion object {
        /** The stored login outlives a test in this process, so the tests share one user. */
        val email = "main${System.nanoTime()}@example.com"
        var token: String? = null
        var userToken: String? = null
    }

    @get:Rule
    val compose = createAndroidComposeRule<WelcomeActivity>()

    private fun api(method: String, path: String, vararg form: Pair<String, String>) =
        StandIn.api(method, path, *form, token = token)

    private fun login(mail: String): String {
        StandIn.register(mail, "secret1")
        token = null
        return api("POST", "auth/login", "email" to mail, "password" to "secret1")["access_token"].asString.also { token = it }
    }

    /** Signs in through the welcome flow unless still signed in; either way it starts MainScreen, then MainScreen opens. */
    private fun openMain(): ActivityScenario<MainScreen> {
        user()
        compose.mainClock.autoAdvance = false
        val started = { shadowOf(compose.activity).nextStartedActivity }
        var next: android.content.Intent? = null
        val signInShown = nextStarted { next = started(); next ?: compose.onAllNodesWithText("Sign in").fetchSemanticsNodes().firstOrNull() }
        if (next == null && signInShown != null) compose.signInFromOnboarding(email)
        assertEquals(MainScreen::class.java.name, (next ?: nextStarted(started))?.component?.className)
        compose.activity.finish()
        return ActivityScenario.launch(MainScreen::class.java)
    }

    private fun user() {
        if (userToken == null) {
            userToken = login(email)
            api("POST", "user/onboarding", "step" to "3", "position" to "dev", "peoples" to "1", "activity" to "it", "isCompleted" to "true")
            api("POST", "ws", "title" to "Acme")
        }
        token = userToken
    }

    private fun <T> nextStarted(get: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 20_000
        var next = get()
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50); compose.mainClock.advanceTimeBy(50)
            next = get()
        }
        return next
    }

    private fun see(text: String) = try {
        compose.waitForText(text)
    } catch (e: IllegalStateException) {
        throw AssertionError("$e; on screen: ${texts()}")
    }

    /** The topmost clickable icons (no text), left to right. */
    private fun topIcons() = compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes()
        .let { all -> all.filter { it.boundsInRoot.top == all.minOf { n -> n.boundsInRoot.top } } }.sortedBy { it.boundsInRoot.left }

    private fun click(node: SemanticsNode) = compose.onAllNodes(SemanticsMatcher("id") { it.id == node.id })[0].performClick()

    /** The services hub's bottom bar: task manager, CRM, knowledge base, members. */
    private fun tabs(): List<SemanticsNode> {
        val tabs = nextStarted { compose.onAllNodes(isSelectable()).fetchSemanticsNodes().ifEmpty { null } }!!
        val bottom = tabs.maxOf { it.boundsInRoot.top }
        return tabs.filter { it.boundsInRoot.top == bottom }.sortedBy { it.boundsInRoot.left }
    }

    private fun serviceTab(index: Int) = click(tabs()[index])

    /** Opens the services hub from the worker's menu block, whichever service it shows. */
    private fun worker() = nextStarted { listOf("All tasks", "Not selected").firstNotNullOfOrNull { compose.onAllNodesWithText(it).fetchSemanticsNodes().firstOrNull() } }!!

    private fun hub() {
        click(worker())
        tabs()
    }

    private fun back(main: ActivityScenario<MainScreen>) {
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.mainClock.advanceTimeBy(1_000)
    }

    @Test
    fun opensOnWorkerOfSelectedServiceAndSwitchesServices() {
        openMain().use { main ->
            see("All tasks")
            hub()
            serviceTab(1)
            back(main)
            see("Select funnel")
            hub()
            serviceTab(2)
            back(main)
            see("It is still empty here")
            assertTrue(compose.onAllNodesWithText("Select funnel").fetchSemanticsNodes().isEmpty())
            hub()
            serviceTab(0)
            back(main)
            see("All tasks")
        }
    }

    @Test
    fun workspacesListAndSwitch() {
        user()
        api("POST", "ws", "title" to "Beta")
        openMain().use {
            hub()
            see("Acme").performClick()
            see("Workspaces")
            see("Beta").performClick()
            // The switch goes back to the services hub, which shows the chosen workspace.
            assertTrue(texts().toString(), nextStarted { compose.onAllNodesWithText("Workspaces").fetchSemanticsNodes().isEmpty().takeIf { it } } == true)
            see("Beta")
        }
    }

    @Test
    fun notificationsShowAnInviteAndReadAll() {
        login("owner${System.nanoTime()}@example.com")
        val ws = api("POST", "ws", "title" to "Gamma")["workspace"].asJsonObject["id"].asLong
        api("POST", "ws/$ws/invite", "email" to email)
        openMain().use {
            worker()
            click(topIcons().last())
            see("Notifications")
            see("Gamma")
            click(topIcons().last())
            see("Read all").performClick()
            see("Gamma")
            val deadline = System.currentTimeMillis() + 10_000
            while (api("GET", "notifications?type=unread")["notifications"].asJsonArray.size() > 0) {
                assertTrue("still unread", System.currentTimeMillis() < deadline)
                Thread.sleep(100); compose.mainClock.advanceTimeBy(100)
            }
        }
    }

    private fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        compose.onAllNodes(SemanticsMatcher("root") { it.parent == null }, true).fetchSemanticsNodes().forEach(::walk)
        return out
    }
}
