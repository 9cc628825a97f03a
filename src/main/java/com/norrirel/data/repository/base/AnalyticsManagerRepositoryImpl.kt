/*
 * Builds an analytics event as a JSON request body from the given parameters, the current time and
 * fixed platform fields. It sends the event through the data provider and reduces the reply to
 * whether the reply reported success.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.network.dataproviders.base.AnalyticDataProviders
import com.norrirel.domain.models.base.analytics.AnalyticsEventParams
import com.norrirel.domain.repository.base.AnalyticsManagerRepository
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@Singleton
class AnalyticsManagerRepositoryImpl @Inject constructor(
    private val analyticDataProviders: AnalyticDataProviders
) : AnalyticsManagerRepository {

    override suspend fun sentEvent(params: AnalyticsEventParams): BaseResult<Boolean> {
        // Date and time fields use the device's default zone, while timestamp is the same instant
        // in UTC. At 01:30 on day D at +02:00, eventDate is D but timestamp falls at 23:30 on the
        // day before.
        val now = ZonedDateTime.now(TimeZone.getDefault().toZoneId())
        val utcNow = now.withZoneSameInstant(ZoneOffset.UTC)
        // eventTime drops fractional seconds, so 10:15:30.482 is sent as 10:15:30.
        val jsonObject = mapOf(
            "userId" to params.userId,
            "workspaceId" to params.workspaceId,
            "eventDate" to now.toLocalDate().toString(),
            "eventTime" to now.toLocalTime().truncatedTo(ChronoUnit.SECONDS).toString(),
            "timestamp" to utcNow.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), // ISO UTC формат
            "platform" to "mobile",
            "osName" to "android",
            "eventType" to params.eventType.name,
            "eventProperties" to params.eventProperties,
            "userProperties" to params.userProperties,
        )
        val json = JSONObject(jsonObject)
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        return analyticDataProviders.sendEvent(body).mapperResult {
            // A null success flag counts as failure, the same as false.
            it.success == true
        }
    }

}
