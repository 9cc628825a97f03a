/*
 * Fetches the currency list for a given workspace in one suspending call, handing the request
 * straight to the currencies repository with no further processing.
 */
package com.norrirel.domain.usecase.crm.currencies

import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.repository.crm.CurrenciesCrmManagerRepository
import javax.inject.Inject

class GetCurrenciesCrmUseCase @Inject constructor(
    val currenciesCrmManagerRepository: CurrenciesCrmManagerRepository,
) {
    suspend fun execute(workspaceId: Long): List<CurrencyItemModel> {
        return currenciesCrmManagerRepository.getSuspendCurrencies(workspaceId)
    }
}
