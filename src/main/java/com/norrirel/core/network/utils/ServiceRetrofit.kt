package com.norrirel.core.network.utils

import android.content.Context
import com.norrirel.core.storage.dataStore.UserDataStore
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ServiceRetrofit @Inject constructor(
    val context: Context,
    val userDataStore: UserDataStore
) {

    /**
     * Only request and response lines are logged. Connect, read and write wait up to 60
     * seconds each.
     */
    private fun getHttpClient(): OkHttpClient.Builder {
        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(logging)
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit, so services created separately share no
     * connection pool.
     */
    private fun builderBase(pattern: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(pattern)
            .addConverterFactory(GsonConverterFactory.create())
            .client(getHttpClient().build())
            .build()
    }

    fun <S> createBaseService(serviceClass: Class<S>): S {
        // Blocks the calling thread for up to one second. A timeout or a null value gives false,
        // which selects the non-dev host.
        val isDevApp = runBlocking {
            withTimeoutOrNull(1000) { // Таймаут 1 секунда
                userDataStore.getIsDevApp()
            }
        } ?: false // Если таймаут или нет значения, возвращаем false
        // The system property "norrirel.api.url" overrides the host, as in HeaderInterceptor.
        val pattern = System.getProperty("norrirel.api.url")
            ?: if (isDevApp) "https://apidev.tracker.example" else "https://api.tracker.example"
        return builderBase(pattern).create(serviceClass)
    }
}
