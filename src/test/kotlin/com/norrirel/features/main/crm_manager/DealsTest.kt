/*
 * Covers the deals board: creating a deal, managing funnels and statuses, and filtering and
 * sorting. Every check uses data seeded and read back through Crm.api. Before each test the stored
 * funnel id is blanked, and after each test the view models of resumed activities are cleared.
 * Buttons without labels are found by structure: noText selects clickable nodes that carry no
 * text, and clickRightOf picks the control beside a status. The wide screen keeps status columns
 * side by side, so their left edges can be compared.
 */
package com.norrirel.features.main.crm_manager

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.norrirel.core.storage.dataStore.FunnelDataStore
import kotlinx.coroutines.runBlocking
import com.norrirel.StandIn
import com.norrirel.openService
import com.norrirel.pressBack
import com.norrirel.signInAndOpenMain
import com.norrirel.waitForGone
import com.norrirel.until
import com.norrirel.waitForText
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.activity.ComponentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.annotation.Config

/** Deals board, funnels and statuses, creating deals, filters and sorting. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h800dp")
class DealsTest {
    /**
     * Each test instance builds this for the same address, so all three tests act as one user in
     * one workspace. For that reason each test seeds a funnel under its own name.
     */
    private val crm = Crm("deals@example.com")

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The stored funnel choice outlives a test in this process, while the app's database does not. */
    @Before
    fun forgetFunnel() = runBlocking { FunnelDataStore(RuntimeEnvironment.getApplication()).setFunnelId("") }

    /** Clears the view models of this test's activities, which stay open, so they stop following the shared stored choices. */
    @After
    fun clearViewModels() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
        .forEach { (it as ComponentActivity).viewModelStore.clear() }

    @Test
    fun createsDealRefusingAnEmptyName() {
        val funnel = crm.create("funnels", "name" to "Leads")
        val status = crm.create("funnels/$funnel/statuses", "name" to "Incoming")
        compose.openFunnel(crm, "Leads", "Incoming")
        compose.waitForText("New task").performClick()
        // The button must be disabled before any title is typed, and it turns usable once the
        // title is entered.
        compose.waitForText("Create deal").assertIsNotEnabled()
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Site redesign")
        compose.waitForText("Create deal").performClick()
        compose.waitForGone("Create deal")
        compose.waitForText("Site redesign")
        // Reads the status's deals straight from the server. single() throws unless exactly one
        // deal is there, so a duplicate create also fails the test.
        val deals = crm.api("GET", "statuses/$status/deals")["data"].asJsonObject["deals"].asJsonArray
        assertEquals("Site redesign", deals.single().asJsonObject["title"].asString)
    }

    @Test
    fun managesFunnelsAndStatuses() {
        val partners = crm.create("funnels", "name" to "Partners")
        crm.create("funnels/$partners/statuses", "name" to "Open")
        compose.signInAndOpenMain("deals@example.com")
        compose.openService(1, "Funnels")
        // The add-funnel button is a clickable node with no text that sits beside the Funnels
        // title.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Funnels")) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()
        compose.waitForText("Creating a funnel")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Temp")
        compose.onAllNodesWithText("Create").onLast().performClick()
        compose.waitForGone("Creating a funnel")
        compose.waitForText("Temp")
        // The settings icon is found inside the row whose ancestor carries the Temp text.
        compose.onNode(hasContentDescription("Settings") and hasAnyAncestor(hasText("Temp"))).performClick()
        compose.waitForText("Settings").performClick()
        compose.waitForText("Funnel currency")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("Archive")
        // The currency picker shows either its label or the current currency, so a clickable node
        // with either text matches.
        compose.onNode(hasClickAction() and (hasText("Funnel currency") or hasText("Russian Ruble (RUB)"))).performClick()
        compose.waitForText("Euro").performClick()
        val funnels = { crm.api("GET", "funnels")["funnels"].asJsonArray.map { it.asJsonObject } }
        // The test presses no save button, so it polls until the funnel has both the new name and
        // the currency id the test expects after choosing Euro.
        compose.until("the funnel saved") { funnels().any { it["name"].asString == "Archive" && it["currencyId"].asInt == 3 } }
        // The last textless clickable node on this settings screen is taken as delete, which Yes,
        // delete then confirms.
        compose.onAllNodes(noText).onLast().performClick()
        compose.waitForText("Yes, delete").performClick()
        compose.waitForText("Partners").performClick()
        compose.waitForGone("Archive")
        // Keeps only the two names in play, so other funnels of this shared user don't affect the
        // check: Archive must be gone and Partners kept.
        assertEquals(listOf("Partners"), funnels().map { it["name"].asString }.filter { it == "Partners" || it == "Archive" })
        compose.waitForText("Apply filter")
        compose.waitForText("Open") // the columns loaded: the add button moves after them
        // The add-status button is the last clickable node inside the scrollable board, after the
        // loaded columns.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())).onLast().performClick()
        compose.waitForText("Adding a status")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Draft")
        compose.waitForText("Add").performClick()
        compose.waitForGone("Adding a status")
        compose.waitForText("Draft")
        val statuses = { crm.api("GET", "funnels/$partners/statuses")["data"].asJsonArray.map { it.asJsonObject["name"].asString } }
        // Statuses come back in board order, with the new status appended after Open.
        assertEquals(listOf("Open", "Draft"), statuses())
        compose.clickRightOf("Open")
        compose.waitForText("Rename").performClick()
        compose.waitForText("Settings status")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("Opened")
        compose.waitForText("Save").performClick()
        compose.until("the status renamed") { statuses() == listOf("Opened", "Draft") }
        compose.waitForGone("Settings status")
        // The renamed column must keep its place, so Opened stays to the left of Draft.
        compose.until("the renamed status in its column") { compose.left("Opened") < compose.left("Draft") }
        compose.clickRightOf("Draft")
        compose.waitForText("Delete").performClick()
        compose.waitForText("Yes, delete").performClick()
        compose.until("the status deleted") { statuses() == listOf("Opened") }
        compose.waitForGone("Draft")
    }

    @Test
    fun filtersAndSortingChangeTheBoard() {
        val funnel = crm.create("funnels", "name" to "Retail")
        val status = crm.create("funnels/$funnel/statuses", "name" to "Open")
        val alpha = crm.create("statuses/$status/deals", "title" to "Alpha", "winStatus" to "won")
        // Puts at least a second between the created times of Alpha and Beta, which the
        // created-date sort below depends on.
        Thread.sleep(1_100)
        crm.create("statuses/$status/deals", "title" to "Beta")
        val hot = StandIn.api("POST", "ws/${crm.ws}/tags/create", "title" to "Hot", token = crm.token)["tag"].asJsonObject["id"].asString
        // Gamma and Delta are won deals carrying different tags, so the tag filter can be told
        // apart from the status filter.
        crm.create("statuses/$status/deals", "title" to "Gamma", "winStatus" to "won", "tags[]" to hot)
        val cold = StandIn.api("POST", "ws/${crm.ws}/tags/create", "title" to "Cold", token = crm.token)["tag"].asJsonObject["id"].asString
        crm.create("statuses/$status/deals", "title" to "Delta", "winStatus" to "won", "tags[]" to cold)
        // After this move, the default order shows Alpha above Beta, as the first poll checks.
        crm.api("POST", "deals/$alpha/move", "statusId" to status)
        compose.openFunnel(crm, "Retail", "Open")
        val above = { upper: String, lower: String -> compose.waitForText(upper).fetchSemanticsNode().boundsInRoot.top < compose.waitForText(lower).fetchSemanticsNode().boundsInRoot.top }
        compose.until("Alpha above Beta") { above("Alpha", "Beta") }
        // The sort button is the first textless clickable sibling of Apply filter.
        compose.onAllNodes(hasAnySibling(hasText("Apply filter")) and noText)[0].performClick()
        compose.waitForText("By created date").performClick()
        compose.until("Beta above Alpha") { above("Beta", "Alpha") }
        compose.waitForText("Apply filter").performClick()
        compose.waitForText("Add").performClick()
        compose.waitForText("Statuses").performClick()
        // Beta has no winStatus, so this filter hides Beta while the won deal Alpha stays on the
        // board.
        compose.waitForText("Won deals").performClick()
        pressBack()
        compose.waitForText("Filter has been applied")
        compose.waitForGone("Beta")
        compose.waitForText("Alpha")
        compose.waitForText("Filter has been applied").performClick()
        compose.waitForText("Edit filters").performClick()
        compose.waitForText("Tags").performClick()
        compose.waitForText("Hot").performClick()
        // With two tags selected, the board shows deals that carry either one. Gamma (Hot) and
        // Delta (Cold) stay, while untagged Alpha goes.
        compose.waitForText("Cold").performClick()
        pressBack()
        compose.waitForGone("Alpha")
        compose.until("deals of either tag") { listOf("Gamma", "Delta").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
    }

    /**
     * Declared last but initialized when the instance is built, before any test method runs.
     */
    private val noText = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
}
