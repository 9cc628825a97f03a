/*
 * Clears the deal filter for one chosen field by picking the matching repository call.
 */
package com.norrirel.domain.usecase.crm.filter

import com.norrirel.domain.models.crm.filter.FieldFilterDealEnum
import com.norrirel.domain.repository.crm.FilterDealManagerRepository
import javax.inject.Inject

class ClearFieldFilterForDealUseCase @Inject constructor(
    val filterRepository: FilterDealManagerRepository
) {
    /**
     * Only executors and tags have a clear operation here; any other field falls into the empty
     * else branch and nothing changes.
     */
    suspend fun execute(field: FieldFilterDealEnum) = when (field) {
        FieldFilterDealEnum.executors -> filterRepository.clearExecutorsFilteringDeal()
        FieldFilterDealEnum.tags -> filterRepository.clearTagsFilteringDeal()

        else -> {}
    }
}
