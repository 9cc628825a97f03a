/*
 * Passes a millisecond timestamp to SettingsManagerRepository.convertTime and returns its result
 * unchanged, so the conversion rules are in the repository.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository

import javax.inject.Inject

class NormalizationTimeCalendarUseCase @Inject constructor(
    val settingsManagerRepository: SettingsManagerRepository
) {

    fun execute(millis: Long): Long {
        return settingsManagerRepository.convertTime(millis)
    }

}
