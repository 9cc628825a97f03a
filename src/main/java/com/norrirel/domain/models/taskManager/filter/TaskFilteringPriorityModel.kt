/*
 * Filter item for one priority value, which reports its selection through getIsSelected.
 */
package com.norrirel.domain.models.taskManager.filter

data class TaskFilteringPriorityModel(
    val priority: Int,
    val isSelected: Boolean,
) : BaseFilterTaskModel() {
    override fun getIsSelected(): Boolean = isSelected
}
