/*
 * Reads the stored time zone from SettingsManagerRepository; the result is nullable, so callers
 * must handle a missing value.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository

import javax.inject.Inject

class GetStorageTimeZoneSettingsUseCase @Inject constructor(val repository: SettingsManagerRepository){

    suspend fun execute(): String? = repository.getStorageTimeZone()
}
