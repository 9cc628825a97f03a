/*
 * Returns the deal filter repository's flow of the selected tag filter values, each emission a
 * list of Long values.
 */
package com.norrirel.domain.usecase.crm.filter

import com.norrirel.domain.repository.crm.FilterDealManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTagsFilteringDealUseCase @Inject constructor(
    val filterRepository: FilterDealManagerRepository
) {
    fun execute(): Flow<List<Long>> = filterRepository.getFlowTagsFilteringDeal()
}
