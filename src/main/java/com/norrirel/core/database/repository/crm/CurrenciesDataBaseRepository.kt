/*
 * Wraps CurrenciesDao so callers read and write currency rows per workspace, with each method
 * forwarding its arguments unchanged and returning the DAO's result. Reads come in two forms:
 * non-suspend getters that return a Flow, which produces values only when collected, and suspend
 * getters that return a single result.
 */
package com.norrirel.core.database.repository.crm

import com.norrirel.core.database.dao.crm.CurrenciesDao
import com.norrirel.core.database.models.CurrencyItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CurrenciesDataBaseRepository @Inject constructor(private val currenciesDao: CurrenciesDao) {

    suspend fun saveCurrencies(workspaceId: Long, currencies: List<CurrencyItemEntity>) =
        currenciesDao.saveCurrencies(workspaceId, currencies)

    suspend fun saveCurrency(workspaceId: Long, currency: CurrencyItemEntity) =
        currenciesDao.saveCurrency(workspaceId, currency)

    suspend fun getSuspendCurrencies(workspaceId: Long): List<CurrencyItemEntity> =
        currenciesDao.getSuspendCurrencies(workspaceId)

    fun getCurrencies(workspaceId: Long): Flow<List<CurrencyItemEntity>> =
        currenciesDao.getCurrencies(workspaceId)

    fun getFirstCurrencies(workspaceId: Long): Flow<CurrencyItemEntity?> =
        currenciesDao.getFirstCurrencies(workspaceId)

    /**
     * Takes the currency id before the workspace id, the reverse of the save methods, so check
     * argument order when calling.
     */
    suspend fun getCurrency(currencyId: Int, workspaceId: Long): CurrencyItemEntity =
        currenciesDao.getCurrency(currencyId, workspaceId)

    /**
     * Unlike every other method here, this passes no workspace id, so any scoping of the delete is
     * decided inside the DAO.
     */
    suspend fun deleteAllCurrencies() =
        currenciesDao.deleteAllCurrencies()

    suspend fun deleteCurrency(currencyId: Int?, workspaceId: Long) =
        currenciesDao.deleteCurrency(currencyId, workspaceId)

}
