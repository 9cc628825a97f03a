/*
 * Saves whether the week starts on Sunday through SettingsManagerRepository and passes back the
 * repository's Boolean result unchanged.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository

import javax.inject.Inject

class SetIsStartWeekSundaySettingsUseCase @Inject constructor(val repository: SettingsManagerRepository){

    suspend fun execute(isStartWeekSunday: Boolean): Boolean = repository.setIsStartWeekSunday(isStartWeekSunday)
}
