/*
 * Filter entry wrapping one tag item together with whether that tag is selected.
 */
package com.norrirel.domain.models.crm.filter

import com.norrirel.domain.models.base.tags.TagItemModel

data class DealFilteringTagModel(
    val tag: TagItemModel,
    val isSelected: Boolean
) : BaseFilterDealModel() {
    override fun getIsSelected(): Boolean = isSelected
}
