/*
 * Keeps the deal sort order in a data store as the constant's name and reads it back as
 * SortingDealEnum, either once or as a flow. On both read paths, any stored value for which
 * mapToSorting gives null becomes SortingDealEnum.default.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.storage.dataStore.SortingDealDataStore
import com.norrirel.domain.models.crm.sorting.SortingDealEnum
import com.norrirel.domain.repository.crm.SortingDealManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class SortingDealManagerRepositoryImpl @Inject constructor(
    val sortingDealDataStore: SortingDealDataStore
): SortingDealManagerRepository {
    /**
     * Each emission is mapped on its own, so an unrecognised stored value yields default in that
     * emission and the flow keeps running.
     */
    override fun getFlowSortingDeal(): Flow<SortingDealEnum> = sortingDealDataStore.getFlowSortingDeal().map { sorting ->
        SortingDealEnum.mapToSorting(sorting) ?: SortingDealEnum.default
    }

    override suspend fun getSortingDeal(): SortingDealEnum = with(sortingDealDataStore.getSortingDeal()) {
        SortingDealEnum.mapToSorting(this) ?: SortingDealEnum.default
    }

    override suspend fun setSortingDeal(item: SortingDealEnum) {
        // Only the constant's name is written, and reads convert it back through mapToSorting.
        sortingDealDataStore.setSortingDeal(item.name)
    }

    override suspend fun clearSortingDeal() {
        sortingDealDataStore.clearSortingDeal()
    }
}
