/*
 * Holds the backend and analytics base addresses, the JSON content-type value, and the
 * Authorization header name used to build requests.
 */
package com.norrirel.core.network.constants

object Constants {

    // конечные точки

    const val BASE_URL: String = "https://api.tracker.example"
    const val ANALYTICS_URL: String = "https://stats.tracker.example"

    //Тип получаемого контента
    const val TYPE_APPLICATION_JSON = "application/json; charset=utf-8"

    // Заголовки запроса
    const val AUTHORIZATION = "Authorization"
}
