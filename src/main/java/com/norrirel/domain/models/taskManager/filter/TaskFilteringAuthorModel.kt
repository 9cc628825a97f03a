/*
 * Describes one author offered as a task filter option, with its selection state.
 */
package com.norrirel.domain.models.taskManager.filter

data class TaskFilteringAuthorModel(
    val id: String,
    val name: String,
    val email: String,
    val logo: String,
    val isSelected: Boolean
) : BaseFilterTaskModel() {
    /**
     * Reports the stored flag through the base type.
     */
    override fun getIsSelected(): Boolean = isSelected
}
