/*
 * Saves the chosen SortingDealEnum by passing it straight to the sorting repository. Execute
 * suspends, so it must be called from a coroutine.
 */
package com.norrirel.domain.usecase.crm.sorting

import com.norrirel.domain.models.crm.sorting.SortingDealEnum
import com.norrirel.domain.repository.crm.SortingDealManagerRepository
import javax.inject.Inject

class SetSortingForDealUseCase @Inject constructor(
    val sortingRepository: SortingDealManagerRepository
) {
    suspend fun execute(sorting: SortingDealEnum) {
        sortingRepository.setSortingDeal(sorting)
    }
}
