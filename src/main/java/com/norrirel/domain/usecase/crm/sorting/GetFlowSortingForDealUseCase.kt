/*
 * Returns the sorting repository's Flow of SortingDealEnum unchanged. Execute does not suspend, so
 * it can be called outside a coroutine, and the caller collects the flow.
 */
package com.norrirel.domain.usecase.crm.sorting

import com.norrirel.domain.models.crm.sorting.SortingDealEnum
import com.norrirel.domain.repository.crm.SortingDealManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowSortingForDealUseCase @Inject constructor(
    val sortingRepository: SortingDealManagerRepository
) {
    fun execute(): Flow<SortingDealEnum> {
        return sortingRepository.getFlowSortingDeal()
    }
}
