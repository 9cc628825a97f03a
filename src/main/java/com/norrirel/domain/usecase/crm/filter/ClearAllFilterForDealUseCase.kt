/*
 * Resets all deal filtering in one suspending call delegated to the deal filter repository.
 */
package com.norrirel.domain.usecase.crm.filter

import com.norrirel.domain.repository.crm.FilterDealManagerRepository
import javax.inject.Inject

class ClearAllFilterForDealUseCase @Inject constructor(
    val filterRepository: FilterDealManagerRepository
) {
    suspend fun execute() = filterRepository.clearAllFilteringDeal()
}
