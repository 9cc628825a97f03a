/*
 * Saves a time zone string through SettingsManagerRepository, forwarding it as given and returning
 * the repository's Boolean result.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository

import javax.inject.Inject

class SetStorageTimeZoneSettingsUseCase @Inject constructor(val repository: SettingsManagerRepository){

    suspend fun execute(timeZone: String): Boolean = repository.setStorageTimeZone(timeZone)
}
