/*
 * Checks the Apollo list view's grouping: tasks are grouped by type, a group header hides and
 * shows its tasks, and the grouping menu switches between By type and By priority. The current
 * grouping's label shows the same words as the menu entries, so onLast picks the entry in the
 * opened menu.
 */
package com.norrirel.features.main.task_manager

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.norrirel.waitForGone
import com.norrirel.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskListViewTest {
    private val user = TaskUser("tl@example.com")

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun listGroupedAndCollapsible() {
        user.task("Plan trip")
        user.task("Call Bob", "type" to "call", "priority" to "3")
        compose.openApollo(user, "List")
        compose.waitForText("Call").performClick()
        compose.waitForText("Call Bob")
        // The first tap on Call showed Call Bob; tapping the first Call node again must hide it.
        compose.onAllNodesWithText("Call")[0].performClick()
        compose.waitForGone("Call Bob")
        compose.waitForText("By type").performClick()
        compose.waitForText("Grouping")
        compose.onAllNodesWithText("By priority").onLast().performClick()
        // Grouping by priority must bring a header labelled Frozen; switching back by type must
        // bring an Action header.
        compose.waitForText("Frozen")
        compose.waitForText("By priority").performClick()
        compose.waitForText("Grouping")
        compose.onAllNodesWithText("By type").onLast().performClick()
        compose.waitForText("Action")
    }
}
