/*
 * Builds a paged task list for one group of a workspace's tasks. Workspace id, grouping type,
 * filter values and sorting come from use-case flows held as StateFlows, and the group id is set
 * through the SetupGroping event. fetchPagingTasksByGroups combines all five inputs and restarts
 * the paging request whenever any of them changes. It stays empty until both a group id and a
 * workspace id are non-null.
 */
package com.norrirel.features.main.task_manager.representations.list.collapsableList

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum
import com.norrirel.domain.usecase.base.account.GetPagingTasksForGroupUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.task.filter.GetFlowFilteringValuesForTaskUseCase
import com.norrirel.domain.usecase.task.grouping.GetFlowSortingGroupingTypeForTaskUseCase
import com.norrirel.domain.usecase.task.sorting.GetFlowSortingForTaskUseCase
import com.norrirel.features.main.task_manager.representations.list.collapsableList.GroupPagingContract.Effect
import com.norrirel.features.main.task_manager.representations.list.collapsableList.GroupPagingContract.Event
import com.norrirel.features.main.task_manager.representations.list.collapsableList.GroupPagingContract.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class GroupPagingViewModel @Inject constructor(
    private val getFlowSortingGroupingTypeForTaskUseCase: GetFlowSortingGroupingTypeForTaskUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getPagingTasksForGroupUseCase: GetPagingTasksForGroupUseCase,
    private val getFlowFilteringValuesForTaskUseCase: GetFlowFilteringValuesForTaskUseCase,
    private val getFlowSortingForTaskUseCase: GetFlowSortingForTaskUseCase,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Starts as null, which keeps the paging flow empty until the storage use case emits an id.
     * The upstream stays collected for 5000 ms after the last subscriber leaves, so short gaps in
     * collection do not restart it.
     */
    val workspaceId: StateFlow<Long?> = getFlowStorageWorkspaceIdUseCase
        .execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = null
        )

    /**
     * Defaults to TypeGroupingEnum.type until the stored setting arrives. Its enum name, for
     * example "type", is sent as groupBy.
     */
    val groupingType: StateFlow<TypeGroupingEnum> = getFlowSortingGroupingTypeForTaskUseCase
        .execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = TypeGroupingEnum.type
        )

    /**
     * A null filter is passed to Params.create as it is and does not hold back the request; the
     * same holds for a null sorting value.
     */
    val filteringValues: StateFlow<FilteringValuesTaskModel?> = getFlowFilteringValuesForTaskUseCase
        .execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = null
        )

    val sorting: StateFlow<SortingTaskEnum?> = getFlowSortingForTaskUseCase
        .execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = null
        )


    /**
     * Group whose tasks are paged; while it is null, no request is made.
     */
    val groupById = MutableStateFlow<String?>(null)

    /**
     * combine waits until every source has a value, and the StateFlows supply one at once through
     * their initial values. flatMapLatest then cancels the previous paging flow on any input
     * change, so pages for an older group, filter or sort stop loading.
     */
    val fetchPagingTasksByGroups: Flow<PagingData<TaskAdvancedItemModel>> = combine(
        groupingType,
        groupById,
        workspaceId,
        filteringValues,
        sorting
    ){getFilterType, groupByGroup, workspaceIdParam, filteringValuesParam, sortingParam ->
        Triple(
            groupByGroup,
            workspaceIdParam,
            GetPagingTasksForGroupUseCase.Params.create(
                groupBy = getFilterType.name,
                filteringValues = filteringValuesParam,
                sortingValue = sortingParam
            )
        )
    }.flatMapLatest { (groupId, workspaceId, params) ->
        if (groupId != null && workspaceId != null) {
            // Example: groupId "g1", workspaceId 7 and the default grouping request the tasks of
            // "g1" in workspace 7 with groupBy "type".
            getPagingTasksForGroupUseCase.execute(
                groupById = groupId,
                workspaceId = workspaceId,
                params = params
            )
        } else {
            // Emits nothing, so no new PagingData reaches collectors until both ids are known.
            emptyFlow()
        }
    }.collectPagingRequest()

    override fun setInitialState(): State = State

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.SetupGroping -> {
                // Assigns null before event.groupById, so groupById moves off any previous group
                // before the new id is stored.
                viewModelScope.launch {
                    groupById.value = null
                    groupById.value = event.groupById
                }
            }
        }
    }
}
