/*
 * Moves a workspace's currencies between the remote data provider, the local database and domain
 * models. The remote fetch maps response items to entities, stores them and returns only the
 * response's success flag. Every read goes to the database and maps each entity to
 * CurrencyItemModel, so reads show remote data only after getRemoteCurrencies has saved it. The
 * Flow readers emit again on each database emission.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.repository.crm.CurrenciesDataBaseRepository
import com.norrirel.core.network.api.crm.CurrenciesManagerApi
import com.norrirel.core.network.dataproviders.crm.CurrenciesDataProviders
import com.norrirel.data.mapper.crm.currencies.CurrenciesCrmItemMapper
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.repository.crm.CurrenciesCrmManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrenciesCrmManagerRepositoryImpl @Inject constructor(
    val api: CurrenciesManagerApi,
    val currenciesItemMapper: CurrenciesCrmItemMapper,
    val currenciesDataProviders: CurrenciesDataProviders,
    val currenciesDataBaseRepository: CurrenciesDataBaseRepository
): CurrenciesCrmManagerRepository {

    override suspend fun getRemoteCurrencies(workspaceId: Long): BaseResult<Boolean> {
        return currenciesDataProviders.getCurrencies(workspaceId).mapperResult {
            // A null data list skips saveCurrencies, leaving stored currencies untouched, while an
            // empty list is still passed on to saveCurrencies.
            it.data?.map { dto ->
                currenciesItemMapper.mapResponseToEntity(workspaceId, dto)
            }?.let { entities ->
                currenciesDataBaseRepository.saveCurrencies(workspaceId = workspaceId, entities)
            }
            // A missing success flag counts as false, even when entities were just saved.
            it.success ?: false
        }
    }

    override suspend fun getSuspendCurrencies(workspaceId: Long): List<CurrencyItemModel> {
        val currencies = currenciesDataBaseRepository.getSuspendCurrencies(workspaceId).map {
            currenciesItemMapper.mapEntityToDomain(it)
        }
        return currencies
    }

    override fun getCurrencies(workspaceId: Long): Flow<List<CurrencyItemModel>> {
        // Each emitted entity list is mapped whole into a new domain list.
        return currenciesDataBaseRepository.getCurrencies(workspaceId).map {
            it.map { currenciesItemMapper.mapEntityToDomain(it) }
        }
    }

    override fun getFirstCurrencies(workspaceId: Long): Flow<CurrencyItemModel?> {
        return currenciesDataBaseRepository.getFirstCurrencies(workspaceId).map {
            // A null first entity from the database stays null rather than becoming a default
            // model.
            it?.let { currenciesItemMapper.mapEntityToDomain(it) }
        }
    }

    override suspend fun getCurrency(
        currencyId: Int,
        workspaceId: Long
    ): CurrencyItemModel? {
        // The currency is looked up by both ids, and a null result is returned without mapping.
        return currenciesDataBaseRepository.getCurrency(
            currencyId = currencyId, workspaceId = workspaceId
        )?.let {
            currenciesItemMapper.mapEntityToDomain(it)
        }
    }
}
