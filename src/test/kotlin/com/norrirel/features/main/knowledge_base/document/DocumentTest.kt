package com.norrirel.features.main.knowledge_base.document

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.norrirel.StandIn
import com.norrirel.features.main.knowledge_base.iconBeside
import com.norrirel.openService
import com.norrirel.prepareUser
import com.norrirel.signInAndOpenMain
import com.norrirel.waitForGone
import com.norrirel.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun readsDocumentInWebViewThenSharesPublicLink() {
        val token = prepareUser("doc@example.com")
        val ws = StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asString
        val memo = StandIn.api("POST", "ws/$ws/kb/articles", "name" to "Memo", token = token)["article"].asJsonObject["id"].asString
        compose.signInAndOpenMain("doc@example.com")
        compose.openService(2, "Memo")
        compose.onAllNodesWithText("Memo").onFirst().performClick()
        compose.waitForGone("Favorites")
        val url = { views().filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl } }
        compose.waitUntil(20_000) { compose.mainClock.advanceTimeBy(50); url() != null }
        assertTrue(url()!!, url()!!.startsWith("https://app.tracker.example/ws/$ws/document/$memo/web-view?token="))

        compose.waitForText("Add cover")
        compose.iconBeside("Add cover").performClick()
        compose.waitForText("Publish on the internet")
        compose.iconBeside("Publish on the internet").performClick()
        compose.waitForText("Copy link")
        val key = StandIn.api("GET", "ws/$ws/kb/articles/$memo", token = token)["article"].asJsonObject["sharing"].asJsonObject["key"].asString
        val link = "https://app.tracker.example/s/Memo-document-$key"
        compose.waitForText(link)
        compose.onAllNodesWithText("Copy link").onFirst().performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip?.getItemAt(0)?.text)
    }

    private fun views(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return roots.flatMap { all(it) }
    }
}
