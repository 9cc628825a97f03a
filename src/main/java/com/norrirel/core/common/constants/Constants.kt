package com.norrirel.core.common.constants

object Constants {
    const val ANALYTICS_URL = "https://analytics.example"
    const val APP_NORRIREL_BASE_URL = "https://app.tracker.example"
    const val APP_NORRIREL_DEV_URL = "https://appdev.tracker.example"
    /**
     * isDev picks the dev host, otherwise the production host. The system property
     * "norrirel.web.url" (e.g. "http://127.0.0.1:8080") replaces both, as "norrirel.api.url" does for the API.
     */
    fun getStorageAppUrl(isDev: Boolean): String = System.getProperty("norrirel.web.url") ?: if (isDev) APP_NORRIREL_DEV_URL else APP_NORRIREL_BASE_URL

    const val BASE_URL = "https://api.tracker.example"
    const val AUTHORIZATION = "Authorization"
    /**
     * Value for the Authorization header, e.g. "abc" becomes "Bearer abc".
     */
    fun getBearerAccessToken(accessToken: String): String = "Bearer $accessToken"
    fun getWebSocketAuthUrl(isDev: Boolean): String = "${if (isDev) DEV_URL else BASE_URL}/mobile/websocket/broadcasting/auth"
    const val TYPE_APPLICATION_JSON = "application/json; charset=utf-8"
    const val VERSION_NAME = "1.19.9"
    const val VERSION_CODE = 352L
    const val WEB_SOCKET_DEV_DOMEN = "wsdev.tracker.example"
    const val WEB_SOCKET_DOMEN = "ws.tracker.example"
    const val DEV_URL = "https://apidev.tracker.example"
}
