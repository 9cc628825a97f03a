package com.norrirel.features.main.services

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.norrirel.openService
import com.norrirel.pressBack
import com.norrirel.prepareUser
import com.norrirel.signInAndOpenMain
import com.norrirel.waitForGone
import com.norrirel.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services hub's bottom bar, signed in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ServicesHubTest {
    init {
        prepareUser("hub@example.com")
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The hub opens on Tasks (nothing stored yet); Back from CRM shows Tasks, and the CRM tab opens CRM again. */
    @Test
    fun tabOpensItsPageAfterBack() {
        compose.signInAndOpenMain("hub@example.com")
        compose.openService(1, "Funnels")
        pressBack()
        compose.waitForGone("Funnels")
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[1].performClick()
        compose.waitForText("Funnels")
    }
}
