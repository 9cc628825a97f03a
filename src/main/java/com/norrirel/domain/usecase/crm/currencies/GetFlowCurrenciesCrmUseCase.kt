/*
 * Gives a workspace's currency list as a flow taken directly from the currencies repository.
 * Execute does not suspend, so it can be called outside a coroutine, and values arrive only when
 * the flow is collected.
 */
package com.norrirel.domain.usecase.crm.currencies

import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.repository.crm.CurrenciesCrmManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowCurrenciesCrmUseCase @Inject constructor(
    val currenciesCrmManagerRepository: CurrenciesCrmManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository,
) {
    /**
     * The workspace id is passed through unchanged rather than read from the workspace repository.
     */
    fun execute(workspaceId: Long): Flow<List<CurrencyItemModel>> =
        currenciesCrmManagerRepository.getCurrencies(workspaceId)

}
