/*
 * Fetches the currency list for one workspace by calling CurrenciesManagerApi.getCurrencies inside
 * BaseRepo's safeApiCall. It returns the CurrenciesResponse wrapped in a BaseResult, with no
 * caching or other state.
 */
package com.norrirel.core.network.dataproviders.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.crm.CurrenciesManagerApi
import com.norrirel.core.network.models.crm.currencies.CurrenciesResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject

class CurrenciesDataProviders @Inject constructor(
    private val apiService: CurrenciesManagerApi
) : BaseRepo() {
    suspend fun getCurrencies(workspaceId: Long): BaseResult<CurrenciesResponse>  =
        safeApiCall { apiService.getCurrencies(workspaceId) }
}
