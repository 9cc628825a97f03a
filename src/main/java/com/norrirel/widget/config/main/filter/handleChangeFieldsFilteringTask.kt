/*
 * Reacts to a filter field being switched on or off by resetting that field's stored value and
 * then updating the list of active fields.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.widget.config.main.filter.FilterWidgetSettingsContract.Event

import kotlin.collections.emptyList

internal fun FilterWidgetSettingsViewModel.handleChangeFieldsFilteringTask(event: Event) {
    event as Event.ChangeFieldsFilteringTask

    // The reset runs whether the field is being selected or deselected; overdue and statuses go
    // back to their all value, the rest to an empty list.
    when (event.type) {
        FieldFilterTaskEnum.executors -> executorsFilteringTask.value = emptyList()
        FieldFilterTaskEnum.authors -> authorsFilteringTask.value = emptyList()
        FieldFilterTaskEnum.projects -> projectsFilteringTask.value = emptyList()
        FieldFilterTaskEnum.overdue -> overdueFilteringTask.value = OverdueFilterTaskEnum.all
        FieldFilterTaskEnum.statuses -> statusesFilteringTask.value = StatusFilterTaskEnum.all
        FieldFilterTaskEnum.priorities -> prioritiesFilteringTask.value = emptyList()
        FieldFilterTaskEnum.types_of_tasks -> typesOfTaskFilteringTask.value = emptyList()
        FieldFilterTaskEnum.tags -> tagsFilteringTask.value = emptyList()
    }

    // Removing first keeps each field at most once and moves a selected field to the end, e.g.
    // [tags, executors] with tags selected becomes [executors, tags], and with tags deselected
    // becomes [executors].
    val fields = filterFieldsFilteringTask.value.toMutableList()
    fields.remove(event.type)
    if (event.isSelected) {
        fields.add(event.type)
    }

    filterFieldsFilteringTask.value = fields
}
