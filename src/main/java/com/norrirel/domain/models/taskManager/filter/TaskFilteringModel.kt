/*
 * Groups one filter field's selectable items, with an optional title and a clear flag.
 */
package com.norrirel.domain.models.taskManager.filter

data class TaskFilteringModel(
    val type: FieldFilterTaskEnum,
    val title: String? = null,
    val showClear: Boolean = false,
    val items: List<BaseFilterTaskModel>,
)
