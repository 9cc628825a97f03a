/*
 * Saves the distance between lines through SettingsManagerRepository and passes the repository's
 * Boolean back to the caller unchanged.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository

import javax.inject.Inject

class SetDistanceBetweenLinesSettingsUseCase @Inject constructor(val repository: SettingsManagerRepository){

    suspend fun execute(size: Int): Boolean = repository.setDistanceBetweenLines(size)
}
