/*
 * Toggles one item inside a filter field based on the item's current selection flag, with the
 * item's model type picking which stored filter value changes. List fields add or remove the
 * item's key, while overdue and statuses hold a single choice that falls back to all on
 * deselection.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringAuthorModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringExecutorModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringOverdueModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringPriorityModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringProjectModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringStatusModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTagModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTypeModel
import com.norrirel.widget.config.main.filter.FilterWidgetSettingsContract.Event

internal fun FilterWidgetSettingsViewModel.handleSelectingFilteringTask(event: Event) {
    // Throws ClassCastException if the event is not a selecting event; an item of an unmatched
    // model type changes nothing.
    val type = (event as Event.SelectingFilteringTask).item

    if (type is TaskFilteringExecutorModel) {
        val array = executorsFilteringTask.value.toMutableList()
        // isSelected is the state before the tap: removing first and re-adding only when
        // unselected flips membership without duplicates, e.g. list [a] with item a selected gives
        // [], with item b unselected gives [a, b].
        array.remove(type.id)
        if (!type.isSelected) {
            array.add(type.id)
        }
        executorsFilteringTask.value = array
    } else if (type is TaskFilteringAuthorModel) {
        val array = authorsFilteringTask.value.toMutableList()
        array.remove(type.id)
        if (!type.isSelected) {
            array.add(type.id)
        }
        authorsFilteringTask.value = array
    } else if (type is TaskFilteringProjectModel) {
        val array = projectsFilteringTask.value.toMutableList()
        array.remove(type.id)
        if (!type.isSelected) {
            array.add(type.id)
        }
        projectsFilteringTask.value = array
    } else if (type is TaskFilteringOverdueModel) {
        // Tapping the already selected overdue option resets it to all instead of leaving no
        // choice.
        overdueFilteringTask.value = if (type.isSelected) {
            OverdueFilterTaskEnum.all
        } else {
            type.overdue
        }
    } else if (type is TaskFilteringStatusModel) {
        statusesFilteringTask.value = if (type.isSelected) {
            StatusFilterTaskEnum.all
        } else {
            type.status
        }
    } else if (type is TaskFilteringPriorityModel) {
        val array = prioritiesFilteringTask.value.toMutableList()
        array.remove(type.priority)
        if (!type.isSelected) {
            array.add(type.priority)
        }
        prioritiesFilteringTask.value = array
    } else if (type is TaskFilteringTypeModel) {
        val array = typesOfTaskFilteringTask.value.toMutableList()
        array.remove(type.type)
        if (!type.isSelected) {
            array.add(type.type)
        }
        typesOfTaskFilteringTask.value = array
    } else if (type is TaskFilteringTagModel) {
        // Tags are stored by their id as a string; a tag without an id is skipped and the list
        // stays as it was.
        if (type.tag.id != null) {
            val array = tagsFilteringTask.value.toMutableList()
            array.remove(type.tag.id.toString())
            if (!type.isSelected) {
                array.add(type.tag.id.toString())
            }
            tagsFilteringTask.value = array
        }
    }
}
