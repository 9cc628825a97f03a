// Stand-in for Yandex sign-in SDK com.yandex:authsdk (not served by the registry here): hands the app a token
// "yandex:<email>" for the account entered in StandInAuthActivity, and a JWT carrying that e-mail.
package com.yandex.authsdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.authsdk.internal.strategy.LoginType
import org.json.JSONObject

class YandexAuthOptions(val context: Context)

data class YandexAuthLoginOptions(val loginType: LoginType = LoginType.NATIVE)

data class YandexAuthToken(val value: String)

sealed interface YandexAuthResult {
    data class Success(val token: YandexAuthToken) : YandexAuthResult
    data class Failure(val exception: Exception) : YandexAuthResult
    data object Cancelled : YandexAuthResult
}

class YandexAuthSdk private constructor(val options: YandexAuthOptions) {

    val contract = object : ActivityResultContract<YandexAuthLoginOptions, YandexAuthResult>() {
        override fun createIntent(context: Context, input: YandexAuthLoginOptions) =
            Intent(context, StandInAuthActivity::class.java)

        override fun parseResult(resultCode: Int, intent: Intent?): YandexAuthResult {
            val token = intent?.getStringExtra(StandInAuthActivity.EXTRA_TOKEN)
            return when {
                resultCode == Activity.RESULT_CANCELED -> YandexAuthResult.Cancelled
                resultCode == Activity.RESULT_OK && token != null -> YandexAuthResult.Success(YandexAuthToken(token))
                else -> YandexAuthResult.Failure(IllegalStateException("No token returned"))
            }
        }
    }

    /**
     * This stub builds an unsigned JWT (alg none) locally from the token, with no network call,
     * unlike the Yandex sign-in library, whose getJwt fetches a signed JWT from the Yandex login
     * service.
     */
    fun getJwt(token: YandexAuthToken): String {
        val header = JSONObject().put("alg", "none").put("typ", "JWT")
        val body = JSONObject().put("email", token.value.substringAfter(':')).put("token", token.value)
        return "${encode(header)}.${encode(body)}."
    }

    private fun encode(json: JSONObject) =
        Base64.encodeToString(json.toString().toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)

    companion object {
        fun create(options: YandexAuthOptions) = YandexAuthSdk(options)
    }
}
