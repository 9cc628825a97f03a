/*
 * Delegates to SettingsManagerRepository to turn a millisecond timestamp into a start-of-day
 * value; the conversion itself happens in the repository.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository
import javax.inject.Inject

class ConvertToUserLocalStartOfDayUseCase @Inject constructor(
	val settingsManagerRepository: SettingsManagerRepository
) {
	suspend fun execute(millis: Long): Long =
		settingsManagerRepository.convertToUserLocalStartOfDay(millis)
}
