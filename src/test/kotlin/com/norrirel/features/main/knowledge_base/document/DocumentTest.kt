/*
 * Robolectric UI test that opens a knowledge base article, reads and edits it through its web view
 * URL, then publishes it. It checks the URL the WebView loaded and fetches that URL over HTTP. It
 * posts new text to the same URL and confirms the server stored it. Finally it publishes the
 * article and checks that Copy link puts the expected public link on the clipboard.
 */
package com.norrirel.features.main.knowledge_base.document

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.norrirel.StandIn
import com.norrirel.features.main.knowledge_base.iconBeside
import com.norrirel.loadedUrl
import com.norrirel.openService
import com.norrirel.postForm
import com.norrirel.prepareUser
import com.norrirel.signInAndOpenMain
import com.norrirel.waitForGone
import com.norrirel.waitForText
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DocumentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun readsDocumentInWebViewThenSharesPublicLink() {
        val token = prepareUser("doc@example.com")
        val ws = StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asString
        // The article is created with a root content value, so the web page can later be checked
        // for that text.
        val memo = StandIn.api("POST", "ws/$ws/kb/articles", "name" to "Memo", "content[root]" to "Launch checklist", token = token)["article"].asJsonObject["id"].asString
        // Base URL of the web front end, read from a JVM system property.
        val web = System.getProperty("norrirel.web.url")
        compose.signInAndOpenMain("doc@example.com")
        compose.openService(2, "Memo")
        compose.onAllNodesWithText("Memo").onFirst().performClick()
        // Favorites disappearing is the sign that the tree has given way to the opened document.
        compose.waitForGone("Favorites")
        val url = compose.loadedUrl()
        // The first argument is the failure message, so the actual URL shows up if the check
        // fails.
        assertTrue(url, url.startsWith("$web/ws/$ws/document/$memo/web-view?token="))
        assertTrue(URL(url).readText().contains("Launch checklist"))
        assertTrue(url, url.contains("&readonly=0"))
        // postForm posts to the web view URL and returns the HTTP status. The new text must then
        // appear both in the page and in the article's root content from the API.
        assertEquals(200, postForm(url, "Harbour plan: berths 1-4 dredged"))
        assertTrue(URL(url).readText().contains("Harbour plan: berths 1-4 dredged"))
        val content = StandIn.api("GET", "ws/$ws/kb/articles/$memo", token = token)["article"].asJsonObject["content"].asJsonObject
        assertEquals("Harbour plan: berths 1-4 dredged", content["root"].asString)

        compose.waitForText("Add cover")
        // The icon on the Add cover row opens the menu that holds Publish on the internet.
        compose.iconBeside("Add cover").performClick()
        compose.waitForText("Publish on the internet")
        compose.iconBeside("Publish on the internet").performClick()
        compose.waitForText("Copy link")
        val key = StandIn.api("GET", "ws/$ws/kb/articles/$memo", token = token)["article"].asJsonObject["sharing"].asJsonObject["key"].asString
        // Built from the sharing key the server gave; for example, a key abc gives
        // $web/s/Memo-document-abc.
        val link = "$web/s/Memo-document-$key"
        compose.waitForText(link)
        compose.onAllNodesWithText("Copy link").onFirst().performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard is read from the Robolectric application, so the copy must have happened
        // in the same process.
        assertEquals(link, clipboard.primaryClip?.getItemAt(0)?.text)
    }
}
