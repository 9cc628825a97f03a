/*
 * Shows the task search results for the current query as one of five views: an attribute prompt
 * for an empty query, a spinner, an error with retry, the paged list, or an empty-result message.
 * The query reaches the ViewModel only as a Search event, and the paged flow and display settings
 * come back from it as flows. Row taps and completion toggles are also sent to the ViewModel as
 * events. Navigation happens only when a NavigationToTask effect arrives on the ViewModel's effect
 * flow.
 */
package com.norrirel.features.main.global_search.screens.tasks.tasks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.norrirel.core.compose.components.base.error.PagingErrorLoadContent
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.ui.taskManager.task.TaskItemContent
import com.norrirel.features.main.global_search.R
import com.norrirel.features.main.global_search.components.SearchEmptyAttributeContent
import com.norrirel.features.main.global_search.components.SearchEmptyItemsContent
import kotlinx.coroutines.flow.onEach

/**
 * Paged task results for the query; a task opens in the task settings screen.
 */
@Composable
fun SearchTasksContent(
    viewModel: SearchTasksViewModel,
    search: String,
    rootNavigation: NavController,
    applyAttributeSearch: (String) -> Unit
) {
    // collectAsLazyPagingItems turns the paging flow into items whose loadState picks which branch
    // of the Box below is drawn.
    val tasks = viewModel.getFetchTasksPaging().collectAsLazyPagingItems()
    // These six display settings are collected with lifecycle awareness and passed unchanged to
    // every row.
    val is24Hours by viewModel.is24Hours().collectAsStateWithLifecycle()
    val isDaysComeFirst by viewModel.isDaysComeFirst().collectAsStateWithLifecycle()
    val timeZone by viewModel.getTimeZone().collectAsStateWithLifecycle()
    val sizeMainText by viewModel.getSizeMainText().collectAsStateWithLifecycle()
    val sizeAdditionalText by viewModel.getSizeAdditionalText().collectAsStateWithLifecycle()
    val distanceBetweenLines by viewModel.getDistanceBetweenLines().collectAsStateWithLifecycle()

    // Keyed on search, so this restarts and sends exactly one Search event each time the query
    // text changes, including when it becomes empty.
    LaunchedEffect(search) {
        viewModel.setEvent(SearchTasksContract.Event.Search(search))
    }

    // The constant key starts this collector once for as long as the composable stays in the
    // composition. A NavigationToTask with id "t1" and workspaceId "w2" navigates to
    // "settings_task_screen_route/t1/w2".
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is SearchTasksContract.Effect.NavigationToTask ->
                    rootNavigation.navigate("settings_task_screen_route/${effect.id}/${effect.workspaceId}")
            }
        }.collect {}
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        // The branch order sets priority: an empty query shows the attribute prompt whatever the
        // paging state is. A refresh in progress hides the list, and an error hides both the list
        // and the empty message.
        if (search.isEmpty()) {
            SearchEmptyAttributeContent(Modifier.fillMaxWidth(), applyAttributeSearch)
        } else if (tasks.loadState.refresh is LoadState.Loading) {
            CircleLoading(modifier = Modifier.size(20.dp).align(Alignment.TopCenter))
        } else if (tasks.loadState.refresh is LoadState.Error || tasks.loadState.append is LoadState.Error) {
            PagingErrorLoadContent(
                Modifier.fillMaxWidth().align(Alignment.Center),
                stringResource(R.string.text_error_something_went_wrong),
                stringResource(R.string.text_refresh)
            ) { tasks.refresh() }
        } else if (tasks.itemCount > 0) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Reading tasks[index] lets paging load further pages as rows are reached, and
                // null items are skipped. Null location or assignee lists become empty, and an
                // assignee without a name is titled by e-mail. A row whose id is null ignores both
                // taps and the completion toggle, which sends the negated completed flag.
                items(tasks.itemCount) { index ->
                    tasks[index]?.let { item ->
                        TaskItemContent(
                            titleTextSize = sizeMainText,
                            sizeAdditionalText = sizeAdditionalText,
                            titleSpacing = distanceBetweenLines,
                            isDaysComeFirst = isDaysComeFirst,
                            is24Hours = is24Hours,
                            priorityId = item.priority,
                            isCompleted = item.completed,
                            title = item.title,
                            multipleProjects = item.locations?.map { location ->
                                MultipleItemModel(
                                    id = location.project?.second?.id?.toString().orEmpty(),
                                    title = location.project?.second?.name.orEmpty(),
                                    logo = location.project?.second?.avatar?.images?.medium.orEmpty()
                                )
                            } ?: emptyList(),
                            startDate = item.startDateTime,
                            startHasTime = item.startHasTime,
                            endDate = item.dueDateTime,
                            endHasTime = item.dueHasTime,
                            assignees = item.assignees?.map { member ->
                                MultipleItemModel(
                                    id = member.id,
                                    title = member.name ?: member.email.orEmpty(),
                                    logo = member.logo.orEmpty()
                                )
                            } ?: emptyList(),
                            attachmentsCount = item.countFiles,
                            chatCount = item.countComments,
                            subtasksCount = item.countSubsTask,
                            isRepeated = item.isRepeated,
                            timeZone = timeZone,
                            tags = item.tags.map { Pair(it.title.orEmpty(), it.color.orEmpty()) },
                            onCompletedListener = {
                                item.id?.let { id ->
                                    viewModel.setEvent(SearchTasksContract.Event.ChangeCompletedTask(id, !item.completed))
                                }
                            },
                            onClick = {
                                item.id?.let { id ->
                                    viewModel.setEvent(SearchTasksContract.Event.ShowTaskManager(id, item.parentId))
                                }
                            }
                        )
                    }
                }
                // The footer spinner is added after the rows only while the next page is loading.
                if (tasks.loadState.append is LoadState.Loading) {
                    item { CircleLoading(modifier = Modifier.size(20.dp).padding(8.dp)) }
                }
            }
        } else if (tasks.loadState.refresh is LoadState.NotLoading) {
            // Reached only with a non-empty query, no error, no refresh in progress and zero
            // items. If refresh is in any other state, the Box stays empty.
            SearchEmptyItemsContent()
        }
    }
}
