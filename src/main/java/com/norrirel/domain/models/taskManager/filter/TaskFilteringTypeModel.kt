/*
 * Filter item for one task type; as a data class, copy(isSelected = !isSelected) yields a toggled
 * item.
 */
package com.norrirel.domain.models.taskManager.filter

import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum

data class TaskFilteringTypeModel(
    val type: TypeTaskEnum,
    val isSelected: Boolean,
) : BaseFilterTaskModel() {
    override fun getIsSelected(): Boolean = isSelected
}
