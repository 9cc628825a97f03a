/*
 * Seeds a deal, a contact, a company and a tag through the API. The test then changes the deal on
 * its settings screen: it attaches the contact and company, sets the amount and title, and adds
 * the tag, a subtask and a custom text field. After each change, data re-reads the deal and until
 * polls it, so every step is checked against saved state before the next one starts. Each
 * selection sheet is closed by its last Close sheet button, and the test waits for the sheet's
 * title to vanish.
 */
package com.norrirel.features.main.crm_manager

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.norrirel.StandIn
import com.norrirel.waitForGone
import com.norrirel.until
import com.norrirel.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Deal settings: fields, contacts, companies, tags, linked tasks, custom fields. In a class of its own: on a
 * second app start in one process the deals board shows no deals. A tall screen shows the deal's whole settings list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class DealFieldsTest {
    private val crm = Crm("fields@example.com")

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun dealFieldsTagsTasksAndCustomFields() {
        val deal = crm.deals("Sales", "New", "Big deal").getValue("Big deal")
        // This is a lambda, not a value: each call fetches the deal again, so every poll sees
        // fresh data.
        val data = { crm.deal(deal) }
        crm.api("POST", "contacts", "firstName" to "Ann")
        crm.api("POST", "organizations", "name" to "Acme")
        StandIn.api("POST", "ws/${crm.ws}/tags/create", "title" to "Hot", token = crm.token)
        compose.openDeal(crm, "Big deal")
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
        // The amount starts at 0, and tapping that text opens the amount editor.
        compose.waitForText("0").performClick()
        compose.waitForText("Editing the amount")
        // The editor's input is the last text field, while the deal title stays at index 0, which
        // the title edit below relies on.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("500")
        compose.waitForText("Apply").performClick()
        compose.until { data()["amount"].asDouble == 500.0 }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Bigger deal")
        compose.until { data()["title"].asString == "Bigger deal" }
        // The tag button has no label of its own, so it is found as the nearest clickable node to
        // the right on the Tags row.
        compose.clickRightOf("Tags")
        compose.waitForText("Hot").performClick()
        compose.until("the tag attached") { data()["tags"].asJsonArray.size() == 1 }
        compose.onAllNodesWithContentDescription("Close sheet").onLast().performClick()
        compose.waitForGone("Selected tags")
        compose.waitForText("Add subtask")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Call client")
        compose.waitForText("Call client") // the field's done action reads the text of the last frame
        // The subtask is submitted through the field's IME action, not through a button.
        compose.onAllNodes(hasSetTextAction()).onLast().performImeAction()
        compose.until("the task linked") { crm.api("GET", "deals/$deal")["data"].asJsonObject["tasks"].asJsonArray.size() == 1 }
        compose.waitForText("Add field").performClick()
        compose.waitForText("Text").performClick()
        compose.waitForText("Enter text").performClick()
        compose.waitForText("Editing text")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Blue")
        compose.waitForText("Save").performClick()
        // A custom field without a value has no value key, so the safe call gives null for it
        // instead of throwing, and that entry does not match.
        compose.until("the field set") { data()["customFields"].asJsonArray.any { it.asJsonObject["value"]?.asString == "Blue" } }
    }
}
