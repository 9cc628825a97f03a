/*
 * Seeds a deal with a cloud attachment through the API and attaches the signed-in user as its only
 * signer. The test then signs the file in the app and polls the server until that signer is marked
 * signed. The profile call supplies the user id that the signer attach needs.
 */
package com.norrirel.features.main.crm_manager

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.norrirel.StandIn
import com.norrirel.until
import com.norrirel.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** In a class of its own: on a second app start in one process the deals board shows no deals. */
@RunWith(RobolectricTestRunner::class)
class DealSignatureTest {
    private val crm = Crm("sign@example.com")

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun signsADealFile() {
        val deal = crm.deals("Sales", "New", "Signed deal").getValue("Signed deal")
        // The attachment is created from a URL, a name and a size, and its id is kept for
        // attaching the signer.
        val file = crm.api("POST", "deals/$deal/attachments/cloud", "url" to "http://127.0.0.1/contract.pdf", "name" to "contract.pdf", "size" to "10")["attachment"].asJsonObject["id"].asString
        val me = StandIn.api("GET", "user/profile/get-info", token = crm.token)["user"].asJsonObject["id"].asString
        crm.api("POST", "deals/$deal/attachments/$file/signers/attach", "userId" to me)
        compose.openDeal(crm, "Signed deal")
        compose.waitForText("Files").performClick()
        // With one signer who has not signed yet, the count reads 0 of 1, and tapping it opens the
        // signers view.
        compose.waitForText("Signed 0 of 1").performClick()
        compose.waitForText("Signed by")
        compose.waitForText("Sign").performClick()
        compose.until { crm.deal(deal)["attachments"].asJsonArray[0].asJsonObject["signers"].asJsonArray[0].asJsonObject["isSigned"].asBoolean }
        compose.waitForText("Signed")
    }
}
