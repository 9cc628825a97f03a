/*
 * Exercises MainScreen's jobs under Robolectric: switching services in the hub, workspaces,
 * notifications, members, workspace settings and global search. Each test reaches MainScreen
 * through openMain. The rule's WelcomeActivity either starts MainScreen at once from a stored
 * login or shows "Sign in" first. Welcome is then finished and MainScreen is launched in its own
 * scenario. The companion's token decides whose account api() calls use; login, user() and
 * invitedTo switch it. Controls without text are found by position on screen (topIcons, tabs,
 * nextTo). nextStarted and until poll while stepping the paused compose clock.
 */
package com.norrirel.presentation.main

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ActivityScenario
import com.norrirel.StandIn
import com.norrirel.anyPixel
import com.norrirel.node
import com.norrirel.presentation.main.view.MainScreen
import com.norrirel.presentation.welcome.WelcomeActivity
import com.norrirel.signInFromOnboarding
import com.norrirel.until
import com.norrirel.waitForGone
import com.norrirel.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs of the main shell, each from signing in (questionnaire done, workspace "Acme") against the stand-in server. */
// Name order: the first test needs the fresh workspace (no projects yet); those that create and switch workspaces run last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    /**
     * Shared by all tests of the class: email gets a nanoTime suffix, so each JVM run registers a
     * fresh user.
     */
    companion object {
        /** The stored login outlives a test in this process, so the tests share one user. */
        val email = "main${System.nanoTime()}@example.com"
        /**
         * token is what api() sends and can belong to another owner; userToken keeps the class
         * user's token so user() can switch back.
         */
        var token: String? = null
        var userToken: String? = null
    }

    @get:Rule
    val compose = createAndroidComposeRule<WelcomeActivity>()

    private fun api(method: String, path: String, vararg form: Pair<String, String>) =
        StandIn.api(method, path, *form, token = token)

    /**
     * token is cleared before the login call so it goes without one; the returned access token
     * becomes the current token.
     */
    private fun login(mail: String): String {
        StandIn.register(mail, "secret1")
        token = null
        return api("POST", "auth/login", "email" to mail, "password" to "secret1")["access_token"].asString.also { token = it }
    }

    /** Signs in through the welcome flow unless still signed in; either way it starts MainScreen, then MainScreen opens. */
    private fun openMain(): ActivityScenario<MainScreen> {
        // Makes sure the class user exists and that api() calls go as that user.
        user()
        compose.mainClock.autoAdvance = false
        // Each call consumes the next started intent, so a found intent must be kept in next.
        val started = { shadowOf(compose.activity).nextStartedActivity }
        var next: android.content.Intent? = null
        // Waits until either an activity is started or "Sign in" shows; next records which one it
        // was.
        val signInShown = nextStarted { next = started(); next ?: compose.onAllNodesWithText("Sign in").fetchSemanticsNodes().firstOrNull() }
        // Signs in only when nothing was started and the sign-in screen shows.
        if (next == null && signInShown != null) compose.signInFromOnboarding(email)
        // After signing in, waits again for the started intent, which must be MainScreen.
        assertEquals(MainScreen::class.java.name, (next ?: nextStarted(started))?.component?.className)
        compose.activity.finish()
        // Idles the main looper until WelcomeActivity is destroyed; takeIf turns false into null
        // so nextStarted keeps polling.
        nextStarted { shadowOf(Looper.getMainLooper()).idle(); compose.activity.isDestroyed.takeIf { it } }
        // Launched without extras; the caller closes the scenario with use.
        return ActivityScenario.launch(MainScreen::class.java)
    }

    /** Another owner's new workspace [title], with this class's user invited to it; calls then go as that owner. */
    private fun invitedTo(title: String): Long {
        user()
        // From here api() calls go as the new owner until user() is called again, as openMain
        // does.
        login("owner${System.nanoTime()}@example.com")
        val ws = api("POST", "ws", "title" to title)["workspace"].asJsonObject["id"].asLong
        api("POST", "ws/$ws/invite", "email" to email)
        return ws
    }

    private fun user() {
        // Only the first call registers the user, sends the onboarding answers and creates "Acme";
        // later calls only restore token.
        if (userToken == null) {
            userToken = login(email)
            api("POST", "user/onboarding", "step" to "3", "position" to "dev", "peoples" to "1", "activity" to "it", "isCompleted" to "true")
            api("POST", "ws", "title" to "Acme")
        }
        token = userToken
    }

    /**
     * Polls every 50 ms of real time, stepping the clock 50 ms, for up to 20 s; it returns null on
     * timeout, so callers use !! or assert.
     */
    private fun <T> nextStarted(get: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 20_000
        var next = get()
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50); compose.mainClock.advanceTimeBy(50)
            next = get()
        }
        return next
    }

    /**
     * A failed wait becomes an AssertionError listing every text on screen.
     */
    private fun see(text: String) = try {
        compose.waitForText(text)
    } catch (e: IllegalStateException) {
        throw AssertionError("$e; on screen: ${texts()}")
    }

    /** The topmost clickable icons (no text), left to right. */
    private fun topIcons() = compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes()
        .let { all -> all.filter { it.boundsInRoot.top == all.minOf { n -> n.boundsInRoot.top } } }.sortedBy { it.boundsInRoot.left }

    private fun click(node: SemanticsNode) = compose.node(node).performClick()

    /** The services hub's bottom bar: task manager, CRM, knowledge base, members. */
    private fun tabs(): List<SemanticsNode> {
        // The bar items are the selectable nodes on the lowest row, by top edge, sorted left to
        // right.
        val tabs = nextStarted { compose.onAllNodes(isSelectable()).fetchSemanticsNodes().ifEmpty { null } }!!
        val bottom = tabs.maxOf { it.boundsInRoot.top }
        return tabs.filter { it.boundsInRoot.top == bottom }.sortedBy { it.boundsInRoot.left }
    }

    /** Taps bar item [index] and waits until its page shows: the hub stores the choice first, and Back before that loses it. */
    private fun serviceTab(index: Int) {
        click(tabs()[index])
        // Re-reads the bar on each poll and waits for item index to report Selected.
        until("tab $index not shown") { tabs()[index].config.getOrNull(SemanticsProperties.Selected) == true }
    }

    /** Opens the services hub from the worker's menu block, whichever service it shows. */
    private fun worker() = nextStarted { listOf("All tasks", "Not selected").firstNotNullOfOrNull { compose.onAllNodesWithText(it).fetchSemanticsNodes().firstOrNull() } }!!

    private fun hub() {
        click(worker())
        tabs()
    }

    private fun back(main: ActivityScenario<MainScreen>) {
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // Steps the clock 1 s so the screen Back leads to can settle.
        compose.mainClock.advanceTimeBy(1_000)
    }

    /**
     * Runs first in name order, while the workspace still has no projects or funnels.
     */
    @Test
    fun a_opensOnWorkerOfSelectedServiceAndSwitchesServices() {
        openMain().use { main ->
            see("All tasks")
            hub()
            serviceTab(1)
            back(main)
            // Each Back from the hub lands on the worker block of the service just chosen: tab 1
            // shows the funnel picker, tab 2 the empty text.
            see("Select funnel")
            hub()
            serviceTab(2)
            back(main)
            see("It is still empty here")
            // The funnel page must be gone too, so that "It is still empty here" is not left over
            // from an earlier page.
            compose.waitForGone("Select funnel")
            hub()
            serviceTab(0)
            back(main)
            see("All tasks")
        }
    }

    @Test
    fun workspacesListAndSwitch() {
        user()
        // Created before MainScreen opens, so the workspaces list includes it.
        api("POST", "ws", "title" to "Beta")
        openMain().use {
            hub()
            openWorkspaces()
            see("Workspaces")
            see("Beta").performClick()
            // The switch goes back to the services hub, which shows the chosen workspace.
            assertTrue(texts().toString(), nextStarted { compose.onAllNodesWithText("Workspaces").fetchSemanticsNodes().isEmpty().takeIf { it } } == true)
            see("Beta")
        }
    }

    @Test
    fun notificationsShowAnInviteAndReadAll() {
        invitedTo("Gamma")
        openMain().use {
            // Waits for the worker block before the top icons are read; the rightmost opens
            // notifications.
            worker()
            click(topIcons().last())
            see("Notifications")
            see("Gamma")
            // On the notifications screen, the rightmost top icon opens the menu that holds "Read
            // all".
            click(topIcons().last())
            see("Read all").performClick()
            see("Gamma")
            // openMain's call to user() has switched token back, so this asks for the class user's
            // unread notifications.
            until("still unread") { api("GET", "notifications?type=unread")["notifications"].asJsonArray.size() == 0 }
        }
    }

    private fun workspaces() = api("GET", "ws")["workspaces"].asJsonArray.map { it.asJsonObject }

    /** Waits until [check] holds (the server's state or what the screen shows), letting the app's timers run. */
    private fun until(what: String, check: () -> Boolean) = compose.until(what, 10_000, check)

    /** The node matching [matcher] (by default a clickable one without text) nearest to [text]'s node in its window, not left of it. */
    private fun nextTo(text: String, matcher: SemanticsMatcher = hasClickAction() and !hasText("", substring = true)): SemanticsNode {
        fun SemanticsNode.root(): SemanticsNode = parent?.root() ?: this
        val node = see(text).fetchSemanticsNode()
        val label = node.boundsInWindow
        return compose.onAllNodes(matcher).fetchSemanticsNodes().filter { it.boundsInWindow.left >= label.left && it.root().id == node.root().id }
            .minBy { (it.boundsInWindow.center - label.center).getDistance() }
    }

    /** Opens the workspaces screen from the services hub's workspace title, whichever workspace is selected. */
    private fun openWorkspaces() {
        // Matches any of the user's workspace names; reduce throws if the user has none.
        val names = workspaces().map { hasText(it["name"].asString) }.reduce(SemanticsMatcher::or)
        click(nextStarted { compose.onAllNodes(names and hasClickAction()).fetchSemanticsNodes().firstOrNull() }!!)
    }

    /** The first text field, once one shows. */
    private fun field(): SemanticsNodeInteraction {
        until("no text field") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        return compose.onAllNodes(hasSetTextAction())[0]
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun membersChangeRoleAndExclude() {
        user()
        val mate = "mate${System.nanoTime()}@example.com"
        // The mate is invited to every workspace the user administers, because the one the hub
        // shows is not fixed; member() collects the mate's entries from all of them.
        val mine = workspaces().filter { it["meIsAdmin"].asBoolean }.map { it["id"].asLong }
        mine.forEach { api("POST", "ws/$it/invite", "email" to mate) }
        fun member() = mine.flatMap { api("GET", "ws/$it/members")["team"].asJsonArray }.map { it.asJsonObject }.filter { it["email"].asString == mate }
        openMain().use {
            hub()
            serviceTab(3)
            see(mate)
            // The role control is the "Member" button nearest to the row's name, the part of the
            // email before "@".
            click(nextTo(mate.substringBefore("@"), hasText("Member") and hasClickAction()))
            see("Admin").performClick()
            // Passes once any workspace reports roleId 2 for the mate.
            until("role not changed") { member().any { it["roleId"].asInt == 2 } }
            see("Admin")
            click(nextTo(mate.substringBefore("@"), hasContentDescription("Task service") and hasClickAction()))
            see("Access to services")
            click(nextTo("Projects, boards and tasks"))
            until("permission not changed") { member().any { !it["availableServices"].asJsonObject["taskManager"].asBoolean } }
            // Member count before exclusion; exclusion must make it smaller.
            val invited = member().size
            click(nextTo(mate.substringBefore("@"), hasContentDescription("Settings")))
            see("Exclude user").performClick()
            see("Yes revoke").performClick()
            until("not excluded") { member().size < invited }
            // Leaves the hub on the first tab, since the hub stores the chosen tab.
            serviceTab(0)
        }
    }

    @Test
    fun workspaceSettingsRenameDeleteAndInviteByEmail() {
        user()
        val ws = api("POST", "ws", "title" to "Delta")["workspace"].asJsonObject["id"].asLong
        // Looks the workspace up by id, so the check still works after the rename, and it gives
        // null once the workspace is deleted.
        fun delta() = workspaces().firstOrNull { it["id"].asLong == ws }
        val mail = "guest${System.nanoTime()}@example.com"
        openMain().use { main ->
            hub()
            openWorkspaces()
            see("Delta")
            click(nextTo("Delta", hasContentDescription("Settings")))
            see("Settings").performClick()
            // Waits for an editable field that holds "Delta", which is the name field.
            nextStarted { compose.onAllNodes(hasSetTextAction() and hasText("Delta")).fetchSemanticsNodes().firstOrNull() }
                ?: throw AssertionError("no name field; on screen: ${texts()}")
            compose.onAllNodes(hasSetTextAction() and hasText("Delta"))[0].performTextReplacement("Delta renamed")
            until("not renamed") { delta()?.get("name")?.asString == "Delta renamed" }
            // On the settings screen the rightmost top icon leads to the delete confirmation.
            click(topIcons().last())
            see("Yes, delete").performClick()
            until("not deleted") { delta() == null }
            see("New workspace").performClick()
            field().performTextInput("Omega")
            see("Create").performClick()
            until("not created") { workspaces().any { it["name"].asString == "Omega" } }
            // Waits for "Creating workspace" to go, so Back does not interrupt the creation.
            until("still creating") { compose.onAllNodesWithText("Creating workspace").fetchSemanticsNodes().isEmpty() }
            back(main)
            serviceTab(3)
            see("Invite").performClick()
            see("Invite workspace")
            // The last text field is the invite dialog's email field.
            compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("not-an-email")
            // The invalid address must outline the field in error red before Invite is tapped.
            until("bad email not outlined") { showsErrorRed(compose.onAllNodes(hasSetTextAction()).onLast().fetchSemanticsNode()) }
            compose.onAllNodesWithText("Invite").onLast().performClick()
            assertEquals("Email entered incorrectly", ShadowToast.getTextOfLatestToast())
            compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(mail)
            compose.onAllNodesWithText("Invite").onLast().performClick()
            // The guest may be added to whichever workspace is selected, so every workspace's
            // members are searched.
            until("not invited") { workspaces().any { w -> api("GET", "ws/${w["id"]}/members")["team"].asJsonArray.any { it.asJsonObject["email"].asString == mail } } }
            serviceTab(0)
        }
    }

    @Test
    fun notificationReadUnreadArchiveRestore() {
        // invitedTo leaves token with the owner; user() switches back so mine() reads the class
        // user's notifications.
        val ws = invitedTo("Epsilon")
        user()
        fun mine(type: String) = api("GET", "notifications?type=$type")["notifications"].asJsonArray.map { it.asJsonObject }
            .filter { it["workspaceId"].asLong == ws }
        /** The sheet offers what the list has stored, which follows the server's answer: reopened until it offers [action]. */
        fun act(action: String) {
            until("$action not offered") {
                compose.waitForGone("Select action")
                click(nextTo("Epsilon"))
                see("Select action")
                // If the sheet lacks the action, Back closes its dialog and false makes until
                // reopen the sheet on the next poll.
                compose.onAllNodesWithText(action).fetchSemanticsNodes().isNotEmpty().also { if (!it) ShadowDialog.getLatestDialog().onBackPressed() }
            }
            see(action).performClick()
        }
        openMain().use {
            worker()
            click(topIcons().last())
            see("Notifications")
            act("Read")
            // single() also checks that exactly one notification from this workspace exists.
            until("not read") { mine("all").single()["isRead"].asBoolean }
            act("Mark as unread")
            until("not unread") { mine("unread").size == 1 }
            act("Archive")
            until("not archived") { mine("archive").size == 1 }
            see("Archived").performClick()
            // Gives the archived list 2 s of clock time to load before the sheet is opened.
            compose.mainClock.advanceTimeBy(2_000)
            act("Restore")
            until("not restored") { mine("all").size == 1 }
        }
    }

    @Test
    fun globalSearchOverAllServices() {
        user()
        // Seeds every workspace the user administers with one item of each kind, all named with
        // "Zeta", so the search finds them whichever workspace is selected.
        workspaces().filter { it["meIsAdmin"].asBoolean }.map { it["id"].asLong }.forEach { ws ->
            val project = api("POST", "ws/$ws/tm/projects", "title" to "Zeta project")["project"].asJsonObject["id"].asString
            api("POST", "ws/$ws/tm/boards", "name" to "Zeta board", "projectId" to project)
            api("POST", "ws/$ws/tm/tasks", "title" to "Zeta task", "projectId" to project)
            val funnel = api("POST", "ws/$ws/crm/funnels", "name" to "Zeta funnel")["data"].asJsonObject["id"].asString
            val status = api("POST", "ws/$ws/crm/funnels/$funnel/statuses", "name" to "New")["data"].asJsonObject["id"].asString
            api("POST", "ws/$ws/crm/statuses/$status/deals", "title" to "Zeta deal")
            api("POST", "ws/$ws/kb/articles", "name" to "Zeta document")
        }
        // Unlike see, this polls with the 10 s until and lets the app's timers run.
        fun shows(text: String) = until("$text not found") { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        openMain().use {
            worker()
            // The icon left of the rightmost one opens global search.
            click(topIcons().let { it[it.size - 2] })
            field().performTextInput("Zeta")
            shows("Zeta task")
            see("Projects").performClick()
            shows("Zeta project")
            see("Boards").performClick()
            shows("Zeta board")
            // In search, the bottom bar switches results to another service.
            serviceTab(1)
            shows("Zeta funnel")
            see("Deals").performClick()
            shows("Zeta deal")
            serviceTab(2)
            shows("Zeta document")
        }
    }

    /** Whether [node], as its window draws it (the part inside the window), shows the light theme's error red (0xFF4D4F). */
    private fun showsErrorRed(node: SemanticsNode) = anyPixel((node.root as ViewRootForTest).view, node.boundsInRoot) { it == 0xFFFF4D4F.toInt() }

    /**
     * Collects every text of every window, depth first over the unmerged tree, for failure
     * messages.
     */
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
