package com.norrirel.features.main.crm_manager

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.norrirel.StandIn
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

/** In a class of its own: on a second app start in one process the deals board shows no deals. */
@RunWith(RobolectricTestRunner::class)
class DealFieldsTest {
    private val token = prepareUser("fields@example.com")
    private val ws = StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asString

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun crm(method: String, path: String, vararg form: Pair<String, String>) = StandIn.api(method, "ws/$ws/crm/$path", *form, token = token)

    @Test
    fun editsDealFields() {
        val funnel = crm("POST", "funnels", "name" to "Sales")["data"].asJsonObject["id"].asString
        val status = crm("POST", "funnels/$funnel/statuses", "name" to "New")["data"].asJsonObject["id"].asString
        val deal = crm("POST", "statuses/$status/deals", "title" to "Big deal")["data"].asJsonObject["id"].asString
        val data = { crm("GET", "deals/$deal")["data"].asJsonObject["deal"].asJsonObject }
        crm("POST", "contacts", "firstName" to "Ann")
        crm("POST", "organizations", "name" to "Acme")
        compose.signInAndOpenMain("fields@example.com")
        compose.openService(1, "Sales")
        compose.waitForText("Sales").performClick()
        compose.until { compose.onAllNodesWithText("Big deal").fetchSemanticsNodes().isNotEmpty() }
        compose.waitForText("Big deal").performClick()
        compose.waitForText("Attach contact").performClick()
        compose.waitForText("Ann").performClick()
        compose.until { data()["contacts"].asJsonArray.size() == 1 }
        compose.onAllNodesWithContentDescription("Close sheet").onLast().performClick()
        compose.waitForGone("Select contacts")
        compose.waitForText("Attach organization").performClick()
        compose.waitForText("Acme").performClick()
        compose.until { data()["organizations"].asJsonArray.size() == 1 }
        compose.onAllNodesWithContentDescription("Close sheet").onLast().performClick()
        compose.waitForGone("Select companies")
        compose.waitForText("0").performClick()
        compose.waitForText("Editing the amount")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("500")
        compose.waitForText("Apply").performClick()
        compose.until { data()["amount"].asDouble == 500.0 }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Bigger deal")
        compose.until { data()["title"].asString == "Bigger deal" }
    }
}
