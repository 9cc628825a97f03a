package com.norrirel.domain.usecase.base.settings

import com.norrirel.core.common.utils.normalizationDate
import com.norrirel.domain.repository.base.SettingsManagerRepository
import javax.inject.Inject

class NormalizationDateCalendarUseCase @Inject constructor(
    val settingsManagerRepository: SettingsManagerRepository
) {

    /**
     * Start of the day of millis in the stored time zone, as UTC millis.
     */
    suspend fun execute(millis: Long): Long {
        return normalizationDate(millis, settingsManagerRepository.getStorageTimeZone())
    }
}
