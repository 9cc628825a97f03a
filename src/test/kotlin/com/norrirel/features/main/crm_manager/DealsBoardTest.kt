package com.norrirel.features.main.crm_manager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTouchInput
import com.norrirel.until
import com.norrirel.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Deals board by funnel status; its own process, as it fails after the other CRM tests in one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h800dp")
class DealsBoardTest {
    private val crm = Crm("deals@example.com")

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun boardShowsDealsByStatusAndMovesOne() {
        val funnel = crm.create("funnels", "name" to "Sales")
        val new = crm.create("funnels/$funnel/statuses", "name" to "New")
        val won = crm.create("funnels/$funnel/statuses", "name" to "Won")
        val deal = crm.create("statuses/$new/deals", "title" to "Big order")
        listOf("Third", "Second", "First").forEach { crm.create("statuses/$new/deals", "title" to it) }
        compose.openFunnel(crm, "Sales", "Won")
        assertEquals(compose.left("New"), compose.waitForText("Big order").fetchSemanticsNode().boundsInRoot.left, 20f)
        val to = compose.left("Won") + 20
        drop("Big order", 700f, to)
        compose.until("the move") { crm.deal(deal)["statusId"].asString == won }
        compose.until("the card in Won") {
            compose.onAllNodesWithText("Big order").fetchSemanticsNodes().any { it.boundsInRoot.left > to - 40 }
        }

        // within New: Third to the top, then back down onto the gap above Second, right after First
        drop("Third", top("First") - 4)
        compose.until("Third on top") { top("Third") < top("First") }
        drop("Third", top("Second") - 4)
        compose.until("Third between First and Second") { top("First") < top("Third") && top("Third") < top("Second") }
    }

    private fun top(title: String) = compose.waitForText(title).fetchSemanticsNode().boundsInRoot.top

    /** Long-presses the card [title] and drops it at height [y], at [x] (else over its own column). */
    private fun drop(title: String, y: Float, x: Float? = null) {
        val card = compose.waitForText(title)
        val from = card.fetchSemanticsNode().boundsInRoot
        card.performTouchInput { down(center) }
        compose.mainClock.advanceTimeBy(1_000)
        card.performTouchInput { moveBy(Offset(20f, 0f)); moveTo(Offset(x?.minus(from.left) ?: centerX, y - from.top)) }
        compose.mainClock.advanceTimeBy(100)
        card.performTouchInput { up() }
    }
}
