/*
 * Exercises one task's settings screen end to end: title, assignees, tags, subtasks, reminders,
 * repeats, custom fields, comments, files and signatures, each confirmed by reading the task back
 * from the server until the change shows. The companion's lazy values create the user, find its
 * first workspace, add an Apollo project and read the user's id on first use, then share them
 * across tests, so tasks from different tests sit in one project. Helpers find unlabelled icons by
 * screen geometry, and back() dismisses sheets through Robolectric's latest dialog. The last two
 * tests call the markdown converter and date normalization directly, without UI.
 */
package com.norrirel.features.main.task_manager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.core.os.bundleOf
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.norrirel.StandIn
import com.norrirel.core.common.utils.normalizationDate
import com.norrirel.core.compose.components.markdown.edit.ConverterSpannedToMarkdown
import com.norrirel.core.storage.dataStore.SettingsDataStore
import com.norrirel.node
import com.norrirel.openService
import com.norrirel.prepareUser
import com.norrirel.presentation.taskManager.TaskSettingsActivity
import com.norrirel.signInAndOpenMain
import com.norrirel.waitForGone
import com.norrirel.until
import com.norrirel.waitForText
import java.io.File
import java.time.Instant
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class TaskSettingsTest {
    companion object {
        /**
         * The values chain: first use of project evaluates ws, which evaluates token through
         * prepareUser.
         */
        val token by lazy { prepareUser("ts@example.com") }
        /**
         * The first workspace in the list is taken as the user's; its id stays a string for paths
         * and is turned into a Long for intent extras.
         */
        val ws by lazy { StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asString }
        /**
         * Evaluated once, so every test that creates tasks here adds them to the same Apollo
         * project.
         */
        val project by lazy { StandIn.api("POST", "ws/$ws/tm/projects", "title" to "Apollo", token = token)["project"].asJsonObject["id"].asString }
        val uid by lazy { StandIn.api("GET", "user/profile/get-info", token = token)["user"].asJsonObject["id"].asString }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The user's zone outlives a test in this process (the DataStore is kept per process). */
    @After
    fun defaultZone() = runBlocking { SettingsDataStore(RuntimeEnvironment.getApplication()).setTimeZone(TimeZone.getDefault().id) }

    /**
     * Prefixes [path] with the shared workspace and sends the token; [form] pairs pass through as
     * the request's fields.
     */
    private fun api(method: String, path: String, vararg form: Pair<String, String>) = StandIn.api(method, "ws/$ws/$path", *form, token = token)

    /**
     * Due now in epoch seconds and placed in the shared project through a locations[] JSON entry;
     * returns the new task's id as a string.
     */
    private fun createTask(title: String) = api("POST", "tm/tasks", "title" to title, "dueDateTime" to "${System.currentTimeMillis() / 1000}",
        "locations[]" to "{\"projectId\":$project}")["task"].asJsonObject["id"].asString

    /**
     * Re-reads the task from the server; tests poll it inside until so changes saved after a delay
     * are seen once stored.
     */
    private fun taskData(id: String) = api("GET", "tm/tasks/$id")["task"].asJsonObject

    /** Also moves the main looper's clock, which view-model delays (debounce) run on. */
    private fun back() = ShadowDialog.getLatestDialog().onBackPressed()

    /**
     * Takes the last activity the lifecycle registry reports as RESUMED; last() throws if none is
     * resumed.
     */
    private fun activity(): Activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last()

    /**
     * The matcher re-runs [pick] over all clickable nodes each time it is evaluated and matches
     * the picked node's id, so the choice can weigh every node's position, not one node's own
     * properties.
     */
    private fun nodeAt(pick: (List<SemanticsNode>) -> SemanticsNode) = compose.onNode(
        SemanticsMatcher("picked") { it.id == pick(compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()).id })

    /**
     * The task is created through the API before sign-in, so the project list already holds it;
     * waiting for Comments confirms the task screen is shown.
     */
    private fun openTask(title: String): String {
        val id = createTask(title)
        compose.signInAndOpenMain("ts@example.com")
        compose.openService(0, "Projects")
        compose.waitForText("Apollo").performClick()
        compose.waitForText(title).performClick()
        compose.waitForText("Comments")
        return id
    }

    /** The text field showing the hint [hint], kept as that node after its text changes. */
    private fun field(hint: String): SemanticsNodeInteraction {
        // fetchSemanticsNode fails if no node, or more than one, has a set-text action and this
        // hint, so the hint is waited for first.
        compose.waitForText(hint)
        return compose.node(compose.onNode(hasSetTextAction() and hasText(hint)).fetchSemanticsNode())
    }

    /** The clickable node on the same row as [text], farthest right (icons without labels). */
    private fun iconRightOf(text: String) = compose.waitForText(text).fetchSemanticsNode().boundsInRoot.center.y.let { y ->
        nodeAt { n -> n.filter { y in it.boundsInRoot.top..it.boundsInRoot.bottom }.maxBy { it.boundsInRoot.right } }
    }

    /** Attaches a file through the files tab, answering the picker as the system would. */
    private fun attach(id: String, name: String) {
        // The add icon is found on the empty files row, so this helper needs a task with no files
        // yet.
        compose.waitForText("Files").performClick()
        iconRightOf("No attached files").performClick()
        compose.waitForText("Attached").performClick()
        // A small file starting with a PDF header is written into app storage so the picker result
        // points at a real file.
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().filesDir, name).apply { writeText("%PDF-1.4 test") }
        // No picker UI is driven: the intent the screen started for a result is read from the
        // resumed activity's shadow and answered with RESULT_OK and the file's URI.
        val main = shadowOf(activity())
        val request = main.nextStartedActivityForResult
        main.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The upload is confirmed on the server before the name is looked for on screen.
        compose.until { taskData(id)["files"].asJsonArray.size() == 1 }
        compose.waitForText(name)
    }

    @Test
    fun settingsFields() {
        // The tag is made through the API first so the picker lists Urgent; its id is compared
        // with the task's tags later.
        val tag = api("POST", "tags/create", "title" to "Urgent")["tag"].asJsonObject["id"].asLong
        val id = openTask("Write report")
        // The first text field is the title; replacing it must save by itself, seen only by
        // polling the task.
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Final report")
        compose.until { taskData(id)["title"].asString == "Final report" }
        compose.waitForText("Assign").performClick()
        // Tapping the entry showing ts must leave the signed-in user's id as the only assignee.
        compose.waitForText("ts").performClick()
        compose.until { taskData(id)["assignees"].asJsonArray.map { it.asString } == listOf(uid) }
        // The picker stays open after a choice, so it is dismissed before the next field.
        back()
        compose.waitForGone("Selected users")
        // Index 2 is the third Choose on the screen, taken as the tags row; this depends on the
        // order the fields are laid out.
        compose.onAllNodesWithText("Choose")[2].performClick()
        compose.waitForText("Urgent").performClick()
        compose.until { taskData(id)["tags"].asJsonArray.map { it.asLong } == listOf(tag) }
        back()
        compose.waitForGone("Selected tags")
        // Subtasks are added with the keyboard action, and the server must then list exactly one
        // subtask id.
        val subtask = field("Add subtask")
        subtask.performTextInput("Check numbers")
        subtask.performImeAction()
        compose.until { taskData(id)["subtaskIds"].asJsonArray.size() == 1 }
        compose.waitForText("Check numbers")
        // Add saves the reminder with the sheet's default values; only the presence of reminder is
        // checked.
        compose.waitForText("Add reminder").performClick()
        compose.waitForText("Add").performClick()
        compose.until { taskData(id).has("reminder") }
        compose.waitForText("Add fields and properties").performClick()
        compose.waitForText("Text").performClick()
        // Enter text opens an editing sheet whose input is the last text field in the tree.
        compose.waitForText("Enter text").performClick()
        compose.waitForText("Editing text")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("42")
        compose.waitForText("Save").performClick()
        // Only checks that 42 appears somewhere in the stored customFields JSON.
        compose.until { taskData(id)["customFields"].toString().contains("42") }
        // Tapping the first node with text T must leave the task's interval not stopped.
        compose.onAllNodesWithText("T")[0].performClick()
        compose.until { !taskData(id)["interval"].asJsonObject["stopped"].asBoolean }
        // The rightmost clickable whose bottom is under 60 in root coordinates opens the menu that
        // holds Share.
        nodeAt { n -> n.filter { it.boundsInRoot.bottom < 60 }.maxBy { it.boundsInRoot.right } }.performClick()
        compose.waitForText("Share").performClick()
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does; its text
        // must end with the task's workspace path.
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/ws/$ws/task/$id"))
    }

    /** A reminder sheet shows the dates saved (dd.MM.yyyy) for a user whose zone is behind UTC. */
    @Test
    fun reminderDatesKeptBehindUtc() {
        val id = createTask("Water plants")
        compose.signInAndOpenMain("ts@example.com")
        compose.openService(0, "Projects")
        // The rightmost clickable with top under 56 opens the menu leading to Account.
        nodeAt { n -> n.filter { it.boundsInRoot.top < 56 }.maxBy { it.boundsInRoot.left } }.performClick()
        compose.waitForText("Account").performClick()
        compose.waitForText("Time zone").performClick()
        // Puts the user's zone eleven hours behind UTC; the @After method sets it back to the
        // default zone.
        compose.waitForText("Midway (UTC-11:00)").performClick()
        compose.waitForGone("Select time zone")
        // Opens the task screen straight from its ids as Long extras rather than through the
        // project list.
        ActivityScenario.launch<TaskSettingsActivity>(Intent(RuntimeEnvironment.getApplication(), TaskSettingsActivity::class.java) // the project list shows another day in this zone
            .putExtras(bundleOf("TASK_ID" to id.toLong(), "ID_WORKSPACE" to ws.toLong())))
        compose.waitForText("Add reminder").performClick()
        // For Repeat and then End date, taps the nearest clickable to the right of the row's label
        // on the same line, allowing one unit of overlap, so an end date comes up.
        for (row in listOf("Repeat", "End date")) compose.waitForText(row).fetchSemanticsNode().boundsInRoot.let { l ->
            nodeAt { n -> n.filter { l.center.y in it.boundsInRoot.top..it.boundsInRoot.bottom && it.boundsInRoot.left >= l.right - 1 }.minBy { it.boundsInRoot.left } }.performClick() }
        // Collects every node whose text reads two digits, dot, two digits, dot, four digits;
        // nodes without text give an empty string and never match.
        val dates = { compose.onAllNodes(SemanticsMatcher("a date") { Regex("\\d\\d\\.\\d\\d\\.\\d{4}").matches(it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString()) })
            .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() } }
        // Waits until two dates are shown and keeps them as the sheet offered them before saving.
        compose.until("end date shown") { dates().size == 2 }
        val saved = dates()
        compose.waitForText("Add").performClick()
        compose.until { taskData(id).has("reminder") }
        compose.waitForGone("Add reminder")
        val repeatRow = compose.waitForText("Add repeat").fetchSemanticsNode().boundsInRoot
        // Picks the clickable left-aligned with Add repeat whose bottom is closest above it.
        nodeAt { n -> n.filter { it.boundsInRoot.left == repeatRow.left && it.boundsInRoot.bottom <= repeatRow.top }.maxBy { it.boundsInRoot.bottom } }.performClick() // the reminder, above
        compose.waitForText("Settings reminder")
        // Reopening the saved reminder must show the same date strings in the same order as before
        // saving.
        assertEquals(saved, dates())
    }

    @Test
    fun openedFromTaskSettingsActivity() {
        val id = createTask("Call supplier")
        compose.signInAndOpenMain("ts@example.com")
        // Sign-in comes first; the activity gets only the TASK_ID and ID_WORKSPACE extras and must
        // still show the task's title and Comments.
        ActivityScenario.launch<TaskSettingsActivity>(Intent(RuntimeEnvironment.getApplication(), TaskSettingsActivity::class.java)
            .putExtras(bundleOf("TASK_ID" to id.toLong(), "ID_WORKSPACE" to ws.toLong())))
        compose.waitForText("Call supplier")
        compose.waitForText("Comments")
    }

    @Test
    fun commentWithMentionAndReaction() {
        val id = openTask("Plan launch")
        compose.waitForText("Comments").performClick()
        // Walks each resumed activity's view tree level by level, replacing the list with all
        // children of its ViewGroups until a level is empty; the comment editor is found among
        // Android views, not semantics nodes.
        val editors = { generateSequence(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).map { it.window.decorView }) { l -> l.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<EditText>() }
        compose.until { editors().any() }
        val editor = editors().first()
        // Typing @ after the text brings up the user list where ts is chosen.
        editor.append("Thanks ")
        editor.append("@")
        compose.waitForText("ts").performClick()
        // Picks the lowest clickable and, among equal bottoms, the rightmost: bottom 800 and right
        // 350 scores 8 000 350, beating bottom 799 and right 400 at 7 990 400.
        nodeAt { n -> n.maxBy { it.boundsInRoot.bottom * 10_000 + it.boundsInRoot.right } }.performClick()
        // The stored comment must carry the mention as a mention:user link with this user's id.
        compose.until { taskData(id)["comments"].toString().contains("mention:user/$uid") }
        compose.until { compose.onAllNodes(hasText("Thanks", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // A long press on the comment opens the reactions; the reaction is picked by its text.
        compose.onAllNodes(hasText("Thanks", substring = true))[0].performTouchInput { longClick() }
        compose.waitForText("\uD83D\uDC4D").performClick()
        // Reads the first reaction of the first comment, which on this new task is the one just
        // posted; it must list only this user.
        compose.until { taskData(id)["comments"].asJsonArray[0].asJsonObject["reactions"].asJsonArray[0].asJsonObject["users"].toString() == "[\"$uid\"]" }
    }

    @Test
    fun filesAttachOpenDelete() {
        val id = openTask("Send invoice")
        attach(id, "invoice.pdf")
        // Opening the file shows its detail view with Signed by; the rightmost clickable with
        // bottom under 60 opens the menu holding Delete.
        compose.waitForText("invoice.pdf").performClick()
        compose.waitForText("Signed by")
        nodeAt { n -> n.filter { it.boundsInRoot.bottom < 60 }.maxBy { it.boundsInRoot.right } }.performClick()
        compose.waitForText("Delete").performClick()
        // Deletion counts only once the server's files list for the task is empty.
        compose.until { taskData(id)["files"].asJsonArray.isEmpty }
    }

    @Test
    fun signaturesOnTaskFile() {
        val id = openTask("Sign contract")
        attach(id, "contract.pdf")
        compose.waitForText("contract.pdf").performClick()
        compose.waitForText("Signed by").performClick()
        compose.waitForText("Sign").performClick()
        // Matches the signer by its JSON text, so it needs userId directly followed by isSigned
        // true.
        compose.until { taskData(id)["files"].asJsonArray[0].asJsonObject["signers"].toString().contains("\"userId\":\"$uid\",\"isSigned\":true") }
    }

    @Test
    fun repeatAppliesAsChosen() {
        val id = openTask("Pay rent")
        compose.waitForText("Add repeat").performClick()
        compose.waitForText("Settings skip holiday")
        // The last toggle on the sheet is taken as the skip-holiday switch, which must store
        // skipHoliday true.
        compose.onAllNodes(isToggleable()).onLast().performClick()
        compose.waitForText("Repeat").performClick()
        compose.waitForText("Monthly").performClick()
        compose.waitForText("В какой день").performClick()
        compose.waitForText("Select day")
        // onLast picks the 5 in the opened day picker over any other 5 on screen.
        compose.onAllNodesWithText("5").onLast().performClick()
        compose.waitForText("Apply").performClick()
        // Each field is compared as a string, so stored true and 5 match as "true" and "5", and a
        // missing field gives null and fails; weekDays must hold seven entries.
        compose.until("the repeat stored") { taskData(id)["repeat"].asJsonObject.let { r -> listOf("enabled", "skipHoliday", "intervalType", "monthDay", "intervalNumber", "endCondition")
            .map { r[it]?.asString } == listOf("true", "true", "monthly", "5", "1", "0") && r["weekDays"].asJsonArray.size() == 7 } }
    }

    @Test
    fun customFieldSettingsFromLabel() {
        val id = openTask("Order paper")
        compose.waitForText("Add fields and properties").performClick()
        compose.waitForText("Select").performClick()
        // Tapping the field labelled select opens its settings, where options are written.
        compose.waitForText("select").performClick()
        val option = field("Write the title")
        option.performTextInput("Gold")
        compose.waitForText("Gold")
        // Done is dropped until the sheet has read the workspace id, so it is pressed again every few seconds
        var waited = 0
        // waited counts polls; the action is sent on polls 0, 40, 80 and so on while fewer than
        // two Gold nodes exist.
        compose.until("the option listed") { // the draft and the stored option
            (compose.onAllNodesWithText("Gold").fetchSemanticsNodes().size >= 2).also { if (!it && waited++ % 40 == 0) option.performImeAction() }
        }
        back()
        // Closing the sheet must leave no Gold on screen before the last Choose row is used.
        compose.waitForGone("Gold")
        compose.onAllNodesWithText("Choose").onLast().performClick()
        compose.waitForText("Gold").performClick()
        // Only checks that some string value was stored in customFields.
        compose.until("the option stored") { taskData(id)["customFields"].toString().contains("\"value\":\"") }
        compose.waitForText("select").performClick() // deletes the field again: the other tests' tasks share project Apollo
        compose.waitForText("Delete field").performClick()
        compose.waitForText("Yes, delete").performClick()
        compose.waitForGone("select")
    }

    @Test
    fun logicalFieldSwitchStoresTheNewValue() {
        val id = openTask("Book venue")
        compose.waitForText("Add fields and properties").performClick()
        compose.waitForText("Logical value").performClick()
        // The switch is the rightmost clickable on the boolean field's row; its new value must be
        // stored as JSON true.
        iconRightOf("boolean").performClick()
        compose.until("the switch stored") { taskData(id)["customFields"].toString().contains("\"value\":true") }
        compose.waitForText("boolean").performClick() // deletes the field again: the other tests' tasks share project Apollo
        compose.waitForText("Delete field").performClick()
        compose.waitForText("Yes, delete").performClick()
        compose.waitForGone("boolean")
    }

    /** A comment's bold word inside a mention is written once. */
    @Test
    fun commentSpanInsideAnotherIsWrittenOnce() {
        // The URL span covers indexes 0 and 1, the bold span only index 0; the expected result
        // replaces the covered ab by the mention target once and keeps c, with no bold markers.
        val text = SpannableString("abc").apply {
            setSpan(URLSpan("mention:user/1"), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        assertEquals("mention:user/1c", ConverterSpannedToMarkdown().convert(text))
    }

    /** A task's day is found with the zone's offset at that moment, also on the days summer time starts. */
    @Test
    fun dayInTheUsersZoneOnSummerTimeDays() {
        fun at(s: String) = Instant.parse(s).toEpochMilli()
        // Berlin is two hours ahead once summer time has begun, so 22:30 UTC is 00:30 of the next
        // local day, and that day's midnight in UTC is expected.
        assertEquals(at("2024-04-01T00:00:00Z"), normalizationDate(at("2024-03-31T22:30:00Z"), "Europe/Berlin"))
        // New York is still five hours behind at 04:30 UTC, giving 23:30 of the day before, whose
        // midnight in UTC is expected.
        assertEquals(at("2024-03-09T00:00:00Z"), normalizationDate(at("2024-03-10T04:30:00Z"), "America/New_York"))
    }
}
