/*
 * Drives the app's outside entry points under Robolectric: share intents into ShareActivity, view
 * links into AppLinkActivity, MainScreen launched with task extras, push messages handed to
 * PushMessagingService, and realtime updates written to the local database. Each test signs in
 * through the compose rule and launches the entry activity or service. It then checks what was
 * started, what the screen shows, or what the server or database holds. Checks poll with deadlines
 * while stepping the compose main clock. The companion's user, workspace and task are shared by
 * all tests, and name order keeps the signed-out share test ahead of every sign-in.
 */
package com.norrirel.notification

import android.app.NotificationManager
import android.content.ClipData
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.google.firebase.messaging.RemoteMessage
import com.norrirel.StandIn
import com.norrirel.main.shareTarget.ShareActivity
import com.norrirel.notification.firebase.PushMessagingService
import com.norrirel.prepareUser
import com.norrirel.presentation.link.AppLinkActivity
import com.norrirel.presentation.main.view.MainScreen
import com.norrirel.presentation.welcome.WelcomeActivity
import com.norrirel.signInAndOpenMain
import com.norrirel.startRealtime
import com.norrirel.until
import com.norrirel.waitForGone
import com.norrirel.waitForText
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Ways into the app from outside (share, app link, push, realtime events), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class OutsideEntriesTest {
    /**
     * Set once when the class is initialised, so every test works on one user, its first workspace
     * ws and one task; the realtime test renames that task for any test that runs after it.
     */
    companion object {
        const val EMAIL = "outside@example.com"
        val token = prepareUser(EMAIL)
        /**
         * Takes the first workspace of the user's list; an empty list makes index 0 throw.
         */
        val ws = StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asLong
        val task = StandIn.api("POST", "ws/$ws/tm/tasks", "title" to "Write report", token = token)["task"].asJsonObject["id"].asLong
    }

    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The shared content goes in the intent's ClipData, not in extras, with type as the MIME type.
     */
    private fun share(type: String, clip: ClipData) = ActivityScenario.launch<ShareActivity>(
        Intent(app, ShareActivity::class.java).setAction(Intent.ACTION_SEND).setType(type).also { it.clipData = clip })

    /** Runs first (name order): the JVM starts signed out. */
    @Test
    fun a_shareSignedOutGoesToWelcome() {
        // With auto-advance off, the clock moves only by the loop's 50 ms steps, one per 50 ms of
        // real sleep, for up to 20 s.
        compose.mainClock.autoAdvance = false
        share("text/plain", ClipData.newPlainText(null, "Buy milk"))
        val deadline = System.currentTimeMillis() + 20_000
        // peek does not consume the intent, so the assertion below can still take it with
        // nextStartedActivity.
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50); compose.mainClock.advanceTimeBy(50)
        }
        // If nothing was started before the deadline, the class name is null and the assertion
        // fails.
        assertEquals(WelcomeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun shareTextCreatesTask() {
        // Signing in first lets ShareActivity see a signed-in user instead of sending it to
        // WelcomeActivity.
        compose.signInAndOpenMain(EMAIL)
        share("text/plain", ClipData.newPlainText(null, "Buy milk"))
        compose.waitForText("Buy milk")
        compose.waitForText("Create task").performClick()
        compose.waitForGone("Create task")
        // Checks the server's task list, not the screen, so the test fails if the tap did not
        // reach the server.
        val titles = StandIn.api("GET", "ws/$ws/tm/tasks", token = token)["tasks"].asJsonArray.map { it.asJsonObject["title"].asString }
        assertTrue(titles.toString(), "Buy milk" in titles)
    }

    @Test
    fun shareImageOpensCreateTask() {
        compose.signInAndOpenMain(EMAIL)
        // The file need not exist: the test only waits for the create-task screen to show.
        share("image/png", ClipData.newRawUri(null, Uri.fromFile(File(app.cacheDir, "photo.png"))))
        compose.waitForText("Create task")
    }

    @Test
    fun shareCalendarEventCreatesTask() {
        compose.signInAndOpenMain(EMAIL)
        // No tap follows: the ACTION_INSERT event with a "title" extra must create the task by
        // itself, which the poll below checks on the server.
        ActivityScenario.launch<ShareActivity>(Intent(Intent.ACTION_INSERT).setClass(app, ShareActivity::class.java)
            .setType("vnd.android.cursor.item/event").putExtra("title", "Team sync"))
        compose.until("task created") {
            StandIn.api("GET", "ws/$ws/tm/tasks", token = token)["tasks"].asJsonArray.any { it.asJsonObject["title"].asString == "Team sync" }
        }
    }

    @Test
    fun appLinkOpensTask() {
        compose.signInAndOpenMain(EMAIL)
        // Robolectric records the activity AppLinkActivity starts but does not run it, so the test
        // launches that recorded intent as MainScreen itself.
        val link = ActivityScenario.launch<AppLinkActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.tracker.example/ws/$ws/task/$task"))
            .setClass(app, AppLinkActivity::class.java))
        ActivityScenario.launch<MainScreen>(shadowOf(app).nextStartedActivity)
        // "Comments" showing is taken as the task screen being open; 40 s leaves room for loading.
        compose.waitForText("Comments", 40_000)
        compose.waitForText("Write report")
        // The transparent link screen leaves once it has started the task, and also when the link names no task.
        assertEquals(Lifecycle.State.DESTROYED, link.state)
        // A link carrying only the workspace, with no task part.
        val noTask = ActivityScenario.launch<AppLinkActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.tracker.example/ws/$ws"))
            .setClass(app, AppLinkActivity::class.java))
        assertEquals(Lifecycle.State.DESTROYED, noTask.state)
    }

    /** MainScreen recreated (rotation, language change) opens the task of its extras only once: one Back leaves it. */
    @Test
    fun taskFromExtrasNotPushedAgainOnRecreate() {
        compose.signInAndOpenMain(EMAIL)
        // use closes the scenario at the end, after the Back check.
        ActivityScenario.launch<MainScreen>(Intent(app, MainScreen::class.java).putExtra("TASK_ID", task).putExtra("ID_WORKSPACE", ws)).use { main ->
            compose.waitForText("Comments", 40_000)
            // Recreation keeps the same intent with the same TASK_ID extra, which is what could
            // open the task a second time.
            main.recreate()
            compose.waitForText("Comments", 40_000)
            // 60 steps of 50 ms give about 3 s, real and clock, for any second opening to happen
            // before Back.
            repeat(60) { Thread.sleep(50); compose.mainClock.advanceTimeBy(50) }
            // If the task had been opened twice, one Back would leave a task screen with
            // "Comments" and the wait below would fail.
            main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForGone("Comments")
        }
    }

    @Test
    fun pushShowsNotificationThatOpensTask() {
        compose.signInAndOpenMain(EMAIL)
        // The ids go as strings under "task" and "__workspace"; the gcm.n.* keys give the message
        // a title and an HTML-marked body.
        val message = RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "New task", "gcm.n.body" to "<b>Write report</b>",
            "task" to "$task", "__workspace" to "$ws"))
        // The service is created and called directly; nothing goes through Firebase delivery.
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(message)
        val manager = app.getSystemService(NotificationManager::class.java)
        // single() needs exactly one notification posted in this test's application.
        val notification = shadowOf(manager).allNotifications.single()
        assertNotNull(manager.getNotificationChannel(notification.channelId))
        // savedIntent is the intent the notification's content PendingIntent would start.
        ActivityScenario.launch<MainScreen>(shadowOf(notification.contentIntent).savedIntent)
        compose.waitForText("Comments", 40_000)
        compose.waitForText("Write report")
    }

    @Test
    fun dataOnlyPushShowsNotification() {
        compose.signInAndOpenMain(EMAIL)
        // No title or body keys: the notification has to be built from the data alone.
        val message = RemoteMessage(bundleOf("task" to "$task", "__workspace" to "$ws"))
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(message)
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun realtimeTaskChangeIsStored() {
        compose.signInAndOpenMain(EMAIL)
        compose.startRealtime()
        // The deadline is taken before the PUT, and the loop allows deadline plus 10 s, about 30 s
        // in all.
        val deadline = System.currentTimeMillis() + 20_000
        StandIn.api("PUT", "ws/$ws/tm/tasks/$task", "title" to "Report sent", token = token)
        var title: String? = null
        // Reads the app's database file directly, read-only, in place of going through the app.
        SQLiteDatabase.openDatabase(app.getDatabasePath("norrirel.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            while (title != "Report sent" && System.currentTimeMillis() < deadline + 10_000) {
                Thread.sleep(100)
                // The row may not exist yet; when moveToFirst is false, title keeps its last value
                // and the loop goes on.
                db.rawQuery("SELECT title FROM tasks WHERE id = ?", arrayOf("$task")).use { if (it.moveToFirst()) title = it.getString(0) }
            }
        }
        assertEquals("Report sent", title)
    }
}
