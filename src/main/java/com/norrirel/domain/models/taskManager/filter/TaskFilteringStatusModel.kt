/*
 * Filter item for one status value, whose getIsSelected returns its isSelected flag.
 */
package com.norrirel.domain.models.taskManager.filter

data class TaskFilteringStatusModel(
    val status: StatusFilterTaskEnum,
    val isSelected: Boolean,
) : BaseFilterTaskModel() {
    override fun getIsSelected(): Boolean = isSelected
}
