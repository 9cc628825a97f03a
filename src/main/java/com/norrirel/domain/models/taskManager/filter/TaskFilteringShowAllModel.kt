/*
 * Single shared show-all filter item whose getIsSelected always returns false.
 */
package com.norrirel.domain.models.taskManager.filter

object TaskFilteringShowAllModel : BaseFilterTaskModel() {
    override fun getIsSelected(): Boolean = false
}
