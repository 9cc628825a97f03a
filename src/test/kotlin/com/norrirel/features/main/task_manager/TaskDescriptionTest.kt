package com.norrirel.features.main.task_manager

import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.norrirel.loadedUrl
import com.norrirel.node
import com.norrirel.openService
import com.norrirel.postForm
import com.norrirel.pressBack
import com.norrirel.signInAndOpenMain
import com.norrirel.startRealtime
import com.norrirel.until
import com.norrirel.views
import com.norrirel.waitForText
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A task's description card opens the web app's description page; its own process, as earlier windows would take its taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class TaskDescriptionTest {
    companion object {
        private val user by lazy { TaskUser("desc@example.com") }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** An empty description opens the editor page, not the text "null". */
    @Test
    fun emptyDescriptionOpensTheEditor() {
        val id = openDescription("Mooring lines")
        val url = compose.loadedUrl()
        assertTrue(url, url.startsWith(page(id)) && url.contains("&readonly=0"))
    }

    /** A save in the editor page reaches the open task's card through the realtime event. */
    @Test
    fun descriptionOpensWebPage() {
        val id = openDescription("Draft brief", "description" to "Goals and scope")
        views().filterIsInstance<TextView>().filter { it.text.contains("scope") }.forEach { it.performClick() }
        val url = compose.loadedUrl()
        assertTrue(url, url.startsWith(page(id)))
        assertTrue(URL(url).readText().contains("Goals and scope"))
        compose.startRealtime()
        assertEquals(200, postForm(url, "Scope agreed"))
        pressBack()
        compose.until("saved text on the card") { views().filterIsInstance<TextView>().any { it.text.contains("Scope agreed") } }
    }

    private fun page(task: Long) = "${System.getProperty("norrirel.web.url")}/ws/${user.ws}/task/$task/description/web-view?token="

    /** Opens a new task of Apollo and taps its description card (the first tappable below the fields' row). */
    private fun openDescription(title: String, vararg fields: Pair<String, String>): Long {
        val id = user.task(title, *fields, "dueDateTime" to "${System.currentTimeMillis() / 1000}")
        compose.signInAndOpenMain(user.email)
        compose.openService(0, "Projects")
        compose.waitForText("Apollo").performClick()
        compose.waitForText(title).performClick()
        compose.waitForText("Comments")
        val above = compose.waitForText("Add fields and properties").fetchSemanticsNode().boundsInRoot.bottom
        val card = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.boundsInRoot.top > above }.minBy { it.boundsInRoot.top }
        // The card ignores taps until the task's description URL has loaded; an earlier test's window may show "Description" too.
        val shown = { compose.onAllNodesWithText("Description").fetchSemanticsNodes().size }
        val before = shown()
        compose.until("description screen") {
            compose.node(card).performClick()
            compose.mainClock.advanceTimeBy(1_000)
            shown() > before
        }
        return id
    }
}
