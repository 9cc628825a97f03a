/*
 * Exposes whether deal filtering is active as a flow of Boolean, straight from the deal filter
 * repository.
 */
package com.norrirel.domain.usecase.crm.filter

import com.norrirel.domain.repository.crm.FilterDealManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowFilterIsActiveForDealUseCase @Inject constructor(
    val filterRepository: FilterDealManagerRepository
) {
    fun execute(): Flow<Boolean> = filterRepository.getFlowIsActiveFilteringDeal()

}
