/*
 * Exposes the repository's 24-hour Flow of Boolean values unchanged, so collectors see each value
 * the repository emits.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowIs24HoursSettingsUseCase @Inject constructor(
	val repository: SettingsManagerRepository
){
	fun execute(): Flow<Boolean> = repository.getFlowIs24Hours()
}
