/*
 * Saves the main text size through SettingsManagerRepository, forwarding any Int as given and
 * returning the repository's Boolean result.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository

import javax.inject.Inject

class SetSizeMainTextSettingsUseCase @Inject constructor(val repository: SettingsManagerRepository){

    suspend fun execute(size : Int): Boolean = repository.setSizeMainText(size)
}
