/*
 * Drives the task-list widget under Robolectric. placeWidget binds widget id 7 to
 * AppWidgetReceiver, writes a serialized WidgetDataConfig into its Glance preferences and sends
 * the launcher's update broadcast. refresh sends the receiver's auto-update, checks that the
 * unique work is queued and runs the worker through the app's factory. widgetTasks reads the
 * widget view model's task flow. Config and action activities are driven through compose, and
 * their results are read back with stored(). offMain and until keep the main looper and compose
 * clock moving while coroutine work runs on other threads.
 */
package com.norrirel.widget

import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.datastore.preferences.core.Preferences
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.glance.action.actionParametersOf
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.norrirel.StandIn
import com.norrirel.presentation.main.view.MainScreen
import com.norrirel.waitForGone
import com.norrirel.waitForText
import com.norrirel.widget.action.AppWidgetActionActivity
import com.norrirel.widget.config.AppWidgetConfigActivity
import com.norrirel.widgetNew.action.AppWidgetOpenConfigActionCallback
import com.norrirel.prepareUser
import com.norrirel.signInAndOpenMain
import com.norrirel.widget.config.model.WidgetDataConfig
import com.norrirel.widget.config.main.filter.onApplyListener
import com.norrirel.domain.models.taskManager.filter.TaskFilteringProjectModel
import com.norrirel.widget.main.AppWidget
import com.norrirel.widget.main.WidgetInjection
import com.norrirel.widget.model.TaskWidgetModel
import com.norrirel.widget.models.EntityWidgetModel
import com.norrirel.widget.models.FilterWidgetDataModel
import com.norrirel.widget.receiver.AppWidgetReceiver
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.norrirel.app.AppStart
import com.norrirel.widget.update.AppWidgetUpdateWorker
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Jobs of the task-list widget, each from its receiver, worker or action activity, signed in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoWallpaper::class])
class WidgetTest {
    /**
     * Created once per class: two projects, each with one task due now; task() is also used by
     * tests to add more.
     */
    companion object {
        val token = prepareUser("widget@example.com")
        val ws = StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asLong
        fun id(json: com.google.gson.JsonObject, key: String) = json[key].asJsonObject["id"].asLong
        val apollo = id(StandIn.api("POST", "ws/$ws/tm/projects", "title" to "Apollo", token = token), "project")
        val gemini = id(StandIn.api("POST", "ws/$ws/tm/projects", "title" to "Gemini", token = token), "project")
        fun task(title: String, project: Long) = id(StandIn.api("POST", "ws/$ws/tm/tasks", "title" to title,
            "dueDateTime" to (System.currentTimeMillis() / 1000).toString(), "locations[]" to "{\"projectId\":$project}", token = token), "task")
        val launch = task("Launch rocket", apollo)
        val other = task("Other mission", gemini)
    }

    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    private val receiver = ComponentName(app, AppWidgetReceiver::class.java)

    /** A widget placed on the home screen with [config] stored for it, as the receiver gets it from the launcher. */
    private fun placeWidget(config: WidgetDataConfig): Int {
        compose.signInAndOpenMain("widget@example.com")
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // The provider must be registered before an id can be bound to it.
        manager.addInstalledProvider(AppWidgetProviderInfo().apply { provider = receiver })
        val id = 7
        manager.bindAppWidgetId(id, receiver)
        runBlocking {
            // Writes the config as JSON under the receiver's config key, where stored() reads it
            // back.
            updateAppWidgetState(app, PreferencesGlanceStateDefinition, GlanceAppWidgetManager(app).getGlanceIdBy(id)) {
                it.toMutablePreferences().apply { this[AppWidgetReceiver.config] = Json.encodeToString(WidgetDataConfig.serializer(), config) }
            }
        }
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        // Waits until Glance knows a glance id for AppWidget, which shows the update broadcast was
        // handled.
        until { offMain { GlanceAppWidgetManager(app).getGlanceIds(AppWidget::class.java) }.takeIf { it.isNotEmpty() } }
        return id
    }

    /** Runs [block] off the main thread, as the widget's session and WorkManager do, while the main looper keeps going. */
    private fun <T> offMain(block: suspend () -> T): T {
        // The block runs in runBlocking on its own thread while until keeps stepping the clock;
        // get() rethrows a failure from the block.
        val future = Executors.newSingleThreadExecutor().submit<T> { runBlocking { block() } }
        return until { future.takeIf { it.isDone } }!!.get()
    }

    /** What the widget gets to show: WidgetVM's task list, once [shows] holds for its titles. */
    private fun widgetTasks(shows: (List<String>) -> Boolean): List<TaskWidgetModel> = offMain {
        var last = emptyList<TaskWidgetModel>()
        // last keeps the latest list seen, so after the 15 s timeout the caller still has
        // something to put in its failure message.
        withTimeoutOrNull(15_000) { WidgetInjection.provideViewModel(app.baseContext).fetchTasks.first { l -> shows(l.also { last = it }.map { it.title }) } }
        last
    }

    /** The receiver's AUTO_UPDATE (what the alarm sends) queues the refresh worker; it is run as WorkManager would, through the app's factory. */
    private fun refresh() {
        app.sendBroadcast(Intent(AppWidgetReceiver.ACTION_AUTO_UPDATE).setComponent(receiver))
        // Idling the main looper lets the receiver handle the broadcast before the queue is read.
        shadowOf(Looper.getMainLooper()).idle()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("listWidgetOneTimeWorker").get()
        assertTrue(work.toString(), work.any { it.state == WorkInfo.State.ENQUEUED })
        val factory = (app as AppStart).workerFactory
        // Hand-built parameters: random id, no input, no tags, attempt and generation 0,
        // single-thread executors, the app's factory, and updater lambdas that return futures
        // nobody completes.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory,
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
        // doWork is suspending, so it runs through offMain.
        val worker = factory.createWorker(app.baseContext, AppWidgetUpdateWorker::class.java.name, params) as CoroutineWorker
        assertEquals(ListenableWorker.Result.success(), offMain { worker.doWork() })
    }

    /**
     * A getter, so each use builds a new config: workspace ws titled "Team", project Apollo,
     * filter on Apollo only.
     */
    private val apolloConfig get() = WidgetDataConfig(workspace = EntityWidgetModel(id = ws, title = "Team"),
        project = EntityWidgetModel(id = apollo, title = "Apollo"), filter = FilterWidgetDataModel(filterProjects = listOf(apollo)))

    @Test
    fun showsTasksOfConfiguredProject() {
        placeWidget(apolloConfig)
        refresh()
        val titles = widgetTasks { "Launch rocket" in it }.map { it.title }
        // Compares both memberships at once, so a failure shows which one is wrong.
        assertEquals(titles.toString(), listOf(true, false), listOf("Launch rocket" in titles, "Other mission" in titles))
    }

    @Test
    fun refreshWorkerUpdatesTasks() {
        // Created before the widget is placed, so the first refresh already includes it.
        val refuel = task("Refuel", apollo)
        placeWidget(apolloConfig)
        refresh()
        StandIn.api("PUT", "ws/$ws/tm/tasks/$refuel", "title" to "Refuelled", token = token)
        refresh()
        val titles = widgetTasks { "Refuelled" in it }.map { it.title }
        assertTrue(titles.toString(), "Refuelled" in titles)
    }

    @Test
    fun dateRangeKeepsItsSpaces() {
        val now = System.currentTimeMillis() / 1000
        // A start a minute before the due time makes the widget show a range.
        task("Countdown", apollo).let { StandIn.api("PUT", "ws/$ws/tm/tasks/$it", "startDateTime" to "${now - 60}", token = token) }
        placeWidget(apolloConfig)
        refresh()
        val text = widgetTasks { "Countdown" in it }.single { it.title == "Countdown" }.textDate
        assertTrue(text, text.contains(" - "))
    }

    private fun stored(id: Int): WidgetDataConfig = runBlocking {
        val prefs = getAppWidgetState<Preferences>(app, PreferencesGlanceStateDefinition, GlanceAppWidgetManager(app).getGlanceIdBy(id))
        // !! throws if no config is stored for the widget.
        Json.decodeFromString(WidgetDataConfig.serializer(), prefs[AppWidgetReceiver.config]!!)
    }

    private fun <T> until(get: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 20_000
        var value = get()
        while (value == null && System.currentTimeMillis() < deadline) {
            // Like MainScreenTest's polling, but it also waits for compose to go idle after each
            // step.
            Thread.sleep(50); compose.mainClock.advanceTimeBy(50); compose.waitForIdle()
            value = get()
        }
        return value
    }

    /** Clicks the settings row that shows [text] (the preview above it shows some of the same texts). */
    private fun row(text: String) {
        compose.waitForText(text)
        // Takes the first clickable node with the text, which is the settings row.
        compose.onAllNodes(hasClickAction() and hasText(text))[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun configSavesSettingsForWidget() {
        val id = placeWidget(WidgetDataConfig())
        ActivityScenario.launch<AppWidgetConfigActivity>(Intent(app, AppWidgetConfigActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        // "Team" is the configured workspace's title.
        compose.waitForText("Team")
        row("All projects")
        compose.waitForText("Apollo")
        // The last "Apollo" is the entry in the project list.
        compose.onAllNodesWithText("Apollo").onLast().performClick()
        row("As in the app")
        compose.waitForText("Light").performClick()
        row("Normal")
        compose.waitForText("Big").performClick()
        row("Show completed tasks")
        row("By default")
        compose.waitForText("By priority").performClick()
        // The first node with the Button role is taken as the save button.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[0].performClick()
        // Sorting changes last, so its stored value shows that the save went through.
        val config = until { stored(id).takeIf { it.sorting == "priority" } }!!
        // After "Big" is picked, textSizeIndex is stored as 2.
        assertEquals(listOf(ws, apollo, 2L), listOf(config.workspace.id, config.project.id, config.textSizeIndex.toLong()))
        // isShowCompleted is true after the single tap on its row.
        assertEquals(listOf("light", "priority", "true", "[$apollo]"), listOf(config.widgetTheme, config.sorting, "${config.isShowCompleted}", "${config.filter.filterProjects}"))
    }

    /** What the filter screen's back arrow writes (called directly: under the test's effect context it would navigate off the main thread). */
    @Test
    fun filterKeepsTheOneChosenProject() {
        val id = placeWidget(WidgetDataConfig(workspace = EntityWidgetModel(id = ws, title = "Team")))
        // Of the two projects, the filter names only Apollo.
        val projects = listOf(TaskFilteringProjectModel(apollo, "Apollo", null, "", true), TaskFilteringProjectModel(gemini, "Gemini", null, "", false))
        offMain { app.onApplyListener(GlanceAppWidgetManager(app).getGlanceIdBy(id), projects, FilterWidgetDataModel(filterProjects = listOf(apollo))) }
        // With exactly one project filtered, that project becomes the config's project.
        assertEquals(apollo, stored(id).project.id)
    }

    @Test
    fun configWorkspacePickerSearchesAndChooses() {
        val orbit = id(StandIn.api("POST", "ws", "title" to "Orbit", token = token), "workspace")
        val id = placeWidget(WidgetDataConfig())
        ActivityScenario.launch<AppWidgetConfigActivity>(Intent(app, AppWidgetConfigActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        row("Team")
        compose.waitForText("Select workspace")
        compose.waitForText("Orbit")
        // With "Team" counted before typing, fewer "Team" nodes after typing "orb" show that the
        // list was filtered.
        val teams = compose.onAllNodesWithText("Team").fetchSemanticsNodes().size
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("orb")
        until { compose.onAllNodesWithText("Team").fetchSemanticsNodes().size.takeIf { it < teams } }
        compose.onAllNodesWithText("Orbit").onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForGone("Select workspace")
        // The first Button-role node saves the config.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[0].performClick()
        assertEquals(orbit, until { stored(id).workspace.id.takeIf { it == orbit } })
    }

    @Test
    fun actionsStartWhatTheyShould() {
        // A config date is stored with the workspace for the action activities to use.
        val id = placeWidget(WidgetDataConfig(workspace = EntityWidgetModel(id = ws, title = "Team"), date = System.currentTimeMillis()))
        // Every action gets the widget id and launch's TASK_ID; the action name follows
        // "com.norrirel.widget.".
        fun action(name: String) = ActivityScenario.launch<AppWidgetActionActivity>(Intent(app, AppWidgetActionActivity::class.java)
            .setAction("com.norrirel.widget.$name").putExtra("com.norrirel.widget.widgetId", id).putExtra("TASK_ID", launch))
        fun started() = until { shadowOf(app).nextStartedActivity }!!
        action("taskScreen")
        // taskScreen opens MainScreen with the extra's task and the config's workspace.
        started().let { assertEquals(listOf(MainScreen::class.java.name, launch, ws), listOf(it.component?.className, it.getLongExtra("TASK_ID", 0), it.getLongExtra("ID_WORKSPACE", 0))) }
        action("mainScreen")
        assertEquals(MainScreen::class.java.name, started().component?.className)
        // The callback is called directly with the widget's glance id and no parameters.
        runBlocking { AppWidgetOpenConfigActionCallback().onAction(app, GlanceAppWidgetManager(app).getGlanceIdBy(id), actionParametersOf()) }
        started().let { assertEquals(AppWidgetConfigActivity::class.java.name to id, it.component?.className to it.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)) }
        val picker = action("projectAction")
        compose.waitForText("Gemini")
        compose.onAllNodesWithText("Gemini").onLast().performClick()
        // Choosing Gemini in the picker must store Gemini as the config's project.
        assertEquals(gemini, until { stored(id).project.id.takeIf { it == gemini } })
        until { picker.state.takeIf { it == Lifecycle.State.DESTROYED } } // the picker and its search field are gone before the title is typed
        action("createTaskAction")
        compose.waitForText("Create task")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Dock capsule")
        compose.waitForText("Create task").performClick()
        compose.waitForGone("Create task")
        val created = StandIn.api("GET", "ws/$ws/tm/tasks", token = token)["tasks"].asJsonArray.map { it.asJsonObject }
            .single { it["title"].asString == "Dock capsule" }
        // The new task lands in Gemini, the project chosen in the picker above.
        assertEquals(gemini, created["locations"].asJsonArray[0].asJsonObject["projectId"].asLong)
    }
}

/** Robolectric's WallpaperManager shadow needs SDK 36 classes; the config preview only asks for the built-in wallpaper. */
@Implements(WallpaperManager::class)
class NoWallpaper {
    /**
     * getBuiltInDrawable, the only method shadowed here, returns null, so the preview gets no
     * wallpaper drawable.
     */
    @Implementation
    fun getBuiltInDrawable(): Drawable? = null
}
