/*
 * Filter entry pairing one latest-updated period with whether that period is selected.
 */
package com.norrirel.domain.models.crm.filter

data class DealFilteringLatestUpdatedModel(
    val latestUpdated: LatestUpdatedFilterDealEnum,
    val isSelected: Boolean
) : BaseFilterDealModel() {
    override fun getIsSelected(): Boolean = isSelected
}
