/*
 * Builds the top bar of the filter widget settings screen from the list's scroll position and the
 * current filter state. Clear-all is sent to the view model as an event. Back launches a coroutine
 * in the caller's scope that hands the widget id, the navigation controller and every filter state
 * to applyFilterWidgetSettings. The bar is visible only while filterFields holds at least one
 * field.
 */
package com.norrirel.widget.config.main.filter

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.glance.GlanceId
import androidx.navigation.NavController
import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringProjectModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Filter values arrive as State holders and are passed on unread, so applyFilterWidgetSettings
 * sees whatever they hold when back is pressed, not when this composed.
 */
@Composable
internal fun FilterWidgetSettingsTopContent(
    lazyListState: LazyListState,
    viewModel: FilterWidgetSettingsViewModel,
    scope: CoroutineScope,
    context: Context,
    glanceId: GlanceId,
    fetchProjects: State<List<TaskFilteringProjectModel>>,
    filterFields: State<List<FieldFilterTaskEnum>>,
    executors: State<List<String>>,
    authors: State<List<String>>,
    projects: State<List<Long>>,
    overdue: State<OverdueFilterTaskEnum>,
    statuses: State<StatusFilterTaskEnum>,
    priorities: State<List<Int>>,
    types: State<List<TypeTaskEnum>>,
    tags: State<List<String>>,
    rootNavController: NavController
) {
    // The divider shows whenever the list has moved: a later first item or an offset inside it.
    TopSection(
        isShowBorder = lazyListState.firstVisibleItemIndex != 0 || lazyListState.firstVisibleItemScrollOffset != 0,
        visible = filterFields.value.isNotEmpty(),
        onClearAllListener = { viewModel.setEvent(FilterWidgetSettingsContract.Event.ClearAllFilteringTask) },
        onBackListener = {
            scope.launch {
                // Runs inside scope.launch, so the click handler returns at once and the work
                // lives only as long as the caller's scope.
                applyFilterWidgetSettings(
                    context = context,
                    glanceId = glanceId,
                    rootNavController = rootNavController,
                    fetchProjects = fetchProjects,
                    filterFields = filterFields,
                    executors = executors,
                    authors = authors,
                    projects = projects,
                    overdue = overdue,
                    statuses = statuses,
                    priorities = priorities,
                    types = types,
                    tags = tags
                )
            }
        }
    )
}
