/*
 * Saves the 24-hour clock flag through SettingsManagerRepository and returns the repository's
 * Boolean result to the caller.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository

import javax.inject.Inject

class SetIs24HoursSettingsUseCase @Inject constructor(val repository: SettingsManagerRepository){

    suspend fun execute(is24Hours: Boolean): Boolean = repository.setIs24Hours(is24Hours)
}
