/*
 * Filter entry pairing one deal status with whether that status is selected.
 */
package com.norrirel.domain.models.crm.filter

data class DealFilteringStatusModel(
    val status: StatusFilterDealEnum,
    val isSelected: Boolean
) : BaseFilterDealModel() {
    override fun getIsSelected(): Boolean = isSelected
}
