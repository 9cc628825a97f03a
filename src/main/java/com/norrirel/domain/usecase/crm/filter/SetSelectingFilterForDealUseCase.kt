/*
 * Applies one tapped filter item to the stored deal filter, choosing what to do by the item's
 * concrete model type. Executors and tags are added or removed by id, using the opposite of the
 * item's current isSelected flag. Status and latest-updated items are handed to the repository as
 * whole models.
 */
package com.norrirel.domain.usecase.crm.filter

import com.norrirel.domain.models.crm.filter.BaseFilterDealModel
import com.norrirel.domain.models.crm.filter.DealFilteringExecutorModel
import com.norrirel.domain.models.crm.filter.DealFilteringLatestUpdatedModel
import com.norrirel.domain.models.crm.filter.DealFilteringStatusModel
import com.norrirel.domain.models.crm.filter.DealFilteringTagModel
import com.norrirel.domain.repository.crm.FilterDealManagerRepository
import javax.inject.Inject

class SetSelectingFilterForDealUseCase @Inject constructor(
    val filterRepository: FilterDealManagerRepository
) {
    suspend fun execute(item: BaseFilterDealModel) {

        when (item) {
            is DealFilteringExecutorModel -> {
                // Sends the flipped state. For example, an unselected executor (isSelected false)
                // goes to the repository with true.
                filterRepository.appendExecutorsFilteringDeal(item.id, item.isSelected.not())
            }

            is DealFilteringStatusModel -> {
                // Passed as is, with no flip of isSelected here, unlike the executor and tag
                // branches.
                filterRepository.setStatusFilteringDeal(item)
            }

            is DealFilteringLatestUpdatedModel -> {
                filterRepository.setLatestUpdatedFilteringDeal(item)
            }

            is DealFilteringTagModel -> {
                // The id comes from the nested tag object rather than the item itself, and is
                // flipped the same way as for executors.
                filterRepository.appendTagFilteringDeal(item.tag.id, item.isSelected.not())
            }
        }
    }
}
