/*
 * Asks SettingsManagerRepository whether a VPN is in use through a plain, non-suspending call that
 * works outside coroutines.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.repository.base.SettingsManagerRepository

import javax.inject.Inject

class IsVpnInUseUseCase @Inject constructor(
    val settingsManagerRepository: SettingsManagerRepository
) {
    fun execute(): Boolean = settingsManagerRepository.isVpnInUse()
}
