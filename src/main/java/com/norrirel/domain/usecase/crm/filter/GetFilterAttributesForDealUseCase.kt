/*
 * Supplies a flow of filter fields as FieldFilterDealEnum values from the deal filter repository,
 * the same type ClearFieldFilterForDealUseCase accepts.
 */
package com.norrirel.domain.usecase.crm.filter

import com.norrirel.domain.models.crm.filter.FieldFilterDealEnum
import com.norrirel.domain.repository.crm.FilterDealManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFilterAttributesForDealUseCase @Inject constructor(
    val filterRepository: FilterDealManagerRepository
) {
    fun execute(): Flow<List<FieldFilterDealEnum>> = filterRepository.getFlowFilterAttributes()

}
