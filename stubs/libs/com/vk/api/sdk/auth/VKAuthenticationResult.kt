// Stand-in for VK sign-in SDK com.vk:android-sdk-core (not served by the registry here): the sign-in result,
// the access token with the account's e-mail, and the requested permissions.
package com.vk.api.sdk.auth

enum class VKScope { EMAIL, OFFLINE }

class VKAccessToken(val accessToken: String, val email: String?)

class VKAuthException(val isCanceled: Boolean) : Exception(if (isCanceled) "Sign-in canceled" else "Sign-in failed")

sealed class VKAuthenticationResult {
    class Success(val token: VKAccessToken) : VKAuthenticationResult()
    class Failed(val exception: VKAuthException) : VKAuthenticationResult()
}
