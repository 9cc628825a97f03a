/*
 * Asks SettingsManagerRepository whether an internet connection is available; execute does not
 * suspend, so it can be called outside a coroutine.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository

import javax.inject.Inject

class IsConnectionInternetUseCase @Inject constructor(
    val settingsManagerRepository: SettingsManagerRepository
) {

    fun execute(): Boolean = settingsManagerRepository.isConnectionInternet()
}
