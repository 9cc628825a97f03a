package com.norrirel.features.main.crm_manager

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.norrirel.StandIn
import com.norrirel.openService
import com.norrirel.prepareUser
import com.norrirel.signInAndOpenMain
import com.norrirel.until
import com.norrirel.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** In a class of its own: on a second app start in one process the deals board shows no deals. */
@RunWith(RobolectricTestRunner::class)
class DealSignatureTest {
    private val token = prepareUser("sign@example.com")
    private val ws = StandIn.api("GET", "ws", token = token)["workspaces"].asJsonArray[0].asJsonObject["id"].asString

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun crm(method: String, path: String, vararg form: Pair<String, String>) = StandIn.api(method, "ws/$ws/crm/$path", *form, token = token)

    @Test
    fun signsADealFile() {
        val funnel = crm("POST", "funnels", "name" to "Sales")["data"].asJsonObject["id"].asString
        val status = crm("POST", "funnels/$funnel/statuses", "name" to "New")["data"].asJsonObject["id"].asString
        val deal = crm("POST", "statuses/$status/deals", "title" to "Signed deal")["data"].asJsonObject["id"].asString
        val file = crm("POST", "deals/$deal/attachments/cloud", "url" to "http://127.0.0.1/contract.pdf", "name" to "contract.pdf", "size" to "10")["attachment"].asJsonObject["id"].asString
        val me = StandIn.api("GET", "user/profile/get-info", token = token)["user"].asJsonObject["id"].asString
        crm("POST", "deals/$deal/attachments/$file/signers/attach", "userId" to me)
        compose.signInAndOpenMain("sign@example.com")
        compose.openService(1, "Sales")
        compose.waitForText("Sales").performClick()
        compose.until { compose.onAllNodesWithText("Signed deal").fetchSemanticsNodes().isNotEmpty() }
        compose.waitForText("Signed deal").performClick()
        compose.waitForText("Files").performClick()
        compose.waitForText("Signed 0 of 1").performClick()
        compose.waitForText("Signed by")
        compose.waitForText("Sign").performClick()
        compose.until { crm("GET", "deals/$deal")["data"].asJsonObject["deal"].asJsonObject["attachments"].asJsonArray[0].asJsonObject["signers"].asJsonArray[0].asJsonObject["isSigned"].asBoolean }
        compose.waitForText("Signed")
    }
}
