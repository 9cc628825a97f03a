/*
 * Adds common headers to every outgoing OkHttp request and points it at the API host of the
 * selected environment. It first reads the dev flag, access token and socket id from
 * UserDataStore, waiting up to one second for each. It then builds a User-Agent from the device
 * build and the default locale. Authorization and X-Socket-ID are added only when their stored
 * values are non-empty.
 */
package com.norrirel.core.network.interceptor

import android.content.Context
import android.os.Build
import com.norrirel.core.common.constants.Constants
import com.norrirel.core.storage.dataStore.UserDataStore
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor @Inject constructor(
    val context: Context,
    val userDataStore: UserDataStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking is needed because intercept is synchronous. A read slower than 1000 ms
        // yields null, which falls back to false and so to the production host.
        val isDevApp = runBlocking {
            withTimeoutOrNull(1000L) {
                userDataStore.getIsDevApp()
            }
        } ?: false

        // A timed-out read becomes "", which skips the Authorization header, so the request goes
        // out without a token.
        val accessToken = runBlocking {
            withTimeoutOrNull(1000L) {
                userDataStore.getAccessToken()
            }
        } ?: ""

        val webSocketId = runBlocking {
            withTimeoutOrNull(1000L) {
                userDataStore.getXSocketId()
            }
        } ?: ""

        val request = chain.request()
        // An unparsable URL leaves the request URL unchanged. The system property
        // "norrirel.api.url" (e.g. "http://127.0.0.1:8080") replaces the environment's API host.
        val apiUrl = (System.getProperty("norrirel.api.url")
            ?: if (isDevApp) "https://apidev.taskapp.example" else "https://api.taskapp.example").toHttpUrlOrNull()

        val locale = Locale.getDefault()
        val language = locale.language.lowercase()
        val country = locale.country.uppercase()
        // The locale en_US gives "en-US"; a locale with an empty country gives just "en".
        val acceptLang = if (country.isNotEmpty()) "$language-$country" else language
        val brand = capitalizeFirstLetter(Build.BRAND ?: "unknown")
        val platform = "Android ${Build.VERSION.RELEASE}; $brand ${Build.MODEL}; $acceptLang"
        val userAgent = "TaskApp/1.19.9/352 ($platform)"

        val newRequest = request.newBuilder().apply {
            // addHeader appends, so these values join any same-named header the caller already
            // set.
            addHeader("Content-Type", "application/json")
            addHeader("Accept", "application/json")
            addHeader("User-Agent", userAgent)

            // Route the request to the API host of the selected environment
            apiUrl?.let { url(request.url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build()) }
            if (accessToken.isNotEmpty()) {
                addHeader("Authorization", Constants.getBearerAccessToken(accessToken))
            }
            if (webSocketId.isNotEmpty()) {
                addHeader("X-Socket-ID", webSocketId)
            }
        }.build()

        return chain.proceed(newRequest)
    }

}
