/*
 * Saves a theme style name through SettingsManagerRepository, forwarding the string as given and
 * returning the repository's Boolean result.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository

import javax.inject.Inject

class SetThemeStyleSettingsUseCase @Inject constructor(val repository: SettingsManagerRepository){

    suspend fun execute(theme : String): Boolean = repository.setThemeStyle(theme)
}
