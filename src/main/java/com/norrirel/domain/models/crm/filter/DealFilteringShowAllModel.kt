/*
 * Single shared "show all" entry that is never reported as selected.
 */
package com.norrirel.domain.models.crm.filter

object DealFilteringShowAllModel : BaseFilterDealModel() {
    override fun getIsSelected(): Boolean = false
}
