/*
 * Groups a column's titled task list with a flag marking creation.
 */
package com.norrirel.domain.models.taskManager.tasks

data class BoardAdvancedIncludeTasksModel(
    val isCreate: Boolean,
    val columnId: Long,
    val title: String,
    val items: List<TaskAdvancedItemDeplecatedModel>
)
