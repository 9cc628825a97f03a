package com.norrirel

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import com.norrirel.app.AppStart
import com.norrirel.presentation.welcome.WelcomeActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start, against the stand-in API server: AppStart as the application and
 * WelcomeActivity's first screen composed. It is also the README's start command: it writes
 * target/start.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {
    init {
        StandIn.server
    }

    @get:Rule
    val compose = createAndroidComposeRule<WelcomeActivity>()

    @Test
    fun startsWithWelcomeFlowUnderAppStart() {
        assertTrue(RuntimeEnvironment.getApplication() is AppStart)
        // The loading indicator animates without end, so the test clock is driven by hand while
        // the start's requests run on their own threads.
        compose.mainClock.autoAdvance = false
        var texts = texts()
        val deadline = System.currentTimeMillis() + 20_000
        while (texts.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            compose.mainClock.advanceTimeBy(50)
            texts = texts()
        }
        // Lets the navigation's fade-in end before the picture is taken.
        compose.mainClock.advanceTimeBy(2_000)
        println("Texts on screen:\n" + texts.joinToString("\n") { "  $it" })
        val window = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(texts.isNotEmpty())
    }

    private fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        walk(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        return out
    }
}
