package com.norrirel.features.main.task_manager

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.norrirel.StandIn
import com.norrirel.openService
import com.norrirel.prepareUser
import com.norrirel.signInAndOpenMain
import com.norrirel.waitForGone
import com.norrirel.waitForText

/** A user's task manager on the stand-in server (workspace "Team", project "Apollo"), set up through its API. */
class TaskUser(val email: String) {
    val token = prepareUser(email)
    val ws = StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asLong
    val project = api("POST", "tm/projects", "title" to "Apollo")["project"].asJsonObject["id"].asLong

    fun api(method: String, path: String, vararg form: Pair<String, String>) = StandIn.api(method, "ws/$ws/$path", *form, token = token)

    fun task(title: String, vararg fields: Pair<String, String>) =
        api("POST", "tm/tasks", "title" to title, "locations" to "{\"projectId\":$project}", *fields)["task"].asJsonObject["id"].asLong
}

/** Signs in and opens the task manager on project Apollo in representation [type] ("List", "Week", "Boards"). */
fun ComposeTestRule.openApollo(user: TaskUser, type: String) {
    signInAndOpenMain(user.email)
    openService(0, "Projects")
    waitForText("Apollo").performClick()
    waitForGone("Projects")
    onAllNodes(hasClickAction() and (hasText("Week") or hasText("List") or hasText("Boards")))[0].performClick()
    waitForText("Change type representation")
    onAllNodesWithText(type).onLast().performClick()
    waitForGone("Change type representation")
}
