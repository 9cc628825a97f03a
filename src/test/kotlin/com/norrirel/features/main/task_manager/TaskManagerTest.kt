/*
 * Creates a project and then a task inside it purely through the UI, starting from a signed-in
 * main screen. prepareUser runs in the instance initializer, so the account exists before the rule
 * and the test start. Each dialog is followed by waiting for its title to vanish, so the next step
 * only runs once that dialog is closed.
 */
package com.norrirel.features.main.task_manager

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.norrirel.openService
import com.norrirel.prepareUser
import com.norrirel.signInAndOpenMain
import com.norrirel.waitForGone
import com.norrirel.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskManagerTest {
    init {
        prepareUser("tm@example.com")
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun createsProjectThenTaskInIt() {
        compose.signInAndOpenMain("tm@example.com")
        compose.openService(0, "Projects")
        compose.waitForText("Create").performClick()
        compose.waitForText("New project").performClick()
        compose.waitForText("Creating project")
        // Types into the last text field in the semantics tree, expected to be the dialog's name
        // field.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Apollo")
        // Create also labels the button that opened this dialog, so onLast picks the dialog's own
        // button.
        compose.onAllNodesWithText("Create").onLast().performClick()
        compose.waitForGone("Creating project")
        compose.waitForText("Apollo").performClick()
        compose.waitForText("New task").performClick()
        // Create task is disabled while the title is empty and is only tapped after Write report
        // is typed.
        compose.waitForText("Create task").assertIsNotEnabled()
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Write report")
        compose.waitForText("Create task").performClick()
        compose.waitForGone("Create task")
        compose.waitForText("Write report")
    }
}
