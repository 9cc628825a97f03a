/*
 * Account deletion: passes the chosen DeleteAccountModel items and the password to the settings
 * repository as given and returns its Boolean result flow, with no checks of its own.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.core.BaseDeplecatedResult
import com.norrirel.domain.models.base.account.DeleteAccountModel
import com.norrirel.domain.repository.base.SettingsManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteAccountUseCase @Inject constructor(
    val settingsRepository: SettingsManagerRepository
) {
    fun execute(items: List<DeleteAccountModel>, password: String): Flow<BaseDeplecatedResult<Boolean>> {
        return settingsRepository.deleteAccount(items, password)
    }
}
