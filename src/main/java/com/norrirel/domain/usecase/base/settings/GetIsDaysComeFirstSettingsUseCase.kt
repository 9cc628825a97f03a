/*
 * Reads the days-come-first flag once through a suspending repository call rather than returning a
 * Flow.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository
import javax.inject.Inject

class GetIsDaysComeFirstSettingsUseCase @Inject constructor(
	val repository: SettingsManagerRepository
) {
	suspend fun execute(): Boolean = repository.getIsDaysComeFirst()
}
