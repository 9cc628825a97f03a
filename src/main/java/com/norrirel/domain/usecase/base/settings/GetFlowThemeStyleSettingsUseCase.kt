/*
 * Exposes the repository's theme style Flow of String values unchanged, so collectors see each
 * value the repository emits.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowThemeStyleSettingsUseCase @Inject constructor(
	val repository: SettingsManagerRepository
){
	fun execute(): Flow<String> = repository.getFlowThemeStyle()
}
