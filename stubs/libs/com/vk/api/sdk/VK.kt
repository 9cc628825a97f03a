// Stand-in for VK sign-in SDK com.vk:android-sdk-core (not served by the registry here): the sign-in contract;
// hands the app a token "vk:<email>" for the account entered in StandInAuthActivity.
package com.vk.api.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthException
import com.vk.api.sdk.auth.VKAuthenticationResult
import com.vk.api.sdk.auth.VKScope

object VK {

    fun getVKAuthActivityResultContract() = object : ActivityResultContract<Collection<VKScope>, VKAuthenticationResult>() {
        override fun createIntent(context: Context, input: Collection<VKScope>) =
            Intent(context, StandInAuthActivity::class.java)

        override fun parseResult(resultCode: Int, intent: Intent?): VKAuthenticationResult {
            val token = intent?.getStringExtra(StandInAuthActivity.EXTRA_TOKEN)
            return if (resultCode == Activity.RESULT_OK && token != null) {
                VKAuthenticationResult.Success(VKAccessToken(token, token.substringAfter(':')))
            } else {
                VKAuthenticationResult.Failed(VKAuthException(resultCode == Activity.RESULT_CANCELED))
            }
        }
    }
}
