/*
 * Filter item for one overdue choice, whose getIsSelected returns the stored isSelected flag.
 */
package com.norrirel.domain.models.taskManager.filter

data class TaskFilteringOverdueModel(
    val overdue: OverdueFilterTaskEnum,
    val isSelected: Boolean,
) : BaseFilterTaskModel() {
    override fun getIsSelected(): Boolean = isSelected
}
