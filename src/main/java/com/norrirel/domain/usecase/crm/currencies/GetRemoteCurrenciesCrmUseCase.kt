/*
 * Fetches currencies from the remote source as a FlowUseCase that takes no input and reports the
 * outcome as a BaseResult of Boolean.
 */
package com.norrirel.domain.usecase.crm.currencies

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.CurrenciesCrmManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class GetRemoteCurrenciesCrmUseCase @Inject constructor(
    val currenciesCrmManagerRepository: CurrenciesCrmManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) : FlowUseCase<Unit, Boolean>() {
    override suspend fun execute(parameters: Unit): BaseResult<Boolean> {
        // The workspace id comes from storage rather than from a parameter, so the call acts on
        // whichever workspace id is stored at that moment.
        val workspaceId = workspaceManagerRepository.getStorageWorkspaceId()

        return currenciesCrmManagerRepository.getRemoteCurrencies(workspaceId)
    }
}
