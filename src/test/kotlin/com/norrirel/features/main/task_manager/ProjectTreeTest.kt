package com.norrirel.features.main.task_manager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import com.google.gson.JsonObject
import com.norrirel.StandIn
import com.norrirel.node
import com.norrirel.openService
import com.norrirel.prepareUser
import com.norrirel.signInAndOpenMain
import com.norrirel.waitForGone
import com.norrirel.until
import com.norrirel.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProjectTreeTest {
    companion object {
        val token by lazy { prepareUser("tree@example.com") }
        /**
         * The workspace id is read as a number and put into every path built by api.
         */
        val ws by lazy { StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asLong }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun api(method: String, path: String, vararg form: Pair<String, String>) = StandIn.api(method, "ws/$ws/$path", *form, token = token)

    /**
     * Gathers the text of every semantics node, walking the unmerged tree from each root, so a
     * failed wait can show what was on screen.
     */
    private fun dump(): String {
        val out = mutableListOf<String>()
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode) {
            n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach(::walk)
        }
        compose.onAllNodes(androidx.compose.ui.test.SemanticsMatcher("root") { it.parent == null }, true).fetchSemanticsNodes().forEach(::walk)
        return out.toString()
    }

    private fun see(text: String): SemanticsNodeInteraction {
        // When until gives up with an IllegalStateException, it is rethrown as an AssertionError
        // that includes the screen dump.
        try { compose.until("\"$text\" did not show") { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() } } catch (e: IllegalStateException) { throw AssertionError("$e; on screen: ${dump()}") }
        // Advances one second so animations finish before the first match is returned.
        compose.mainClock.advanceTimeBy(1_000)
        return compose.onAllNodesWithText(text)[0]
    }

    private fun open() {
        token
        compose.signInAndOpenMain("tree@example.com")
        compose.openService(0, "Projects")
    }

    /** The clickable icons (no text) on the line of [name], left to right. */
    private fun icons(name: String): List<SemanticsNodeInteraction> {
        // Uses the last node with the name and keeps text-less clickable nodes whose vertical span
        // contains its centre.
        val y = compose.onAllNodesWithText(name).onLast().fetchSemanticsNode().boundsInRoot.center.y
        return compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes()
            .filter { y in it.boundsInRoot.top..it.boundsInRoot.bottom }.sortedBy { it.boundsInRoot.left }
            .map { compose.node(it) }
    }

    /** Opens the create menu: the empty tree's button, else the plus of the projects header. */
    private fun newItem() {
        see("Projects")
        // With an empty tree a Create button is shown; otherwise the plus is taken as the last
        // icon on the Projects header line.
        if (compose.onAllNodesWithText("Create").fetchSemanticsNodes().isEmpty()) icons("Projects").last().performClick()
        else compose.onAllNodesWithText("Create")[0].performClick()
    }

    private fun create(item: String, sheet: String, name: String) {
        see(item).performClick()
        compose.waitForText(sheet)
        // The sheet's field and button are the last matches, since Create can also show elsewhere,
        // such as on the empty tree's button.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(name)
        compose.onAllNodesWithText("Create").onLast().performClick()
        compose.waitForGone(sheet)
        compose.waitForText(name)
    }

    /**
     * Returns null when no project has that exact name, which the rename and delete checks rely
     * on.
     */
    private fun project(name: String): JsonObject? =
        api("GET", "tm/projects")["projects"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["name"].asString == name }

    @Test
    fun projectTreeCreateRenameMoveDelete() {
        open()
        newItem()
        create("New portfolio", "Creating portfolio", "Box")
        // The tree now holds Box, so the plus on the Projects header opens the create menu.
        icons("Projects").last().performClick()
        create("New project", "Creating project", "Zeus")
        icons("Zeus").last().performClick()
        compose.waitForText("Settings").performClick()
        compose.waitForText("Basic settings")
        // Waits until the name field holding Zeus has appeared, since the next step replaces its
        // text.
        compose.until("no name field") { compose.onAllNodes(hasSetTextAction() and hasText("Zeus")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction() and hasText("Zeus")).onLast().performTextReplacement("Hermes")
        compose.until("project not renamed") { project("Hermes") != null }
        // The first icon on the Basic settings line is pressed, and the test waits for the
        // settings page to close.
        icons("Basic settings").first().performClick()
        compose.waitForGone("Basic settings")
        val from = compose.waitForText("Hermes").fetchSemanticsNode().boundsInRoot.center
        val to = compose.onAllNodesWithText("Box").onLast().fetchSemanticsNode().boundsInRoot.center
        // First moves 40 down, then the rest of the way, so the finger ends on Box's centre. For
        // example, from (100,300) to (100,200) the second move is (0,-140). After both moves the
        // finger is at (100,200), and a 1 px nudge precedes the release.
        compose.onAllNodesWithText("Hermes").onLast().performTouchInput {
            down(center)
            moveBy(Offset(0f, 40f))
            moveBy(to - from - Offset(0f, 40f))
            moveBy(Offset(1f, 0f))
            up()
        }
        // The id of the first portfolio in the hierarchy, which is expected to be Box.
        val folder = api("GET", "tm/portfolios/hierarchy")["portfolios"].asJsonArray[0].asJsonObject["id"]
        // Compares JSON elements, so the project's portfolioId must equal the portfolio id
        // exactly.
        compose.until("project not moved") { project("Hermes")!!["portfolioId"] == folder }
        // the tree reloads with Hermes inside Box, which stays closed: open Box to reach Hermes's menu
        compose.waitForGone("Hermes")
        compose.onAllNodesWithText("Box").onLast().performClick()
        compose.waitForText("Hermes")
        icons("Hermes").last().performClick()
        compose.waitForText("Delete").performClick()
        compose.waitForText("Yes, delete").performClick()
        compose.waitForGone("Hermes")
        // Checked on the server too, not just by the node disappearing.
        compose.until("project not deleted") { project("Hermes") == null }
    }
}
