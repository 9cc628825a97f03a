/*
 * Filter entry for one executor, carrying its id, name, email, logo and selection flag.
 */
package com.norrirel.domain.models.crm.filter

data class DealFilteringExecutorModel(
    val id: String,
    val name: String,
    val email: String,
    val logo: String,
    val isSelected: Boolean
) : BaseFilterDealModel() {
    override fun getIsSelected(): Boolean = isSelected
}
