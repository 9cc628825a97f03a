/*
 * Gathers the filter screen's current state into a FilterWidgetDataModel and passes it, together
 * with the selected projects, to the context's onApplyListener for the given widget. It then pops
 * the root navigation back stack.
 */
package com.norrirel.widget.config.main.filter

import android.content.Context

import androidx.compose.runtime.State
import androidx.glance.GlanceId
import androidx.navigation.NavController

import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringProjectModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.widget.models.FilterWidgetDataModel

internal suspend fun applyFilterWidgetSettings(
    context: Context,
    glanceId: GlanceId,
    rootNavController: NavController,
    fetchProjects: State<List<TaskFilteringProjectModel>>,

    filterFields: State<List<FieldFilterTaskEnum>>,
    executors: State<List<String>>,
    authors: State<List<String>>,
    projects: State<List<Long>>,
    overdue: State<OverdueFilterTaskEnum>,
    statuses: State<StatusFilterTaskEnum>,
    priorities: State<List<Int>>,
    types: State<List<TypeTaskEnum>>,
    tags: State<List<String>>
) {
    // Only projects flagged isSelected are passed on, and the rest of the fetched list is dropped.
    val projectFilteringModels = fetchProjects.value.filter { it.isSelected }

    // Enum values are stored by name, so for example FieldFilterTaskEnum.executors is saved as the
    // string "executors".
    val filterWidgetDataModel = FilterWidgetDataModel(
        filterFields = filterFields.value.map { it.name },
        filterExecutors = executors.value,
        filterAuthors = authors.value,
        filterProjects = projects.value,
        statuses = statuses.value.name,
        overdue = overdue.value.name,
        priorities = priorities.value,
        types = types.value.map { it.name },
        tags = tags.value
    )

    // The call completes before navigation happens, so the screen closes only afterwards. If the
    // call throws, popBackStack is never reached.
    context.onApplyListener(glanceId, projectFilteringModels, filterWidgetDataModel)

    rootNavController.popBackStack()
}
