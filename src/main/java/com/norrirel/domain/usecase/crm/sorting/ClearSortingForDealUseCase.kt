/*
 * Clears the deal sorting choice with a single call to the sorting repository, taking no inputs
 * and returning nothing.
 */
package com.norrirel.domain.usecase.crm.sorting

import com.norrirel.domain.repository.crm.SortingDealManagerRepository
import javax.inject.Inject

class ClearSortingForDealUseCase @Inject constructor(
    val sortingRepository: SortingDealManagerRepository
) {
    suspend fun execute() {
        sortingRepository.clearSortingDeal()
    }
}
