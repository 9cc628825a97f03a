/*
 * Returns the Calendar produced by the repository's getDefaultDate, forwarding the suspending call
 * without changing the result.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository
import java.util.Calendar
import javax.inject.Inject

class GetDefaultCalendarUseCase @Inject constructor(
	val settingsManagerRepository: SettingsManagerRepository,
) {
	suspend fun execute(): Calendar = settingsManagerRepository.getDefaultDate()
}
