package com.norrirel.features.main.task_manager

import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.norrirel.loadedUrl
import com.norrirel.node
import com.norrirel.openService
import com.norrirel.signInAndOpenMain
import com.norrirel.views
import com.norrirel.waitForText
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A task's description card opens the web app's description page (issue 17); its own process, as earlier windows would take its taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class TaskDescriptionTest {
    private val user = TaskUser("desc@example.com")

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun descriptionOpensWebPage() {
        val id = user.task("Draft brief", "description" to "Goals and scope", "dueDateTime" to "${System.currentTimeMillis() / 1000}")
        compose.signInAndOpenMain(user.email)
        compose.openService(0, "Projects")
        compose.waitForText("Apollo").performClick()
        compose.waitForText("Draft brief").performClick()
        compose.waitForText("Comments")
        val above = compose.waitForText("Add fields and properties").fetchSemanticsNode().boundsInRoot.bottom
        val card = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.boundsInRoot.top > above }.minBy { it.boundsInRoot.top }
        compose.node(card).performClick()
        compose.waitForText("Description")
        views().filterIsInstance<TextView>().filter { it.text.contains("scope") }.forEach { it.performClick() }
        val url = compose.loadedUrl()
        assertTrue(url, url.startsWith("${System.getProperty("norrirel.web.url")}/ws/${user.ws}/task/$id/description/web-view?token="))
        assertTrue(URL(url).readText().contains("Goals and scope"))
    }
}
