/*
 * Forwards the deal filter repository's flow of the selected status filter, a single
 * StatusFilterDealEnum per emission rather than a list.
 */
package com.norrirel.domain.usecase.crm.filter

import com.norrirel.domain.models.crm.filter.StatusFilterDealEnum
import com.norrirel.domain.repository.crm.FilterDealManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStatusesFilteringDealUseCase @Inject constructor(
    val filterRepository: FilterDealManagerRepository
) {
    fun execute(): Flow<StatusFilterDealEnum> = filterRepository.getFlowStatusesFilteringDeal()
}
