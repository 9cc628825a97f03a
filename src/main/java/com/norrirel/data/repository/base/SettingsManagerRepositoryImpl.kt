/*
 * Implements the settings repository by passing most reads and writes straight to
 * SettingsDataStore, and the network and VPN checks to their managers. Getters come either as
 * one-shot suspend reads or as Flows taken from the store. The stored time-zone ID is shared
 * state: getDefaultDate and convertToUserLocalStartOfDay read it on every call, so a
 * setStorageTimeZone write changes later calculations. The time-zone list goes through
 * SettingsDataProviders and TimeZoneMapper, while account deletion calls SettingsApi directly and
 * wraps the HTTP outcome in a cold Flow.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.network.api.base.SettingsApi
import com.norrirel.core.network.dataproviders.base.SettingsDataProviders
import com.norrirel.core.network.models.base.timeZone.TimeZonesResponse
import com.norrirel.core.network.utils.ConnectionInternetManager
import com.norrirel.core.network.utils.VpnInUseManager
import com.norrirel.core.storage.dataStore.SettingsDataStore
import com.norrirel.data.mapper.base.timeZone.TimeZoneMapper
import com.norrirel.domain.core.BaseDeplecatedResult
import com.norrirel.domain.models.base.account.DeleteAccountModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.models.base.timezone.TimeZoneItemModel
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.utils.HOURS_RATIO
import com.norrirel.utils.MINUTES_RATIO
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.flow.map

/**
 * Scoped as a singleton by the injector, so every consumer shares this one instance and its
 * collaborators.
 */
@Singleton
class SettingsManagerRepositoryImpl @Inject constructor(
    val connectionInternetManager: ConnectionInternetManager,
    val vpnInUseManager: VpnInUseManager,
    val settingsDataStore: SettingsDataStore,
    val settingsDataProviders: SettingsDataProviders,
    val api: SettingsApi
) : SettingsManagerRepository {
    override fun isVpnInUse(): Boolean = vpnInUseManager.isVpnInUse()
    override fun isConnectionInternet(): Boolean = connectionInternetManager.isConnectionInternet()
    /**
     * Like every setter here, it returns true once the store write finishes; nothing is caught, so
     * a failing write throws to the caller instead of returning false.
     */
    override suspend fun setAccentColor(accentColor: Int): Boolean {
        settingsDataStore.setAccentColor(accentColor)
        return true
    }

    override fun getFlowAccentColor(): Flow<Int> {
        return settingsDataStore.getFlowAccentColor()
    }

    override suspend fun setSizeMainText(size: Int): Boolean {
        settingsDataStore.setSizeMainText(size)
        return true
    }

    override fun getFlowSizeMainText(): Flow<Int> {
        return settingsDataStore.getFlowSizeMainText()
    }

    override suspend fun setSizeAdditionalText(size: Int): Boolean {
        settingsDataStore.setSizeAdditionalText(size)
        return true
    }

    override fun getFlowSizeAdditionalText(): Flow<Int> {
        return settingsDataStore.getFlowSizeAdditionalText()
    }

    override suspend fun setDistanceBetweenLines(distance: Int): Boolean {
        settingsDataStore.setDistanceBetweenLines(distance)
        return true
    }


    override fun getFlowDistanceBetweenLines(): Flow<Int> {
        return settingsDataStore.getFlowDistanceBetweenLines()
    }

    /**
     * setStorageTypeService stores the enum's name, so the string read here is normally such a
     * name, turned back into the enum by mapToServiceType.
     */
    override suspend fun getStorageTypeService(): ServiceTypeEnum {
        val mapToType = settingsDataStore.getTypeService()
        return ServiceTypeEnum.mapToServiceType(mapToType)
    }

    override fun getFlowStorageTypeService(): Flow<ServiceTypeEnum> {
        // Applies the same string-to-enum conversion to each emission of the stored value.
        return settingsDataStore.getFlowTypeService()
            .map { typeService ->
                ServiceTypeEnum.mapToServiceType(typeService)
            }
    }

    override suspend fun setStorageTypeService(type: ServiceTypeEnum): Boolean {
        settingsDataStore.setTypeService(type.name)
        return true
    }

    override suspend fun getDefaultDate(): Calendar {
        // TimeZone.getTimeZone falls back to GMT for an ID it cannot parse, so a bad stored value
        // gives a GMT calendar, not an exception.
        return Calendar.getInstance(TimeZone.getTimeZone(settingsDataStore.getTimeZone()))
    }

    override fun getFlowThemeStyle(): Flow<String> {
        return settingsDataStore.getFlowThemeStyle()
    }

    override suspend fun setThemeStyle(theme: String): Boolean {
        settingsDataStore.setThemeStyle(theme)
        return true
    }

    override fun getFlowIs24Hours(): Flow<Boolean> {
        return settingsDataStore.getFlowIs24Hours()
    }

    override suspend fun getIs24Hours(): Boolean {
        return settingsDataStore.getIs24Hours()
    }

    override suspend fun setIs24Hours(is24Hours: Boolean): Boolean {
        settingsDataStore.setIs24Hours(is24Hours)
        return true
    }

    override suspend fun getIsDaysComeFirst(): Boolean {
        return settingsDataStore.getIsDaysComeFirst()
    }

    override fun getFlowIsDaysComeFirst(): Flow<Boolean> {
        return settingsDataStore.getFlowIsDaysComeFirst()
    }

    override suspend fun setIsDaysComeFirst(isDaysComeFirst: Boolean): Boolean {
        settingsDataStore.setIsDaysComeFirst(isDaysComeFirst)
        return true
    }

    override fun getFlowIsStartWeekSunday(): Flow<Boolean> {
        return settingsDataStore.getFlowIsStartWeekSunday()
    }

    override suspend fun setIsStartWeekSunday(isStartWeekSunday: Boolean): Boolean {
        settingsDataStore.setIsStartWeekSunday(isStartWeekSunday)
        return true
    }

    override suspend fun getStorageTimeZone(): String {
        return settingsDataStore.getTimeZone()
    }

    override fun getFlowStorageTimeZone(): Flow<String> {
        return settingsDataStore.getFlowTimeZone()
    }

    override suspend fun setStorageTimeZone(timeZone: String): Boolean {
        settingsDataStore.setTimeZone(timeZone)
        return true
    }

    // Shifts the UTC instant by the user zone's offset at that instant (DST included), in whole
    // hours, then truncates it to midnight.
    override suspend fun convertToUserLocalStartOfDay(millis: Long): Long {
        val userTimezone = TimeZone.getTimeZone(settingsDataStore.getTimeZone())
        val calendarUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            timeInMillis = millis
        }
        // The offset is taken at the given instant, so the same zone can give different offsets on
        // either side of a daylight-saving change.
        val offsetMillis = userTimezone.getOffset(millis)

        // Integer division truncates toward zero: +5:30 (19,800,000 ms) gives 5 and -3:30 gives
        // -3, so half-hour zones lose their minutes.
        val hoursOffset = offsetMillis / (1000 * 60 * 60)
        // Adding to HOUR_OF_DAY carries into the date, so 23:00 UTC shifted by +2 becomes 01:00
        // the next day, and that next day is the one truncated below.
        calendarUtc.add(Calendar.HOUR_OF_DAY, hoursOffset.toInt())
        // Truncation happens in the UTC calendar, so the result is UTC midnight of the shifted
        // date, not midnight in the user zone.
        calendarUtc.set(Calendar.HOUR_OF_DAY, 0)
        calendarUtc.set(Calendar.MINUTE, 0)
        calendarUtc.set(Calendar.SECOND, 0)
        calendarUtc.set(Calendar.MILLISECOND, 0)

        return calendarUtc.timeInMillis
    }

    // Returns the seconds elapsed since UTC midnight (hours and minutes only) for a time in seconds.
    override fun convertTime(time: Long): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Converts the input seconds to the milliseconds Calendar expects.
        calendar.timeInMillis = time * 1000
        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        val minutes = calendar.get(Calendar.MINUTE)
        // Only hour and minute are read, so seconds are dropped and anything past a day wraps:
        // 90,125 s (one day plus 01:02:05) reads as hour 1, minute 2.
        return (hours * HOURS_RATIO + MINUTES_RATIO * minutes).toLong()
    }

    override suspend fun getTimeZones(): BaseResult<List<TimeZoneItemModel>> {
        // A response whose success flag is false, or whose timezones list is null, becomes an
        // empty list rather than an error.
        return settingsDataProviders.getTimeZones().mapperResult(
            mapperTo = { responseDto: TimeZonesResponse ->
                if (responseDto.success) {
                    responseDto.timezones?.let { TimeZoneMapper().mapResponseToDomain(it) } ?: emptyList()
                } else emptyList()
            }
        )
    }

    /**
     * Returns true once clearDataStore completes; exceptions are not caught.
     */
    override suspend fun clearStorage(): Boolean {
        settingsDataStore.clearDataStore()
        return true
    }

    // Each item names the member who takes over one workspace.
    override fun deleteAccount(items: List<DeleteAccountModel>, password: String): Flow<BaseDeplecatedResult<Boolean>> = flow {
        // The body is JSON such as {"password":"...","workspaces":[{"id":...,"userId":...}]}.
        // Because flow is cold, this request is sent again each time the result is collected.
        val response = api.deleteAccount(
            JSONObject(mapOf(
                "password" to password,
                "workspaces" to JSONArray(items.map { JSONObject(mapOf("id" to it.id, "userId" to it.userId)) })
            )).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
        val body = response.body()
        // Success requires both an HTTP 2xx status and a parsed body; a null success field in that
        // body counts as false.
        if (response.isSuccessful && body != null) {
            emit(BaseDeplecatedResult.Success(body.success == true))
        } else {
            // Any other response emits its HTTP code and message; exceptions thrown by the call
            // itself are not caught and reach the collector.
            emit(BaseDeplecatedResult.Error(response.code(), response.message()))
        }
    }
}
