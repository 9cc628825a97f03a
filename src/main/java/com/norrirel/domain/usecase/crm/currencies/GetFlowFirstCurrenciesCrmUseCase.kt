/*
 * Provides a flow carrying one nullable currency item for a workspace, obtained from the
 * currencies repository's first-currency query.
 */
package com.norrirel.domain.usecase.crm.currencies

import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.repository.crm.CurrenciesCrmManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowFirstCurrenciesCrmUseCase @Inject constructor(
    val currenciesCrmManagerRepository: CurrenciesCrmManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) {
    /**
     * Collectors must handle a null emission, which the nullable element type allows.
     */
    fun execute(workspaceId: Long): Flow<CurrencyItemModel?> =
        currenciesCrmManagerRepository.getFirstCurrencies(workspaceId)


}
