/*
 * Switches which deal filter field is active. It first empties the stored values for the chosen
 * field through the filter repository, then records whether that field is selected. This means the
 * field's earlier choices are dropped before its selection flag is written.
 */
package com.norrirel.domain.usecase.crm.filter

import com.norrirel.domain.models.crm.filter.FieldFilterDealEnum
import com.norrirel.domain.repository.crm.FilterDealManagerRepository
import javax.inject.Inject

class SetFieldFilterForDealUseCase @Inject constructor(
    val filterRepository: FilterDealManagerRepository
) {
    suspend fun execute(attribute: FieldFilterDealEnum, isSelected: Boolean) {
        when (attribute) {
            FieldFilterDealEnum.statuses -> {
                filterRepository.clearStatusesFilteringDeal()
            }

            FieldFilterDealEnum.tags -> {
                filterRepository.clearTagsFilteringDeal()
            }

            FieldFilterDealEnum.executors -> {
                filterRepository.clearExecutorsFilteringDeal()
            }

            FieldFilterDealEnum.latest_updated -> {
                filterRepository.clearLatestUpdatedFilteringDeal()
            }
        }
        // Runs after the matching clear, so turning a field on or off both discard the values
        // chosen for it before.
        filterRepository.setFieldFilterForDeal(attribute, isSelected)
    }
}
