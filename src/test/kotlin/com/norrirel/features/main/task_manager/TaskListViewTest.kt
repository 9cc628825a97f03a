package com.norrirel.features.main.task_manager

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.norrirel.StandIn
import com.norrirel.openService
import com.norrirel.prepareUser
import com.norrirel.signInAndOpenMain
import com.norrirel.waitForGone
import com.norrirel.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskListViewTest {
    private val token = prepareUser("tl@example.com")
    private val ws = StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asLong
    init { StandIn.api("POST", "ws/$ws/tm/projects", "title" to "Apollo", token = token) }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun task(title: String, vararg fields: Pair<String, String>) {
        val id = StandIn.api("GET", "ws/$ws/tm/projects", token = token)["projects"].asJsonArray[0].asJsonObject["id"]
        StandIn.api("POST", "ws/$ws/tm/tasks", "title" to title, "locations" to "{\"projectId\":$id}", *fields, token = token)
    }

    /** Opens the task manager on project Apollo in representation [type]. */
    private fun openApollo(type: String) {
        compose.signInAndOpenMain("tl@example.com")
        compose.openService(0, "Projects")
        compose.waitForText("Apollo").performClick()
        compose.waitForGone("Projects")
        compose.onAllNodes(hasClickAction() and (hasText("Week") or hasText("List") or hasText("Boards")))[0].performClick()
        compose.waitForText("Change type representation")
        compose.onAllNodesWithText(type).onLast().performClick()
        compose.waitForGone("Change type representation")
    }

    @Test
    fun listGroupedAndCollapsible() {
        task("Plan trip")
        task("Call Bob", "type" to "call", "priority" to "3")
        openApollo("List")
        compose.waitForText("Call").performClick()
        compose.waitForText("Call Bob")
        compose.onAllNodesWithText("Call")[0].performClick()
        compose.waitForGone("Call Bob")
        compose.waitForText("By type").performClick()
        compose.waitForText("Grouping")
        compose.onAllNodesWithText("By priority").onLast().performClick()
        compose.waitForText("Frozen")
        compose.waitForText("By priority").performClick()
        compose.waitForText("Grouping")
        compose.onAllNodesWithText("By type").onLast().performClick()
        compose.waitForText("Action")
    }
}
