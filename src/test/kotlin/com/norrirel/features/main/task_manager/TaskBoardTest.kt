package com.norrirel.features.main.task_manager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import com.norrirel.node
import com.norrirel.until
import com.norrirel.waitForGone
import com.norrirel.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** xxhdpi: the board scrolls its columns while a task is dragged past 400 px from where it started. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class TaskBoardTest {
    private val user = TaskUser("tb@example.com")

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun boards() = user.api("GET", "tm/boards")["boards"].asJsonArray.map { it.asJsonObject }

    /**
     * Columns of the first board only, in server order.
     */
    private fun columns() = boards()[0]["columns"].asJsonArray.map { it.asJsonObject }

    /** The board's row of columns (the first horizontal list; a card may hold one too). */
    private fun row() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)).onFirst()

    /** Clickable icons (no text) on the line of [name] in its window, else below the representation switcher; left to right. */
    private fun icons(name: String? = null): List<SemanticsNodeInteraction> {
        // The Boards switcher is the default anchor; text fields are excluded, so a sheet's input
        // holding the same text is not picked.
        val switcher = compose.onAllNodesWithText("Boards").onFirst().fetchSemanticsNode()
        val named = name?.let { compose.onAllNodes(hasText(it) and !hasSetTextAction()).onLast().fetchSemanticsNode() } ?: switcher
        // Only nodes in the same window as the anchor are kept. With no name, these are icons
        // below the switcher. With a name, they are icons whose vertical span contains the named
        // node's centre.
        return compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes()
            .filter { it.root == named.root && if (name == null) it.boundsInRoot.top > switcher.boundsInRoot.bottom else named.boundsInRoot.center.y in it.boundsInRoot.top..it.boundsInRoot.bottom }
            .sortedBy { it.boundsInRoot.left }.map { compose.node(it) }
    }

    /** Fills the only text field of the open sheet [sheet] and presses [button]. */
    private fun fill(sheet: String, text: String, button: String) {
        compose.waitForText(sheet)
        // The last text field is taken to be the sheet's; its text is replaced rather than
        // appended.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(text)
        compose.onAllNodesWithText(button).onLast().performClick()
        compose.waitForGone(sheet)
    }

    private fun addColumn(name: String) {
        // Scrolls to the index equal to the column count, one past the last column, before
        // pressing the last icon below the switcher. For example, with one column this is index 1.
        row().performScrollToIndex(columns().size)
        icons().last().performClick()
        fill("Adding column", name, "Add")
        compose.waitForText(name)
    }

    /** Creates a task named [title] with the first icon on the line of [column]. */
    private fun addTask(column: String, title: String) {
        // The first icon on the column's line is taken to be its add-task button.
        icons(column).first().performClick()
        compose.waitForText("Create task")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(title)
        compose.waitForText("Create task").performClick()
        compose.waitForGone("Create task")
        compose.waitForText(title)
    }

    private fun columnAction(column: String, action: String) {
        // The last icon on the column's line opens its menu.
        icons(column).last().performClick()
        compose.waitForText(action).performClick()
    }

    @Test
    fun boardsColumnsAndMovingATask() {
        compose.openApollo(user, "Boards")
        compose.waitForText("Add board").performClick()
        fill("Adding board", "Sprint", "Add")
        compose.waitForText("Sprint")
        addColumn("To do")
        addTask("To do", "Draft")
        addColumn("Done")
        row().performScrollToIndex(1)
        compose.waitForText("Done")
        addTask("Done", "Review")
        // Destructuring needs at least two columns; they are taken in server order as To do then
        // Done.
        val (todo, done) = columns().map { it["id"].asLong }
        val task = user.api("GET", "tm/tasks")["tasks"].asJsonArray.map { it.asJsonObject }.first { it["title"].asString == "Draft" }["id"].asLong
        // The task's locations must first name the To do column.
        assert(user.api("GET", "tm/tasks/$task")["task"].asJsonObject["locations"].toString().contains("\"boardColumnId\":$todo"))

        // long press the card, hold it at the right edge until the next column scrolls under it, drop it there
        row().performScrollToIndex(0)
        val draft = compose.waitForText("Draft").fetchSemanticsNode()
        val card = draft.boundsInRoot.center
        // The root of the window that holds the Draft card, so the touch coordinates match its
        // bounds.
        val root = compose.onNode(SemanticsMatcher("board window") { it.isRoot && it.root == draft.root })
        val width = root.fetchSemanticsNode().size.width
        // Holding for 1000 ms of event time, and then the same on the main clock, makes the press
        // count as a long press.
        root.performTouchInput { down(card); advanceEventTime(1_000) }
        compose.mainClock.advanceTimeBy(1_000)
        // 20 px from the right edge is far past the 400 px from the start, so the columns scroll
        // while the card is held.
        root.performTouchInput { moveTo(Offset(width - 20f, card.y)) }
        compose.mainClock.advanceTimeBy(500)
        // Moves back 200 px and drops onto the column now under the finger. For example, a width
        // of 1080 gives a hold at 1060 and a drop at 860.
        root.performTouchInput { moveTo(Offset(width - 220f, card.y)); up() }
        compose.until("task not moved") {
            user.api("GET", "tm/tasks/$task")["task"].asJsonObject["locations"].toString().contains("\"boardColumnId\":$done")
        }
        row().performScrollToIndex(1)
        compose.waitForText("Draft")
        // dropped on the column: the task goes after its last task, Review
        compose.until("task not below Review") {
            // A smaller top means higher on screen, so Review must sit above Draft.
            compose.waitForText("Review").fetchSemanticsNode().boundsInRoot.top < compose.waitForText("Draft").fetchSemanticsNode().boundsInRoot.top
        }

        columnAction("Done", "Rename")
        fill("Settings column", "Finished", "Save")
        // The rename must leave the column order unchanged.
        compose.until("column not renamed") { columns().map { it["name"].asString } == listOf("To do", "Finished") }
        row().performScrollToIndex(0)
        columnAction("To do", "Delete")
        compose.waitForText("Yes, delete").performClick()
        compose.until("column not deleted") { columns().size == 1 }

        compose.waitForText("Sprint").performClick()
        compose.waitForText("Selected board")
        icons("Sprint").last().performClick()
        compose.waitForText("Settings").performClick()
        fill("Settings board", "Sprint 2", "Save")
        compose.until("board not renamed") { boards()[0]["name"].asString == "Sprint 2" }
        compose.waitForText("Sprint 2")
        // the open picker lists the board under its local name: use the sheet's last line
        val sheet = compose.waitForText("Selected board").fetchSemanticsNode()
        // The last node with any text in the picker sheet's window. Its last text value names the
        // board as the picker lists it.
        val board = compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().last { it.root == sheet.root }
        icons(board.config[SemanticsProperties.Text].last().text).last().performClick()
        compose.waitForText("Delete").performClick()
        compose.waitForText("Yes, delete").performClick()
        // Deleting the only board brings back the Add board button.
        compose.until("board not deleted") { boards().isEmpty() }
        compose.waitForText("Add board")
    }
}
