/*
 * Exposes the repository's stored time zone Flow of String values unchanged, so collectors see
 * each value it emits.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowTimeZoneSettingsUseCase @Inject constructor(
	val repository: SettingsManagerRepository
) {
	fun execute(): Flow<String> = repository.getFlowStorageTimeZone()
}
