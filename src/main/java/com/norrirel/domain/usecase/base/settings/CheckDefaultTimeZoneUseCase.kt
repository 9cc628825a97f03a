/*
 * Makes sure a time zone is stored: when the stored id is null or empty, it saves the device's
 * default TimeZone id, and execute returns true in every case.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository
import java.util.TimeZone
import javax.inject.Inject

class CheckDefaultTimeZoneUseCase @Inject constructor(
	val settingsManagerRepository: SettingsManagerRepository
) {
	suspend fun execute(): Boolean {
		if (settingsManagerRepository.getStorageTimeZone().isNullOrEmpty()) {
			val defaultTimeZoneId = TimeZone.getDefault().id
			settingsManagerRepository.setStorageTimeZone(defaultTimeZoneId)
		}
		return true
	}
}
