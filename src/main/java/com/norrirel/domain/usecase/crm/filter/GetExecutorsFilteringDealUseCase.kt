/*
 * Returns a flow of the strings selected in the executors deal filter, taken directly from the
 * deal filter repository.
 */
package com.norrirel.domain.usecase.crm.filter

import com.norrirel.domain.repository.crm.FilterDealManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetExecutorsFilteringDealUseCase @Inject constructor(
    val filterRepository: FilterDealManagerRepository
) {
    fun execute(): Flow<List<String>> = filterRepository.getFlowExecutorsFilteringDeal()

}
