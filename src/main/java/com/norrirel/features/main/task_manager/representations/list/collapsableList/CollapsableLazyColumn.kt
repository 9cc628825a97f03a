/*
 * Draws task groups as a scrollable list in which each group has a pinned header, and only
 * expanded groups load and show their tasks page by page. For every group whose id is in
 * groupsExpandedList, a ViewModel keyed by that id is fetched and its paged tasks are collected;
 * the results are kept in pagingData as pairs of (id, items). The same list is used to refresh all
 * expanded groups whenever the lifecycle reaches RESUMED. It is also handed to each header. The
 * shared showSheet state decides when a create-task sheet opens, and its group decides the sheet's
 * prefilled values.
 */
package com.norrirel.features.main.task_manager.representations.list.collapsableList

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.loading.CircleLoading
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupByTaskModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForDateModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForMemberModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForPriorityModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForProjectModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForTypeModel
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase
import com.norrirel.features.main.task_manager.create_task.screen.CreateTaskBottomSheet

/**
 * The opt-in is needed because stickyHeader is marked experimental in Compose Foundation. Groups
 * are drawn in the order given, and each header is followed by its tasks only while the group is
 * expanded.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CollapsableLazyColumn(
    showMember: Boolean,
    member: MemberModel?,
    taskPage: Int,
    projectPage: Int,
    sortType: Int,
    showCompleted: Boolean,
    showArchived: Boolean,

    workspaceId: Long,
    groups: List<GroupByTaskModel>,
    groupsExpandedList: List<String>,

    project: ProjectItemModel?,
    timeZone: String,
    onCompletedListener: (taskId: Long, isCompleted: Boolean) -> Unit,
    navigateToTaskEditorListener: (workspaceId: Long, ownerId: Long?, id: Long) -> Unit,
    onChangeExpandedListener: (List<String>) -> Unit
) {
    val lifeCycleOwner = LocalLifecycleOwner.current
    // The lifecycle state is collected as Compose state, so a state change recomposes this
    // function and restarts the LaunchedEffect keyed on it.
    val currentEvent by lifeCycleOwner.lifecycle.currentStateFlow.collectAsState()
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // This list is not remembered, so it is rebuilt on each recomposition and holds only the
    // groups expanded in that pass.
    val pagingData = mutableListOf<Pair<String, LazyPagingItems<TaskAdvancedItemModel>>>()

    // Holds whether the sheet is open, paired with the group it was opened for. The value is kept
    // across recompositions and is passed to each header as showCreateTaskState.
    val showSheet = remember {
        mutableStateOf<Pair<Boolean, GroupByTaskModel?>>(Pair(false, null))
    }

    // A group with a null id counts as expanded when "other" is in groupsExpandedList.
    val calculatedPaging = groups.filter { (it.getGroupById() ?: "other") in groupsExpandedList }

    calculatedPaging.forEach { item ->
        val pagingViewModel = hiltViewModel<GroupPagingViewModel>(key = item.getGroupById() ?: "")
        // This event is sent again on every composition pass, not only the first.
        pagingViewModel.setEvent(GroupPagingContract.Event.SetupGroping(item.getGroupById() ?: ""))

        // A null group id is stored under the key "", which is the same key the lookup below uses.
        pagingData.add(Pair(item.getGroupById() ?: "", pagingViewModel.fetchPagingTasksByGroups.collectAsLazyPagingItems()))
    }

    // Reload the expanded groups each time the screen comes back to the foreground
    LaunchedEffect(key1 = currentEvent) {
        // The effect restarts on every state change but refreshes only on RESUMED. This includes
        // the first composition if the screen is already resumed.
        if(currentEvent == Lifecycle.State.RESUMED) {
            pagingData.forEach {
                it.second.refresh()
            }
        }
    }

    LazyColumn(state = lazyListState) {
        groups.forEachIndexed { index, group ->
            val isExpandable = (group.getGroupById() ?: "other") in groupsExpandedList
            val foundedPagingItem =
                pagingData.find { it.first == (group.getGroupById() ?: "") }?.second

            stickyHeader {
                // The header builder returns a function of the item scope, which is invoked here
                // with the stickyHeader scope. The header also receives every expanded group's
                // paging items and the scroll state.
                CollapsableLazyColumnStickyHeader(
                    onChangeExpandedListener = onChangeExpandedListener,
                    groupsExpandedList = groupsExpandedList,
                    dataItem = group,
                    isExpanded = isExpandable,
                    pagingItems = pagingData,
                    coroutineScope = coroutineScope,
                    lazyListState = lazyListState,
                    index = index,
                    tasks = foundedPagingItem,
                    showCreateTaskState = showSheet
                )(this)
            }

            if (isExpandable && foundedPagingItem != null) {
                // There is one row for each item Paging currently holds for this group.
                items(foundedPagingItem.itemCount) {
                    CollapsableLazyColumnItemContent(
                        index = it,
                        tasks = foundedPagingItem,
                        sizeMainText = taskPage,
                        sizeAdditionalText = projectPage,
                        distanceBetweenLines = sortType,
                        isDaysComeFirst = showCompleted,
                        is24Hours = showArchived,
                        timeZone = timeZone,
                        onCompletedListener = onCompletedListener,
                        navigateToTaskEditorListener = { id, parentId, taskWorkspaceId ->
                            if (id != null && taskWorkspaceId != null) navigateToTaskEditorListener(id, parentId, taskWorkspaceId)
                        }
                    )
                }

                // The spinner row appears only while the next page is appending, not during a
                // refresh.
                if (foundedPagingItem.loadState.append is LoadState.Loading) {
                    item { CollapsableLazyColumnLoading() }
                }

            }
        }
        // The footer comes after every group, so it is the last row of the list.
        item { CollapsableLazyColumnFooter() }
    }


    // The sheet stays composed until its onDismiss resets the state to (false, null).
    if (showSheet.value.first && showSheet.value.second != null) {
        // The current member is prefilled only when showMember is true and a member exists.
        val memberList = if (showMember && member != null) listOf(member) else emptyList()
        val locationList = if (project != null) {
            // The project becomes the single location, stored as a pair of its id and the model.
            listOf(LocationAdvancedItemModel(Pair(project.id, project), null, null))
        } else {
            emptyList()
        }
        // Defaults are chosen by group subtype. For example, a date group sets startDateTime to
        // its date, and a priority group sets its priority. Any other subtype gets assignees only,
        // with no location.
        val createTaskParams = when (val item = showSheet.value.second) {
            is GroupTasksForDateModel -> CreateTaskUseCase.CreateTaskParamsModel(
                assignees = memberList,
                locations = locationList,
                startDateTime = item.date
            )
            is GroupTasksForProjectModel -> CreateTaskUseCase.CreateTaskParamsModel(
                assignees = memberList,
                locations = locationList
            )
            is GroupTasksForPriorityModel -> CreateTaskUseCase.CreateTaskParamsModel(
                assignees = memberList,
                locations = locationList,
                priority = item.priority
            )
            is GroupTasksForMemberModel -> {
                // The group's member is assigned alongside the current member, regardless of showMember
                val groupMember = item.member
                val members = when {
                    // Example: group member 5 and current member 7 give [5, 7]. Both 7 give [7]. A
                    // null group member also gives [7], because the null is filtered out. With no
                    // current member, a group member 5 gives [5].
                    member != null && groupMember?.id != member.id -> listOf(groupMember, member)
                    member != null -> listOf(member)
                    groupMember != null -> listOf(groupMember)
                    else -> emptyList<MemberModel?>()
                }.filterNotNull()
                CreateTaskUseCase.CreateTaskParamsModel(
                    assignees = members,
                    locations = locationList
                )
            }
            is GroupTasksForTypeModel -> CreateTaskUseCase.CreateTaskParamsModel(
                assignees = memberList,
                locations = locationList,
                type = item.type
            )
            else -> CreateTaskUseCase.CreateTaskParamsModel(
                assignees = memberList
            )
        }
        CreateTaskBottomSheet(
            false,
            workspaceId = workspaceId,
            data = createTaskParams,
            onDismiss = {
                showSheet.value = Pair(false, null)
            }
        )
    }
}

@Composable
private fun CollapsableLazyColumnLoading() {
    // The row is full width and 48dp high, with a centred 24dp spinner.
    Box(modifier = Modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) {
        CircleLoading(modifier = Modifier.size(24.dp))
    }
}

/**
 * Keeps the last row clear of the grouping button pinned over the list bottom.
 */
@Composable
private fun CollapsableLazyColumnFooter() {
    Spacer(modifier = Modifier.height(56.dp))
}
