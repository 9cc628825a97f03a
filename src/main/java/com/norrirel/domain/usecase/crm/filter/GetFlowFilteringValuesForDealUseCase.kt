/*
 * Emits the deal filtering values as FilteringValuesDealModel through a flow obtained from the
 * deal filter repository, adding no transformation of its own.
 */
package com.norrirel.domain.usecase.crm.filter

import com.norrirel.domain.models.crm.filter.FilteringValuesDealModel
import com.norrirel.domain.repository.crm.FilterDealManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowFilteringValuesForDealUseCase @Inject constructor(
    val filterRepository: FilterDealManagerRepository
) {
    fun execute(): Flow<FilteringValuesDealModel> = filterRepository.getFlowFilteringValuesDeal()

}
