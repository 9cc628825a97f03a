package com.norrirel.features.main.crm_manager

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.norrirel.StandIn
import com.norrirel.openService
import com.norrirel.prepareUser
import com.norrirel.signInAndOpenMain
import com.norrirel.until
import com.norrirel.waitForText

/** A user's CRM on the stand-in server (workspace "Team"), set up through its API. */
class Crm(val email: String) {
    val token = prepareUser(email)
    val ws = StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asString

    fun api(method: String, path: String, vararg form: Pair<String, String>) = StandIn.api(method, "ws/$ws/crm/$path", *form, token = token)

    fun create(path: String, vararg form: Pair<String, String>) = api("POST", path, *form)["data"].asJsonObject["id"].asString

    fun deal(id: String) = api("GET", "deals/$id")["data"].asJsonObject["deal"].asJsonObject

    /** A funnel with one status, and a deal in it for each title; returns the deals' ids by title. */
    fun deals(funnel: String, status: String, vararg titles: String): Map<String, String> {
        val statusId = create("funnels/${create("funnels", "name" to funnel)}/statuses", "name" to status)
        return titles.associateWith { create("statuses/$statusId/deals", "title" to it) }
    }
}

/** Signs in, opens the CRM and selects [funnel] from the funnels list, which shows its deals board with [status]. */
fun ComposeTestRule.openFunnel(crm: Crm, funnel: String, status: String) {
    signInAndOpenMain(crm.email)
    openService(1, "Funnels")
    waitForText(funnel).performClick()
    waitForText(status)
}

/**
 * Signs in, opens the CRM's funnel "Sales" (from the funnels list, unless an earlier test in this process left
 * its board open) and the deal [title] on its board.
 */
fun ComposeTestRule.openDeal(crm: Crm, title: String) {
    signInAndOpenMain(crm.email)
    openService(1, "Sales")
    if (onAllNodesWithText("Apply filter").fetchSemanticsNodes().isEmpty()) waitForText("Sales").performClick()
    until { onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
    waitForText(title).performClick()
}

fun ComposeTestRule.left(text: String) = waitForText(text).fetchSemanticsNode().boundsInRoot.left

/** Taps the nearest button on the row of [text] that starts right of the text's start. */
fun ComposeTestRule.clickRightOf(text: String) {
    val row = waitForText(text).fetchSemanticsNode().boundsInRoot
    val nodes = onAllNodes(hasClickAction())
    nodes[nodes.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.center.y in row.top..row.bottom && it.value.boundsInRoot.left > row.left }
        .minBy { it.value.boundsInRoot.left }.index].performClick()
}
