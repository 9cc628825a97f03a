/*
 * Declares user preferences: date order, week start, 24-hour clock, text sizes, line spacing,
 * accent color, theme, time zone and chosen service type. Most come as a suspending setter
 * returning a Boolean plus a Flow getter; a few also have a suspending one-shot getter. It also
 * carries time conversion, default date, network checks, time zone listing and account deletion.
 */
package com.norrirel.domain.repository.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.core.BaseDeplecatedResult
import com.norrirel.domain.models.base.account.DeleteAccountModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.models.base.timezone.TimeZoneItemModel
import java.util.Calendar
import kotlinx.coroutines.flow.Flow

interface SettingsManagerRepository {
    suspend fun setIsDaysComeFirst(isDaysComeFirst: Boolean): Boolean
    suspend fun getIsDaysComeFirst(): Boolean

    /**
     * Has only a setter and a Flow getter; there is no suspending one-shot read for the week
     * start.
     */
    suspend fun setIsStartWeekSunday(isStartWeekSunday: Boolean): Boolean

    suspend fun setIs24Hours(is24Hours: Boolean): Boolean
    suspend fun getIs24Hours(): Boolean

    fun getFlowIs24Hours(): Flow<Boolean>

    fun getFlowIsStartWeekSunday(): Flow<Boolean>

    fun getFlowIsDaysComeFirst(): Flow<Boolean>

    /**
     * Text sizes, line spacing and accent color are plain Ints.
     */
    fun getFlowSizeMainText(): Flow<Int>

    fun getFlowSizeAdditionalText(): Flow<Int>

    suspend fun setSizeMainText(size: Int): Boolean

    suspend fun setSizeAdditionalText(size: Int): Boolean

    suspend fun setStorageTimeZone(timeZone: String): Boolean
    suspend fun getStorageTimeZone(): String

    fun getFlowStorageTimeZone(): Flow<String>

    suspend fun setDistanceBetweenLines(distance: Int): Boolean

    fun getFlowDistanceBetweenLines(): Flow<Int>

    suspend fun setAccentColor(accentColor: Int): Boolean

    fun getFlowAccentColor(): Flow<Int>

    suspend fun setThemeStyle(theme: String): Boolean

    fun getFlowThemeStyle(): Flow<String>


    /**
     * Suspends, unlike convertTime below, which is a plain call.
     */
    suspend fun convertToUserLocalStartOfDay(millis: Long): Long

    suspend fun getDefaultDate(): Calendar

    fun convertTime(time: Long): Long

    /**
     * Both network checks are synchronous Boolean calls.
     */
    fun isConnectionInternet(): Boolean

    fun isVpnInUse(): Boolean

    suspend fun setStorageTypeService(type: ServiceTypeEnum): Boolean

    suspend fun getStorageTypeService(): ServiceTypeEnum

    fun getFlowStorageTypeService(): Flow<ServiceTypeEnum>

    suspend fun clearStorage(): Boolean

    /**
     * The only settings read wrapped in BaseResult.
     */
    suspend fun getTimeZones(): BaseResult<List<TimeZoneItemModel>>

    /**
     * Takes the items to delete and the password, and reports through a Flow of
     * BaseDeplecatedResult rather than a suspending BaseResult.
     */
    fun deleteAccount(items: List<DeleteAccountModel>, password: String): Flow<BaseDeplecatedResult<Boolean>>
}
