/*
 * Exposes the repository's main text size Flow of Int values unchanged, so collectors see each
 * value the repository emits.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowSizeMainTextSettingsUseCase @Inject constructor(
	val repository: SettingsManagerRepository
) {
	fun execute(): Flow<Int> = repository.getFlowSizeMainText()
}
