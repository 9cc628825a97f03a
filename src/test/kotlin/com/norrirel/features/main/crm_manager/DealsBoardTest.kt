package com.norrirel.features.main.crm_manager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import com.norrirel.StandIn
import com.norrirel.openService
import com.norrirel.prepareUser
import com.norrirel.signInAndOpenMain
import com.norrirel.waitForGone
import com.norrirel.until
import com.norrirel.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Deals board by funnel status (issue 9, job 1); its own process, as it fails after the other CRM tests in one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h800dp")
class DealsBoardTest {
    private val token = prepareUser("deals@example.com")
    private val ws = StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asString

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun crm(method: String, path: String, vararg form: Pair<String, String>) =
        StandIn.api(method, "ws/$ws/crm/$path", *form, token = token)

    private fun create(path: String, vararg form: Pair<String, String>) = crm("POST", path, *form)["data"].asJsonObject["id"].asString

    /** Opens the CRM and selects [funnel] from the funnels list, which shows its deals board. */
    private fun openFunnel(funnel: String, status: String) {
        compose.signInAndOpenMain("deals@example.com")
        compose.openService(1, "Funnels")
        compose.waitForText(funnel).performClick()
        compose.waitForText(status)
    }

    private fun left(text: String) = compose.waitForText(text).fetchSemanticsNode().boundsInRoot.left

    @Test
    fun boardShowsDealsByStatusAndMovesOne() {
        val funnel = create("funnels", "name" to "Sales")
        val new = create("funnels/$funnel/statuses", "name" to "New")
        val won = create("funnels/$funnel/statuses", "name" to "Won")
        val deal = create("statuses/$new/deals", "title" to "Big order")
        openFunnel("Sales", "Won")
        val card = compose.waitForText("Big order")
        val from = card.fetchSemanticsNode().boundsInRoot
        assertEquals(left("New"), from.left, 20f)
        val to = left("Won") + 20
        card.performTouchInput { down(center) }
        compose.mainClock.advanceTimeBy(1_000)
        card.performTouchInput { moveBy(Offset(20f, 0f)); moveTo(Offset(to - from.left, 700 - from.top)) }
        compose.mainClock.advanceTimeBy(100)
        card.performTouchInput { up() }
        compose.until("the move") { crm("GET", "deals/$deal")["data"].asJsonObject["deal"].asJsonObject["statusId"].asString == won }
        compose.until("the card in Won") {
            compose.onAllNodesWithText("Big order").fetchSemanticsNodes().any { it.boundsInRoot.left > to - 40 }
        }
    }
}
