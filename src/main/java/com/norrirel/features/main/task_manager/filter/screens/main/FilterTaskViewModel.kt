/*
 * Reads the stored task filter selections as shared StateFlows and turns each into a list of
 * options, marked selected or not, for the filter screen. The raw flows (enabled fields,
 * executors, authors, projects, overdue, statuses, priorities, types, tags) are each shared with
 * stateIn. The fetch* flows are built on them with flatMapLatest, so a new stored selection
 * cancels any lookup still running for the previous one. Writes go the other way: handleEvents
 * launches a use case per event, and the result comes back through these read flows rather than
 * through the contract State.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.TaskFilteringOverdueModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringPriorityModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringStatusModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringTypeModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageIsMyTaskUseCase
import com.norrirel.domain.usecase.base.account.GetProjectsByWorkspaceUseCase
import com.norrirel.domain.usecase.base.account.GetStorageProjectIdUseCase
import com.norrirel.domain.usecase.base.tag.GetTagsByWorkspaceIdUseCase
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.task.filter.ClearAllFilterForTaskUseCase
import com.norrirel.domain.usecase.task.filter.ClearFieldFilterForTaskUseCase
import com.norrirel.domain.usecase.task.filter.GetAuthorsFilteringTaskUseCase
import com.norrirel.domain.usecase.task.filter.GetExecutorsFilteringTaskUseCase
import com.norrirel.domain.usecase.task.filter.GetFilterAttributesForTaskUseCase
import com.norrirel.domain.usecase.task.filter.GetFlowPrioritiesFilteringTaskUseCase
import com.norrirel.domain.usecase.task.filter.GetOverdueFilteringTaskUseCase
import com.norrirel.domain.usecase.task.filter.GetProjectsFilteringTaskUseCase
import com.norrirel.domain.usecase.task.filter.GetStatusesFilteringTaskUseCase
import com.norrirel.domain.usecase.task.filter.GetTagsFilteringTaskUseCase
import com.norrirel.domain.usecase.task.filter.GetTypesOfTaskFilteringTaskUseCase
import com.norrirel.domain.usecase.task.filter.SetFieldFilterForTasksUseCase
import com.norrirel.domain.usecase.task.filter.SetSelectingFilterForTasksUseCase
import com.norrirel.domain.usecase.task.project.GetStorageProjectIsPrivateUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * All collaborators are use cases injected by Hilt; the view model keeps no filter data of its own
 * and only reads or writes through them.
 */
@HiltViewModel
class FilterTaskViewModel @Inject constructor(
    val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase,
    val getMembersAccessPermissionTeamUseCase: GetMembersAccessPermissionTeamUseCase,
    val getIsPrivateByProjectUseCase: GetStorageProjectIsPrivateUseCase,
    val getStorageProjectIdUseCase: GetStorageProjectIdUseCase,
    val getTagsByWorkspaceIdUseCase: GetTagsByWorkspaceIdUseCase,
    val getExecutorsFilteringTaskUseCase: GetExecutorsFilteringTaskUseCase,
    val getAuthorsFilteringTaskUseCase: GetAuthorsFilteringTaskUseCase,
    val getProjectsFilteringTaskUseCase: GetProjectsFilteringTaskUseCase,
    val getOverdueFilteringTaskUseCase: GetOverdueFilteringTaskUseCase,
    val getStatusesFilteringTaskUseCase: GetStatusesFilteringTaskUseCase,
    val getPrioritiesFilteringTask: GetFlowPrioritiesFilteringTaskUseCase,
    val getTypesOfTaskFilteringTaskUseCase: GetTypesOfTaskFilteringTaskUseCase,
    val getTagsFilteringTaskUseCase: GetTagsFilteringTaskUseCase,
    val getFlowStorageIsMyTaskUseCase: GetFlowStorageIsMyTaskUseCase,
    val getProjectsByWorkspaceUseCase: GetProjectsByWorkspaceUseCase,
    val setSelectingFilterForTasksUseCase: SetSelectingFilterForTasksUseCase,
    val setFieldFilterForTasksUseCase: SetFieldFilterForTasksUseCase,
    val getFilterAttributesForTaskUseCase: GetFilterAttributesForTaskUseCase,
    val clearFieldFilterForTaskUseCase: ClearFieldFilterForTaskUseCase,
    val clearAllFilterForTaskUseCase: ClearAllFilterForTaskUseCase,
    val getWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase
): BaseViewModel<FilterTaskContract.Event, FilterTaskContract.State, FilterTaskContract.Effect>() {

    // Starts as an empty list until storage emits. WhileSubscribed(5000) keeps the upstream
    // running for 5 seconds after the last collector stops, so a short gap in collection does not
    // restart the read.
    val filterFieldsFilteringTask = getFilterAttributesForTaskUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyList()
        )

    // Null means no executor selection has been read yet; fetchExecutorsFilteringTask maps null to
    // an empty list.
    val executorsFilteringTask = getExecutorsFilteringTaskUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )
    // Raw author selection; the resolved author options are built from it in
    // fetchAuthorsFilteringTask.
    val authorsFilteringTask = getAuthorsFilteringTaskUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )
    // Raw project selection; fetchProjectsFilteringTask resolves it against the project list.
    val projectsFilteringTask = getProjectsFilteringTaskUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    // Holds a single value, compared by equality in fetchOverdueFilteringTask, so at most one
    // overdue option is marked.
    val overdueFilteringTask = getOverdueFilteringTaskUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    // Single status value, matched by equality like overdue, so at most one status is marked.
    val statusesFilteringTask = getStatusesFilteringTaskUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    // Holds a collection checked with contains, so several priorities can be marked at once.
    val prioritiesFilteringTask = getPrioritiesFilteringTask.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    // Collection of task types, checked with contains like priorities.
    val typesOfTaskFilteringTask = getTypesOfTaskFilteringTaskUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    // Raw tag selection; fetchTagsFilteringTask resolves it against the workspace tags.
    val tagsFilteringTask = getTagsFilteringTaskUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    // Starts false until storage emits; none of the derived flows below read it.
    val isMyTask = getFlowStorageIsMyTaskUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            false
        )

    // For a non-null selection, emitExecutorsFiltering receives the flow collector and the
    // selection and does the emitting. A null selection yields an empty list.
    val fetchExecutorsFilteringTask = executorsFilteringTask.flatMapLatest { value ->
        value?.let {
            flow { emitExecutorsFiltering(this, it) }
        } ?: flowOf(emptyList())
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    val fetchAuthorsFilteringTask = authorsFilteringTask.flatMapLatest { value ->
        value?.let {
            // The inner flow passes its collector and the selection to
            // FilterTaskViewModelAuthorsFlatMap and emits untyped values. Each value is treated as
            // a Pair of members and strings. Only the member list, together with the selection,
            // goes into TaskFilteringAuthorsFlow; the string list is not used here.
            flow<Any?> { FilterTaskViewModelAuthorsFlatMap(this@FilterTaskViewModel)(this, it) }
                .flatMapLatest { pair ->
                    @Suppress("UNCHECKED_CAST")
                    TaskFilteringAuthorsFlow(flowOf((pair as Pair<List<MemberModel>, List<String>>).first), it)
                }
        } ?: flowOf(emptyList())
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    val fetchProjectsFilteringTask = projectsFilteringTask.flatMapLatest { value ->
        value?.let {
            // Same shape as the authors flow. Each emitted value is treated as a Pair of project
            // items and Long values, and only the project list goes with the selection into
            // TaskFilteringProjectsFlow.
            flow<Any?> { FilterTaskViewModelProjectsFlatMap(this@FilterTaskViewModel)(this, it) }
                .flatMapLatest { pair ->
                    @Suppress("UNCHECKED_CAST")
                    TaskFilteringProjectsFlow(flowOf((pair as Pair<List<ProjectItemModel>, List<Long>>).first), it)
                }
        } ?: flowOf(emptyList())
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    // Every OverdueFilterTaskEnum constant becomes an option, and only the one equal to the stored
    // value is marked. If the stored value is null, every option is unmarked.
    val fetchOverdueFilteringTask = overdueFilteringTask.flatMapLatest { value ->
        flowOf(OverdueFilterTaskEnum.values().map { overdue ->
            TaskFilteringOverdueModel(overdue, overdue == value)
        })
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    // Lists every StatusFilterTaskEnum constant and marks the one equal to the stored status; null
    // marks none.
    val fetchStatusesFilteringTask = statusesFilteringTask.flatMapLatest { value ->
        flowOf(StatusFilterTaskEnum.values().map { status ->
            TaskFilteringStatusModel(status, status == value)
        })
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    // Priorities are the fixed levels 1 to 4. Example: a stored selection of [2, 4] gives 1 false,
    // 2 true, 3 false, 4 true. A null selection gives all false, because a null contains result is
    // not equal to true.
    val fetchPrioritiesFilteringTask = prioritiesFilteringTask.flatMapLatest { value ->
        flowOf(listOf(1, 2, 3, 4).map { priority ->
            TaskFilteringPriorityModel(priority, value?.contains(priority) == true)
        })
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    // One option per TypeTaskEnum constant, marked when the stored collection contains it; null
    // leaves all unmarked.
    val fetchTypesFilteringTask = typesOfTaskFilteringTask.flatMapLatest { value ->
        flowOf(TypeTaskEnum.values().map { type ->
            TaskFilteringTypeModel(type, value?.contains(type) == true)
        })
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    val fetchTagsFilteringTask = tagsFilteringTask.flatMapLatest { value ->
        value?.let {
            // The workspace id is read again and its tags are fetched each time the tag selection
            // changes. TagsFilteringMapFlow combines those tags with the selection, and emitAll
            // forwards everything it emits.
            flow { emitAll(TagsFilteringMapFlow(getTagsByWorkspaceIdUseCase.execute(getWorkspaceIdUseCase.execute()), it)) }
        } ?: flowOf(emptyList())
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    // The contract State starts at its defaults; filter options are exposed only through the flows
    // above.
    override fun setInitialState(): FilterTaskContract.State {
        return FilterTaskContract.State()
    }

    // Each branch launches its own coroutine and returns at once, so no event waits for an earlier
    // one to finish.
    override fun handleEvents(event: FilterTaskContract.Event) {
        when (event) {
            is FilterTaskContract.Event.ChangeFieldsFilteringTask -> {
                viewModelScope.launch {
                    // Stores whether a filter field is shown; the change comes back through
                    // filterFieldsFilteringTask.
                    setFieldFilterForTasksUseCase.execute(event.type, event.isSelected)
                }
            }
            is FilterTaskContract.Event.SelectingFilteringTask -> {
                viewModelScope.launch {
                    // Stores the chosen item; the matching raw flow re-emits and its fetch flow
                    // rebuilds the option list.
                    setSelectingFilterForTasksUseCase.execute(event.item)
                }
            }
            is FilterTaskContract.Event.ClearAllFilteringTask -> {
                viewModelScope.launch {
                    // Clears every stored filter, after which the raw flows re-emit and the option
                    // lists update from storage.
                    clearAllFilterForTaskUseCase.execute()
                }
            }
            is FilterTaskContract.Event.ClearFieldFilteringTask -> {
                viewModelScope.launch {
                    // Clears only the filter of the given type; the other selections stay as
                    // stored.
                    clearFieldFilterForTaskUseCase.execute(event.type)
                }
            }
        }
    }
}
