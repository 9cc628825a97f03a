/*
 * Tests a deal's comments and its files. One Crm user and its two deals are created lazily in the
 * companion object, so both tests share them. Each test stores the id of the deal it opens in
 * deal, and dealData uses that id to re-read the deal while until polls. The comment editor is
 * reached as an Android EditText among the resumed activity's views. The file picker's result is
 * delivered through Robolectric's shadow of MainScreen.
 */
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
import androidx.compose.ui.test.performClick
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.norrirel.StandIn
import com.norrirel.presentation.main.view.MainScreen
import com.norrirel.until
import com.norrirel.waitForText
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Deal comments and files. */
@RunWith(RobolectricTestRunner::class)
class DealSettingsTest {
    companion object {
        private val crm by lazy { Crm("deal@example.com") }
        /** One deal per test, and what the tests pick for them, all set up before the app first signs in. */
        private val deals by lazy { crm.deals("Sales", "New", "Talk deal", "File deal") }
    }

    /**
     * Set by openDeal before any dealData call. Reading it earlier throws, as lateinit does.
     */
    private lateinit var deal: String

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun dealData() = crm.deal(deal)

    private fun openDeal(title: String) {
        deal = deals.getValue(title)
        compose.openDeal(crm, title)
    }

    @Test
    fun dealComments() {
        openDeal("Talk deal")
        compose.waitForText("Comments").performClick()
        compose.waitForText("Empty comments")
        // The editor is a View EditText, not a Compose node. It is found by searching the views of
        // each resumed activity and taking the first EditText, and firstNotNullOf throws if none
        // has one.
        val editor = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).firstNotNullOf { it.window.decorView.editText() }
        editor.setText("Looks good")
        // Gives Compose 500 ms to pick up the new text before the send button is looked up.
        compose.mainClock.advanceTimeBy(500)
        val nodes = compose.onAllNodes(hasClickAction())
        // The root's bottom edge: buttons below it are off screen and are skipped. Ranking by
        // bottom * 1000 + right puts height first and uses right to break ties. For example,
        // bottom 700 with right 900 scores 700900 and beats bottom 690 with right 1000, which
        // scores 691000.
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
        compose.clickRightOf("No attached files")
        // Choosing Attached starts a picker for a result, and the test answers that picker itself
        // below.
        compose.waitForText("Attached").performClick()
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first { it is MainScreen }
        val picked = File.createTempFile("note", ".txt").apply { writeText("hello") }
        // Takes the intent the activity started and returns RESULT_OK with the URI of the temp
        // text file, as a user pick would.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        compose.until { dealData()["attachments"].asJsonArray.size() == 1 }
        // The row shows the temp file's generated name, and its menu button sits to the right of
        // that name.
        compose.clickRightOf(picked.name)
        compose.waitForText("Delete").performClick()
        compose.until { dealData()["attachments"].asJsonArray.size() == 0 }
        compose.waitForText("No attached files")
    }

    /**
     * Searches depth first. It returns the view itself if it is an EditText, otherwise the first
     * EditText found among its children in order, or null for a view with none.
     */
    private fun View.editText(): EditText? = this as? EditText ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).editText() } }
}
