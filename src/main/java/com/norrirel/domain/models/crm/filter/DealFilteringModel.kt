/*
 * One filter section: its field type, optional title, clear flag and list of entries.
 */
package com.norrirel.domain.models.crm.filter

data class DealFilteringModel(
    val type: FieldFilterDealEnum,
    val title: String? = null,
    val showClear: Boolean = false,
    val items: List<BaseFilterDealModel>
)
