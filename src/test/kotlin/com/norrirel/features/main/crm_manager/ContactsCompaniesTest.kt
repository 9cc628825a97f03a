/*
 * Creates, edits and deletes a contact and then a company through the CRM screens, checking each
 * step against server data read with Crm.api. A new test instance builds its own Crm for the same
 * address, and both tests sign in as that user. Form fields are filled by their position among
 * text-input nodes, so the indices depend on the order in which each form lays out its fields.
 * back finds the toolbar arrow by where it sits, not by a label.
 */
package com.norrirel.features.main.crm_manager

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.norrirel.openService
import com.norrirel.signInAndOpenMain
import com.norrirel.waitForGone
import com.norrirel.until
import com.norrirel.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactsCompaniesTest {
    private val crm = Crm("cc@example.com")

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Returns the data array of the organizations reply. companies()[0] assumes that at least one
     * company exists.
     */
    private fun companies() = crm.api("GET", "organizations")["data"].asJsonArray

    private fun contacts() = crm.api("GET", "contacts")["data"].asJsonArray

    /** Taps the toolbar's back arrow (top left) of the screen on top. */
    private fun back() {
        val nodes = compose.onAllNodes(hasClickAction())
        // Takes the last clickable node whose bounds start within 50 px of the root's top and left
        // edges, which is the topmost screen's arrow. At least one such node must exist, since
        // indexOfLast gives -1 when none matches.
        nodes[nodes.fetchSemanticsNodes().indexOfLast { it.boundsInRoot.left < 50 && it.boundsInRoot.top < 50 }].performClick()
    }

    @Test
    fun contactsCreateEditDelete() {
        compose.signInAndOpenMain(crm.email)
        compose.openService(1, "Contacts")
        compose.waitForText("Contacts").performClick()
        compose.waitForText("Create contact")
        compose.onAllNodesWithText("Create").onLast().performClick()
        compose.waitForText("Creating a contact")
        // Index 1 is the first-name field. Once the e-mail and phone rows are added, their inputs
        // sit at 4 and 5.
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Ann")
        compose.waitForText("Add e-mail").performClick()
        compose.onAllNodes(hasSetTextAction())[4].performTextInput("ann@example.com")
        compose.waitForText("Add phone").performClick()
        compose.onAllNodes(hasSetTextAction())[5].performTextInput("+100")
        compose.onAllNodesWithText("Create").onLast().performClick()
        compose.waitForGone("Creating a contact")
        val c = contacts()[0].asJsonObject
        assertEquals("ann@example.com +100", c["emails"].asJsonArray[0].asJsonObject["email"].asString + " " + c["phones"].asJsonArray[0].asJsonObject["phone"].asString)
        compose.waitForText("Ann").performClick()
        compose.waitForText("Settings").performClick()
        compose.waitForText("Last name")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Lee")
        compose.waitForText("Lee Ann ")
        // The test presses no save button, so it polls the server until the last name reads Lee.
        compose.until { contacts()[0].asJsonObject["lastName"].asString == "Lee" }
        back()
        // Waiting for the settings field label to vanish confirms that the back tap closed the
        // form before the list is searched.
        compose.waitForGone("Middle name")
        compose.waitForText("Lee Ann").performClick()
        compose.waitForText("Delete").performClick()
        compose.waitForGone("Lee Ann")
        assertEquals(0, contacts().size())
    }

    @Test
    fun companiesCreateEditDelete() {
        compose.signInAndOpenMain(crm.email)
        compose.openService(1, "Companies")
        compose.waitForText("Companies").performClick()
        compose.waitForText("Create company")
        compose.onAllNodesWithText("Create").onLast().performClick()
        compose.waitForText("Creating a company")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Acme")
        compose.waitForText("Add e-mail").performClick()
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("acme@example.com")
        compose.waitForText("Add phone").performClick()
        compose.onAllNodes(hasSetTextAction())[3].performTextInput("+200")
        compose.waitForText("Add address").performClick()
        compose.onAllNodes(hasSetTextAction())[4].performTextInput("1 Main St")
        compose.onAllNodesWithText("Create").onLast().performClick()
        compose.waitForGone("Creating a company")
        val o = companies()[0].asJsonObject
        // Each field's list key is its name plus "s", except address, which takes "es": emails,
        // phones, addresses. The first entry of each list is read by the field's own name, and the
        // three values are joined with spaces.
        assertEquals("acme@example.com +200 1 Main St", listOf("email", "phone", "address").joinToString(" ") { o[it + if (it == "address") "es" else "s"].asJsonArray[0].asJsonObject[it].asString })
        compose.waitForText("Acme").performClick()
        compose.waitForText("Settings").performClick()
        compose.waitForText("1 Main St")
        // Index 0 is the company name on the settings screen. Replacing the text overwrites Acme
        // instead of appending to it.
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Acme Ltd")
        // The rename is only typed, never submitted, so the test polls the server until the new
        // name is stored.
        compose.until { companies()[0].asJsonObject["name"].asString == "Acme Ltd" }
        back()
        // Waits for the address from the settings screen to disappear before looking for the
        // renamed company in the list.
        compose.waitForGone("1 Main St")
        compose.waitForText("Acme Ltd").performClick()
        compose.waitForText("Delete").performClick()
        compose.waitForGone("Acme Ltd")
        assertEquals(0, companies().size())
    }
}
