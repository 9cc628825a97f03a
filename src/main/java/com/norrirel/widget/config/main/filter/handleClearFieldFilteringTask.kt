/*
 * Clears the chosen items of one list-based filter field without touching the list of active
 * fields.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.widget.config.main.filter.FilterWidgetSettingsContract.Event

import kotlin.collections.emptyList

internal fun FilterWidgetSettingsViewModel.handleClearFieldFilteringTask(event: Event) {
    // Only executors, authors, projects and tags are cleared; every other field type, including
    // overdue and statuses, is left unchanged, and the cast throws for any other event subtype.
    when ((event as Event.ClearFieldFilteringTask).type) {
        FieldFilterTaskEnum.executors -> executorsFilteringTask.value = emptyList()
        FieldFilterTaskEnum.authors -> authorsFilteringTask.value = emptyList()
        FieldFilterTaskEnum.projects -> projectsFilteringTask.value = emptyList()
        FieldFilterTaskEnum.tags -> tagsFilteringTask.value = emptyList()
        else -> {
            // do nothing
        }
    }
}
