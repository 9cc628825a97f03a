/*
 * Drives the Apollo project's week view through the UI to check that the sort menu and a type
 * filter change which tasks appear and in what order. Two tasks due at the same moment are created
 * through TaskUser's API, then the screen is opened with openApollo. Order on screen is read as
 * each node's top in root coordinates, so a smaller value means higher up. Icons without labels
 * are found by row geometry, since they carry no text to match on.
 */
package com.norrirel.features.main.task_manager

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.norrirel.node
import com.norrirel.until
import com.norrirel.waitForGone
import com.norrirel.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TaskFilterTest {
    /**
     * TaskUser's constructor calls the API on every instance, so each test instance gets its own
     * Apollo project before the test body runs.
     */
    private val user = TaskUser("tf@example.com")

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Waits for [text] and returns its top edge; the sort checks compare two of these values.
     */
    private fun y(text: String) = compose.waitForText(text).fetchSemanticsNode().boundsInRoot.top

    /** The clickable icon (no text) on the line of [text]: the leftmost or the rightmost. */
    private fun icon(text: String, last: Boolean) = compose.waitForText(text).fetchSemanticsNode().let { t ->
        val n = compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes()
            .filter { it.root == t.root && t.boundsInRoot.center.y in it.boundsInRoot.top..it.boundsInRoot.bottom }.sortedBy { it.boundsInRoot.left }
        // n holds every clickable node without text whose vertical span contains the centre of
        // [text] in the same root, sorted by left edge; first() or last() throws if nothing is on
        // that line.
        compose.node(if (last) n.last() else n.first())
    }

    @Test
    fun sortingAndFiltersChangeWhatTheWeekShows() {
        // Seconds, not milliseconds, for the dueDateTime field; both tasks share this time, so
        // only the sort separates them.
        val now = (System.currentTimeMillis() / 1000).toString()
        user.task("Plan trip", "dueDateTime" to now, "priority" to "3")
        user.task("Call Bob", "dueDateTime" to now, "type" to "call", "priority" to "1")
        compose.openApollo(user, "Week")
        // With the default sort, Call Bob, created second, must sit above Plan trip before the
        // sort is changed.
        compose.until("newest task not first") { y("Call Bob") < y("Plan trip") }
        icon("Week", last = false).performClick()
        compose.waitForText("By priority").performClick()
        // Plan trip has priority 3 and Call Bob 1, so sorting by priority must move Plan trip
        // above.
        compose.until("not sorted by priority") { y("Plan trip") < y("Call Bob") }
        icon("Week", last = true).performClick()
        compose.waitForText("Edit filters").performClick()
        compose.waitForText("Types").performClick()
        // Closes the filter-editing dialog through Robolectric's latest dialog, as a back press
        // would.
        ShadowDialog.getLatestDialog().onBackPressed()
        compose.waitForGone("Editing filters")
        // Picks the Call type, then taps the leftmost icon on the Filters line; Plan trip, which
        // has no type set, must disappear while Call Bob stays.
        compose.waitForText("Call").performClick()
        icon("Filters", last = false).performClick()
        compose.waitForGone("Plan trip")
        compose.waitForText("Call Bob")
    }
}
