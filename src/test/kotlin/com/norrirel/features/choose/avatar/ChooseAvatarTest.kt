/*
 * Exercises the avatar sheet in a project's settings and the cover sheet of a document. Each
 * choice is checked by reading the saved value back through the API, not from the screen. The
 * companion prepares one user and workspace on first use. Helpers find a sheet's own semantics
 * tree and pick pictures by their place below a heading. After each click they advance both the
 * Compose clock and the main looper.
 */
package com.norrirel.features.choose.avatar

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.norrirel.StandIn
import com.norrirel.features.main.knowledge_base.iconBeside
import com.norrirel.node
import com.norrirel.openService
import com.norrirel.prepareUser
import com.norrirel.signInAndOpenMain
import com.norrirel.until
import com.norrirel.waitForGone
import com.norrirel.waitForText
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The avatar picker (project settings) and the cover picker (a document), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class ChooseAvatarTest {
    companion object {
        const val EMAIL = "avatar@example.com"
        /**
         * Created on first use and then kept for both tests.
         */
        val token by lazy { prepareUser(EMAIL) }
        /**
         * The id of the first workspace the API lists for this user.
         */
        val ws by lazy { StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asLong }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every call is sent under the workspace with the user's token.
     */
    private fun api(method: String, path: String, vararg form: Pair<String, String>) = StandIn.api(method, "ws/$ws/$path", *form, token = token)

    /** The nodes of the sheet (its own window) whose title is [title]. */
    private fun sheet(title: String): List<SemanticsNode> {
        // The last node carrying the title is taken, and parents are climbed to the root of its
        // window, whose whole subtree is returned.
        var root = compose.onAllNodesWithText(title).fetchSemanticsNodes().last()
        while (root.parent != null) root = root.parent!!
        fun all(x: SemanticsNode): List<SemanticsNode> = listOf(x) + x.children.flatMap(::all)
        return all(root)
    }

    /** The pictures (clickable, without text) in the sheet [title] below the text [below], row by row. */
    private fun pics(title: String, below: String): List<SemanticsNode> {
        val nodes = sheet(title)
        // The heading may sit in plain or editable text (the search field holds the typed query),
        // so both are searched; the bottom of the first match is the line pictures must start
        // below.
        val top = nodes.firstOrNull { n -> (n.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)))
            .any { below in it.text } }?.boundsInRoot?.bottom ?: return emptyList()
        // A picture is a clickable node at or below that line whose text is absent or all empty;
        // with no matching heading the list is empty.
        return nodes.filter { n -> SemanticsActions.OnClick in n.config && n.boundsInRoot.top >= top &&
            n.config.getOrNull(SemanticsProperties.Text)?.all { it.text.isEmpty() } != false }
    }

    /** Clicks the first (or [last]) picture of the first row of pictures below [below]. */
    private fun pick(title: String, below: String, last: Boolean = false) {
        lateinit var row: List<SemanticsNode>
        compose.until("no pictures below $below") {
            val pics = pics(title, below)
            val first = pics.minByOrNull { it.boundsInRoot.top }
            // The row is the nodes whose vertical centre falls within the topmost picture's
            // top-to-bottom span, sorted left to right. For example, with the first picture
            // spanning 100 to 180, a node centred at 140 joins and one centred at 260 does not.
            row = pics.filter { first != null && it.boundsInRoot.center.y in first.boundsInRoot.top..first.boundsInRoot.bottom }.sortedBy { it.boundsInRoot.left }
            // At least two in the row are required, so a grid still filling in is not clicked.
            row.size > 1
        }
        click(if (last) row.last() else row.first())
    }

    private fun click(node: SemanticsNode) {
        compose.node(node).performSemanticsAction(SemanticsActions.OnClick)
        // Five rounds of 100 ms on both clocks let the click take effect before the next step.
        repeat(5) { compose.mainClock.advanceTimeBy(100); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun tab(name: String) {
        compose.until("no tab $name") { compose.onAllNodes(hasText(name) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(name) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * Null when the project has no avatar field or it is not a JSON object.
     */
    private fun avatar(id: Long) = api("GET", "tm/projects")["projects"].asJsonArray.map { it.asJsonObject }.single { it["id"].asLong == id }["avatar"]
        ?.takeIf { it.isJsonObject }?.asJsonObject

    /** Opens the avatar sheet from the project's settings, runs [choose] in it, closes it and waits for the server to hold [expect]. */
    private fun change(project: Long, expect: String, choose: () -> Unit) {
        compose.waitForText("Change the avatar").performClick()
        compose.waitForText("Change avatar")
        choose()
        // The sheet is closed with Back on the latest dialog; the server value is then polled
        // until it matches.
        ShadowDialog.getLatestDialog().onBackPressed()
        // Compared as objectType:objectId:colorId; a missing colorId prints as null, as in
        // "emoji:smileys-1:null".
        compose.until("avatar is not $expect") { avatar(project)?.let { "${it["objectType"]?.asString}:${it["objectId"]?.asString}:${it["colorId"]?.asString}" } == expect }
        compose.waitForGone("Change avatar")
    }

    @Test
    fun projectAvatarFromEveryPage() {
        val project = api("POST", "tm/projects", "title" to "Apollo")["project"].asJsonObject["id"].asLong
        compose.signInAndOpenMain(EMAIL)
        compose.openService(0, "Projects")
        compose.waitForText("Apollo")
        compose.iconBeside("Apollo").performClick()
        compose.waitForText("Settings").performClick()
        // A colour is picked first, from the end of its first row, then an icon; the server must
        // hold both.
        change(project, "icon:icon-1:color-12") {
            pick("Change avatar", "#1 colors", last = true)
            pick("Change avatar", "#1 icons")
        }
        change(project, "gallery_item:landscapes-1:null") { pick("Change avatar", "Stand-in") }
        change(project, "emoji:smileys-1:null") {
            tab("Emoji")
            pick("Change avatar", "smileys")
        }
        val link = "https://pictures.example/cat.png"
        change(project, "link:$link:null") {
            tab("Link")
            compose.until { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(link)
            compose.onAllNodesWithText("Upload image").onLast().performClick()
        }
        // A temporary .png file handed back as the picked content.
        val picture = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        compose.waitForText("Change the avatar").performClick()
        compose.waitForText("Change avatar")
        tab("Loading")
        compose.waitForText("Click to load an image").performClick()
        // Lets the click start the content picker before the resumed activity's recorded request
        // is read.
        InstrumentationRegistry.getInstrumentation().waitForIdleSync()
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The file's URI goes back as the picker's result; only the avatar's objectType becoming
        // upload is checked.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        ShadowDialog.getLatestDialog().onBackPressed()
        compose.until("no upload") { avatar(project)?.get("objectType")?.asString == "upload" }
    }

    @Test
    fun documentCoverGradientAndUnsplashSearch() {
        val memo = api("POST", "kb/articles", "name" to "Memo")["article"].asJsonObject["id"].asString
        fun cover() = api("GET", "kb/articles/$memo")["article"].asJsonObject["cover"]?.takeIf { it.isJsonObject }?.asJsonObject
        compose.signInAndOpenMain(EMAIL)
        compose.openService(2, "Memo")
        compose.onAllNodesWithText("Memo").onFirst().performClick()
        compose.waitForText("Add cover").performClick()
        tab("Gradients")
        // This text must be gone first, so pick does not read the grid shown before the tab
        // switch.
        compose.waitForGone("Covers by Stand-in")
        pick("Change cover", "Gradients")
        compose.until("no gradient cover") { cover()?.get("objectType")?.asString == "gradient" }
        compose.waitForGone("Change cover")
        // The cover's edit icon, once it shows: left of the trash icon, the lower of the two icon pairs (the toolbar's is above).
        fun pairs(): List<SemanticsNode> {
            // hasText with an empty substring matches every node that has text, so the negation
            // keeps only clickable nodes without text.
            val icons = compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes()
            // An icon counts when another starts to its right on the same top edge, closer than a
            // quarter of its width. For example, a 40 px icon ending at x 200 pairs with one
            // starting before x 210.
            return icons.filter { a -> icons.any { b -> b.boundsInRoot.top == a.boundsInRoot.top && b.boundsInRoot.left > a.boundsInRoot.right &&
                b.boundsInRoot.left - a.boundsInRoot.right < a.boundsInRoot.width / 4 } }
        }
        // More than one left icon means the cover's pair shows alongside the toolbar's.
        compose.until("no edit icon") { pairs().size > 1 }
        val edit = pairs().maxBy { it.boundsInRoot.top }
        compose.node(edit).performClick()
        tab("Unsplash")
        compose.until { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("snow")
        // Exactly two pictures below the query is taken as the narrowed result.
        compose.until("search did not narrow") { pics("Change cover", "snow").size == 2 }
        // left + top × 10000 orders by row first, then column: (left 300, top 50) scores 500300
        // and beats (left 10, top 60) at 600010.
        click(pics("Change cover", "snow").minBy { it.boundsInRoot.left + it.boundsInRoot.top * 10_000 })
        compose.until("no unsplash cover") { cover()?.let { "${it["objectType"].asString}:${it["objectId"].asString}" } == "unsplash:u-peak" }
    }
}
