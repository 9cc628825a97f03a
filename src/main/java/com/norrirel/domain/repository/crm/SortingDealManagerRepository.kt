/*
 * Declares storage of the chosen deal sort order as a SortingDealEnum, read once with
 * getSortingDeal or observed through getFlowSortingDeal.
 */
package com.norrirel.domain.repository.crm

import com.norrirel.domain.models.crm.sorting.SortingDealEnum
import kotlinx.coroutines.flow.Flow

interface SortingDealManagerRepository {
    suspend fun setSortingDeal(item: SortingDealEnum)
    suspend fun getSortingDeal(): SortingDealEnum
    fun getFlowSortingDeal(): Flow<SortingDealEnum>

    suspend fun clearSortingDeal()
}
