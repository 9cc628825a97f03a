/*
 * Stores an accent color integer through SettingsManagerRepository and returns the repository's
 * Boolean result from a suspending call.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository

import javax.inject.Inject

class SetAccentColorSettingsUseCase @Inject constructor(val repository: SettingsManagerRepository){

    suspend fun execute(accentColor : Int): Boolean = repository.setAccentColor(accentColor)
}
