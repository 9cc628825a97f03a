/*
 * Streams which deal filter was last updated, as LatestUpdatedFilterDealEnum values, from the deal
 * filter repository; the use case only forwards the repository's flow.
 */
package com.norrirel.domain.usecase.crm.filter

import com.norrirel.domain.models.crm.filter.LatestUpdatedFilterDealEnum
import com.norrirel.domain.repository.crm.FilterDealManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestUpdatedFilteringDealUseCase @Inject constructor(
    val filterRepository: FilterDealManagerRepository
) {
    fun execute(): Flow<LatestUpdatedFilterDealEnum> = filterRepository.getFlowLatestUpdatedFilteringDeal()
}
