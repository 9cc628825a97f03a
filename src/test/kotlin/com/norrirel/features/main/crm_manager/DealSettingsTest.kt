package com.norrirel.features.main.crm_manager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.norrirel.StandIn
import com.norrirel.openService
import com.norrirel.prepareUser
import com.norrirel.presentation.main.view.MainScreen
import com.norrirel.signInAndOpenMain
import com.norrirel.until
import com.norrirel.waitForText
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DealSettingsTest {
    companion object {
        private val token by lazy { prepareUser("deal@example.com") }
        private val ws by lazy { StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asString }
        /** One deal per test, all set up before the app first signs in. */
        private val deals by lazy {
            val funnel = crm("POST", "funnels", "name" to "Sales")["data"].asJsonObject["id"].asString
            val status = crm("POST", "funnels/$funnel/statuses", "name" to "New")["data"].asJsonObject["id"].asString
            listOf("Talk deal", "File deal").associateWith { crm("POST", "statuses/$status/deals", "title" to it)["data"].asJsonObject["id"].asString }
        }

        private fun crm(method: String, path: String, vararg form: Pair<String, String>) = StandIn.api(method, "ws/$ws/crm/$path", *form, token = token)
    }

    private lateinit var deal: String

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Also moves the main looper's clock, which view-model delays (debounce) run on. */
    private fun dealData() = crm("GET", "deals/$deal")["data"].asJsonObject["deal"].asJsonObject

    /** Opens the deal of that title from the deals board. */
    private fun openDeal(title: String) {
        deal = deals.getValue(title)
        compose.signInAndOpenMain("deal@example.com")
        compose.openService(1, "Sales")
        // a later test in this process finds the board of the funnel chosen before
        if (compose.onAllNodesWithText("Apply filter").fetchSemanticsNodes().isEmpty()) compose.waitForText("Sales").performClick()
        compose.until { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForText(title).performClick()
    }

    @Test
    fun dealComments() {
        openDeal("Talk deal")
        compose.waitForText("Comments").performClick()
        compose.waitForText("Empty comments")
        val editor = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).firstNotNullOf { it.window.decorView.editText() }
        editor.setText("Looks good")
        compose.mainClock.advanceTimeBy(500)
        val nodes = compose.onAllNodes(hasClickAction())
        val screen = compose.onAllNodes(isRoot())[0].fetchSemanticsNode().boundsInRoot.bottom
        // the send arrow: the lowest, rightmost button on screen
        nodes[nodes.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.bottom <= screen }
            .maxBy { it.value.boundsInRoot.bottom * 1000 + it.value.boundsInRoot.right }.index].performClick()
        compose.until { dealData()["comments"].asJsonArray.size() == 1 }
        compose.waitForText("Looks good")
    }

    @Test
    fun dealFilesAttachListDelete() {
        openDeal("File deal")
        compose.waitForText("Files").performClick()
        clickRightOf("No attached files")
        compose.waitForText("Attached").performClick()
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first { it is MainScreen }
        val picked = File.createTempFile("note", ".txt").apply { writeText("hello") }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        compose.until { dealData()["attachments"].asJsonArray.size() == 1 }
        clickRightOf(picked.name)
        compose.waitForText("Delete").performClick()
        compose.until { dealData()["attachments"].asJsonArray.size() == 0 }
        compose.waitForText("No attached files")
    }

    /** Taps the rightmost button on the row of [text]. */
    private fun clickRightOf(text: String) {
        val row = compose.waitForText(text).fetchSemanticsNode().boundsInRoot
        val nodes = compose.onAllNodes(hasClickAction())
        nodes[nodes.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.center.y in row.top..row.bottom }
            .maxBy { it.value.boundsInRoot.left }.index].performClick()
    }

    private fun View.editText(): EditText? = this as? EditText ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).editText() } }
}
