package com.norrirel.features.main.knowledge_base

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.norrirel.StandIn
import com.norrirel.openService
import com.norrirel.prepareUser
import com.norrirel.signInAndOpenMain
import com.norrirel.waitForGone
import com.norrirel.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseTest {
    companion object {
        /**
         * Lazy, so the user is prepared once, on first use, and shared by every test in the class;
         * ws is derived from it the same way.
         */
        val token by lazy { prepareUser("kb@example.com") }
        val ws by lazy { StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asString }
    }

    /**
     * Creates an article with the given name through the API and returns its id, so tests can
     * later query its children.
     */
    private fun doc(name: String) = StandIn.api("POST", "ws/$ws/kb/articles", "name" to name, token = token)["article"].asJsonObject["id"].asString

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun documentTreeCreateMoveFavouriteDelete() {
        val plan = doc("Plan")
        doc("Notes")
        doc("Draft")
        compose.signInAndOpenMain("kb@example.com")
        compose.openService(2, "Draft")
        val center = { t: String -> compose.onAllNodesWithText(t).fetchSemanticsNodes()[0].boundsInRoot.center }
        // One tenth of the distance from Notes to Plan; for example, Notes centred at y=300 and
        // Plan at y=200 gives a step of (0,-10). Ten such moves end exactly on Plan's centre.
        val step = (center("Plan") - center("Notes")) / 10f
        compose.onAllNodesWithText("Notes").onFirst().performTouchInput { down(this.center); repeat(10) { moveBy(step) }; up() }
        compose.waitForGone("Notes")
        // Once Notes leaves the top level, the server must list it as the first child of Plan.
        assertEquals("Notes", StandIn.api("GET", "ws/$ws/kb/articles/$plan/children", token = token)["articles"].asJsonArray[0].asJsonObject["name"].asString)
        compose.iconBeside("Draft").performClick()
        compose.waitForText("Archive").performClick()
        compose.waitForText("Yes archive").performClick()
        compose.waitForGone("Draft")
        compose.iconBeside("Plan").performClick()
        compose.waitForText("Add to favorites").performClick()
        // After the favourite is added, Plan is expected twice on screen. Each poll advances the
        // main clock by 50 ms so the list can settle.
        compose.waitUntil(20_000) { compose.mainClock.advanceTimeBy(50); compose.onAllNodesWithText("Plan").fetchSemanticsNodes().size == 2 }
        // The icon beside the Documents header is expected to close Favorites and show a new
        // article named Untitled.
        compose.iconBeside("Documents").performClick()
        compose.waitForGone("Favorites")
        compose.waitForText("Untitled")
    }
}

/** The clickable icon without text furthest along the row that shows [text]. */
fun ComposeTestRule.iconBeside(text: String): SemanticsNodeInteraction {
    // The last node with the text is used, so when the text shows more than once (such as a
    // favourite and its tree entry), the later node is taken.
    val row = onAllNodesWithText(text).fetchSemanticsNodes().last().boundsInRoot
    // Clickable nodes that carry no Text property at all.
    val icons = onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))
    // Keeps the last icon in fetch order whose vertical centre lies within the row's top and
    // bottom. If none does, the index is -1 and the lookup fails.
    return icons[icons.fetchSemanticsNodes().indexOfLast { it.boundsInRoot.center.y in row.top..row.bottom }]
}
