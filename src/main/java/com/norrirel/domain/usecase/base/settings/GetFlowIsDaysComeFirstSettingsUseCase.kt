/*
 * Exposes the repository's days-come-first Flow of Boolean values unchanged, so collectors see
 * each value the repository emits.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowIsDaysComeFirstSettingsUseCase @Inject constructor(
	val repository: SettingsManagerRepository
){
	fun execute(): Flow<Boolean> = repository.getFlowIsDaysComeFirst()
}
