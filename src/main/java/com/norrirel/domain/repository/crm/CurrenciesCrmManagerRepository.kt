/*
 * Reads workspace currencies as a stream, as a first item, by id, or as a one-shot list.
 * getRemoteCurrencies refreshes them from the server.
 */
package com.norrirel.domain.repository.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import kotlinx.coroutines.flow.Flow

interface CurrenciesCrmManagerRepository {
    fun getCurrencies(workspaceId: Long): Flow<List<CurrencyItemModel>>

    /**
     * Emits null when no currency is available.
     */
    fun getFirstCurrencies(workspaceId: Long): Flow<CurrencyItemModel?>

    /**
     * Currency ids are Int here, matching currencyId in FunnelManagerRepository.
     */
    suspend fun getCurrency(currencyId: Int, workspaceId: Long): CurrencyItemModel?

    suspend fun getSuspendCurrencies(workspaceId: Long): List<CurrencyItemModel>

    /**
     * Returns only a Boolean outcome; the currencies themselves are read through the local
     * getters.
     */
    suspend fun getRemoteCurrencies(workspaceId: Long): BaseResult<Boolean>
}
