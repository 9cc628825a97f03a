/*
 * Filter item for one project, carrying its id, name, nullable color, logo and selection flag.
 */
package com.norrirel.domain.models.taskManager.filter

data class TaskFilteringProjectModel(
    val id: Long,
    val name: String,
    val color: String?,
    val logo: String,
    val isSelected: Boolean,
) : BaseFilterTaskModel() {
    override fun getIsSelected(): Boolean = isSelected
}
