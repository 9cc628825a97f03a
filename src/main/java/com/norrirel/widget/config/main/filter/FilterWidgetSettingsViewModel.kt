/*
 * Holds the task filter choices for a widget's settings screen and turns them into option lists
 * the screen can show and select from. An Init event loads the workspace, the project and every
 * saved selection into the MutableStateFlows, and later events edit or clear those selections.
 * Each fetch StateFlow combines one selection with the workspace, and for executors and authors
 * also with the current project, and rebuilds its list whenever any of these inputs change.
 * Setting workspaceId also starts a remote refresh of that workspace's projects and team.
 * appWidgetId mirrors the value stored under "appWidgetId" in the saved state.
 */
package com.norrirel.widget.config.main.filter

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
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
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.domain.usecase.base.accessPermision.GetMembersAccessPermissionTeamUseCase
import com.norrirel.domain.usecase.base.account.GetFlowProjectUseCase
import com.norrirel.domain.usecase.base.account.GetProjectsByWorkspaceUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteProjectsByWorkspaceUseCase
import com.norrirel.domain.usecase.base.tag.GetTagsByWorkspaceIdUseCase
import com.norrirel.domain.usecase.base.teamWorkspace.GetTeamWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteTeamByWorkspaceUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class FilterWidgetSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase,
    internal val getMembersAccessPermissionTeamUseCase: GetMembersAccessPermissionTeamUseCase,
    internal val getTagsByWorkspaceIdUseCase: GetTagsByWorkspaceIdUseCase,
    internal val getProjectsByWorkspaceUseCase: GetProjectsByWorkspaceUseCase,
    internal val getFlowProjectUseCase: GetFlowProjectUseCase,
    internal val getRemoteTeamByWorkspaceUseCase: GetRemoteTeamByWorkspaceUseCase,
    internal val getRemoteProjectsByWorkspaceUseCase: GetRemoteProjectsByWorkspaceUseCase
) : BaseViewModel<FilterWidgetSettingsContract.Event, FilterWidgetSettingsContract.State, FilterWidgetSettingsContract.Effect>() {
    /**
     * Returns the State value itself, which carries no per-instance data, so the screen's data
     * lives in the flows below.
     */
    override fun setInitialState(): FilterWidgetSettingsContract.State = FilterWidgetSettingsContract.State

    /**
     * Null until the saved state holds an "appWidgetId" entry, and written only by the observer
     * further down.
     */
    val appWidgetId = MutableStateFlow<Int?>(null)
    /**
     * Null until an Init event arrives; while it is null, every workspace-backed option list stays
     * empty and no remote refresh runs.
     */
    val workspaceId = MutableStateFlow<Long?>(null)
    /**
     * Together with workspaceId, picks the project whose privacy decides which members are listed.
     */
    val projectId = MutableStateFlow<Long?>(null)

    init {
        // Refresh remote projects and team whenever the workspace changes
        viewModelScope.launch {
            // collectLatest cancels a refresh still running for an old workspace as soon as a new
            // id arrives.
            workspaceId
                .collectLatest {
                    if (it != null) {
                        // The two collects run one after the other, so the team refresh starts
                        // only after the projects flow completes; the empty collectors discard the
                        // emitted values, so only the work done by the use cases counts.
                        getRemoteProjectsByWorkspaceUseCase(it).collect {}
                        getRemoteTeamByWorkspaceUseCase(it).collect {}
                    }
                }
        }
    }

    /**
     * Emits null until both ids are set; for example, projectId 7 with workspaceId null gives
     * null, and once workspaceId becomes 3 the flow switches to the project use case for (7, 3).
     * flatMapLatest drops the previous project's flow on each id change, and WhileSubscribed(5000)
     * keeps the upstream running for five seconds after the last collector leaves.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchProject: StateFlow<ProjectItemModel?> =
        combine(
            projectId,
            workspaceId
        ) { projectId, workspaceId ->
            projectId to workspaceId
        }
            .flatMapLatest {
                val (projectId, workspaceId) = it

                if (workspaceId != null && projectId != null) {
                    getFlowProjectUseCase.execute(projectId = projectId, workspaceId = workspaceId)
                } else {
                    flowOf(null)
                }

            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Selection state, filled by Init and changed by later events; the list flows start empty and
     * the two enum flows start at all, the same values ClearAllFilteringTask restores.
     */
    val filterFieldsFilteringTask: MutableStateFlow<List<FieldFilterTaskEnum>> = MutableStateFlow(listOf())
    val executorsFilteringTask: MutableStateFlow<List<String>> = MutableStateFlow(listOf())
    val authorsFilteringTask: MutableStateFlow<List<String>> = MutableStateFlow(listOf())
    val projectsFilteringTask: MutableStateFlow<List<Long>> = MutableStateFlow(listOf())
    val overdueFilteringTask: MutableStateFlow<OverdueFilterTaskEnum> = MutableStateFlow(OverdueFilterTaskEnum.all)
    val statusesFilteringTask: MutableStateFlow<StatusFilterTaskEnum> = MutableStateFlow(StatusFilterTaskEnum.all)
    val prioritiesFilteringTask: MutableStateFlow<List<Int>> = MutableStateFlow(listOf())
    val typesOfTaskFilteringTask: MutableStateFlow<List<TypeTaskEnum>> = MutableStateFlow(listOf())
    val tagsFilteringTask: MutableStateFlow<List<String>> = MutableStateFlow(listOf())

    /**
     * getLiveData ties this LiveData to the saved "appWidgetId" key, and the observer copies each
     * value into appWidgetId so that flow-based code can read it.
     */
    private val appWidgetIdLiveData = savedStateHandle.getLiveData<Int>("appWidgetId")
    private val appWidgetIdObserver = Observer<Int> { appWidgetId.value = it }

    /**
     * The LiveData and observer are declared above this block because Kotlin runs property
     * initializers and init blocks in source order; placing this block earlier would register an
     * observer that is not yet initialized.
     */
    init {
        appWidgetIdLiveData.observeForever(appWidgetIdObserver)
    }

    /**
     * An observer added with observeForever is never detached automatically, so it is removed here
     * before the ViewModel is cleared.
     */
    override fun onCleared() {
        appWidgetIdLiveData.removeObserver(appWidgetIdObserver)
        super.onCleared()
    }

    /**
     * Rebuilds the executor options whenever the selected ids, the workspace or the project
     * changes, passing the whole triple, selection first, to
     * FilterWidgetSettingsViewModelExecutorsFlow together with the members from membersOf.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchExecutorsFilteringTask = combine(
        executorsFilteringTask,
        workspaceId,
        fetchProject
    ) { value, workspaceId, project ->
        Triple(value, workspaceId, project)
    }.flatMapLatest {
        val workspaceId = it.second
        // Without a workspace there is nothing to list, so an empty list is emitted and no use
        // case is called.
        if (workspaceId == null) flowOf(listOf())
        else FilterWidgetSettingsViewModelExecutorsFlow(membersOf(workspaceId, it.third), it)
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    /**
     * Takes the same inputs as the executors flow but maps them here, turning each member into an
     * author model with a null name, email or logo replaced by an empty string. For example, with
     * selected ids ["a"] and members "a" and "b", only "a" gets isSelected true.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchAuthorsFilteringTask = combine(
        workspaceId,
        authorsFilteringTask,
        fetchProject
    ) { workspaceId, value, project ->
        Triple(workspaceId, value, project)
    }.flatMapLatest {
        val selectedAuthorsId = it.second
        val workspaceId = it.first
        if (workspaceId == null) flowOf(listOf())
        else membersOf(workspaceId, it.third).map { members ->
            members.map { member ->
                TaskFilteringAuthorModel(
                    id = member.id,
                    name = member.name ?: "",
                    email = member.email ?: "",
                    logo = member.logo ?: "",
                    isSelected = selectedAuthorsId.contains(member.id)
                )
            }
        }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    /**
     * Project options depend only on the workspace and the selected project ids, not on
     * fetchProject; ProjectsFilteringFlow receives the workspace's projects plus a pair of the
     * workspace id and the selection.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchProjectsFilteringTask = combine(
        workspaceId,
        projectsFilteringTask
    ) { workspaceId, value ->
        Pair(workspaceId, value)
    }.flatMapLatest {
        val workspaceId = it.first
        if (workspaceId == null) flowOf(listOf())
        else ProjectsFilteringFlow(getProjectsByWorkspaceUseCase.execute(workspaceId), workspaceId to it.second)
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    /**
     * Each emission rebuilds the overdue options, marking the current choice.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchOverdueFilteringTask = overdueFilteringTask
        .flatMapLatest { flow(FilterWidgetSettingsViewModelOverdueEmitter(it)::invoke) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    /**
     * Statuses, priorities and types need no workspace data: each selection change starts a new
     * flow whose emitting helper receives the new value, and flatMapLatest cancels the flow for
     * the previous value.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchStatusesFilteringTask = statusesFilteringTask
        .flatMapLatest { value -> flow { emitStatuses(value) } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    /**
     * Follows the statuses pattern, driven by the selected priority values.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchPrioritiesFilteringTask = prioritiesFilteringTask
        .flatMapLatest { value -> flow { emitPriorities(value) } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    /**
     * Follows the statuses pattern, driven by the selected task types.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchTypesFilteringTask = typesOfTaskFilteringTask
        .flatMapLatest { value -> flow { emitTypesFilteringTask(value) } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    /**
     * Works like the projects flow: tags are loaded by workspace and handed to TagsFilteringFlow
     * with the workspace id and the selected tag ids.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchTagsFilteringTask = combine(
        workspaceId,
        tagsFilteringTask
    ) { workspaceId, value ->
        Pair(workspaceId, value)
    }.flatMapLatest {
        val workspaceId = it.first
        if (workspaceId == null) flowOf(listOf())
        else TagsFilteringFlow(getTagsByWorkspaceIdUseCase.execute(workspaceId), workspaceId to it.second)
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    /**
     * A private project lists the members with access to it; otherwise the whole workspace team.
     */
    private fun membersOf(workspaceId: Long, project: ProjectItemModel?) =
        if (project?.isPrivate == true) {
            // Passes the project id as a string, with "project" as the scope, to list only the
            // members who have access to this project.
            getMembersAccessPermissionTeamUseCase.execute(project.id.toString(), "project", workspaceId)
        } else {
            // Lists the whole workspace team, the branch taken when the project is null or its
            // isPrivate is not true.
            getTeamWorkspaceUseCase.execute(workspaceId, "")
        }

    /**
     * Ignores triple.first and reads the current executor selection at call time instead, keeping
     * the workspace and project from the triple.
     */
    internal fun Flow<List<MemberModel>>.executorsFilteringTaskMap(triple: Triple<Long?, Long?, ProjectItemModel?>) =
        FilterWidgetSettingsViewModelExecutorsFlow(this, Triple(executorsFilteringTask.value, triple.second, triple.third))

    /**
     * The triple is unused here; the author selection is read from authorsFilteringTask each time
     * the members flow emits, so a later selection change shows only after the next members
     * emission.
     */
    internal fun Flow<List<MemberModel>>.authorsFilteringTaskMap(triple: Triple<Long?, Long?, ProjectItemModel?>) =
        map { members ->
            members.map {
                TaskFilteringAuthorModel(it.id, it.name ?: "", it.email ?: "", it.logo ?: "", authorsFilteringTask.value.contains(it.id))
            }
        }

    /**
     * A null workspace id becomes 0L, and pair.second is ignored in favour of the current
     * projectsFilteringTask value.
     */
    internal fun Flow<List<ProjectItemModel>>.projectsFilteringTaskMap(pair: Pair<Long?, Any?>) =
        ProjectsFilteringFlow(this, (pair.first ?: 0L) to projectsFilteringTask.value)

    override fun handleEvents(event: FilterWidgetSettingsContract.Event) {
        when (event) {
            is FilterWidgetSettingsContract.Event.Init -> {
                // The workspace and project are set first, then every selection; each assignment
                // feeds the combined flows above, and a StateFlow skips any write whose value
                // equals its current one.
                viewModelScope.launch {
                    workspaceId.value = event.workspaceId
                    projectId.value = event.projectId

                    filterFieldsFilteringTask.value = event.filterFields
                    executorsFilteringTask.value = event.filterExecutors
                    authorsFilteringTask.value = event.filterAuthors
                    projectsFilteringTask.value = event.filterProjects
                    overdueFilteringTask.value = event.overdue
                    statusesFilteringTask.value = event.statuses
                    prioritiesFilteringTask.value = event.priorities
                    typesOfTaskFilteringTask.value = event.types
                    tagsFilteringTask.value = event.tags

                }
            }

            is FilterWidgetSettingsContract.Event.ChangeFieldsFilteringTask -> handleChangeFieldsFilteringTask(event)

            is FilterWidgetSettingsContract.Event.SelectingFilteringTask -> handleSelectingFilteringTask(event)

            is FilterWidgetSettingsContract.Event.ClearFieldFilteringTask -> handleClearFieldFilteringTask(event)

            is FilterWidgetSettingsContract.Event.ClearAllFilteringTask -> {
                // Resets each selection to its starting value; filterFieldsFilteringTask is left
                // unchanged, so the field list stays while its selections are emptied.
                viewModelScope.launch {
                    executorsFilteringTask.value = listOf()
                    authorsFilteringTask.value = listOf()
                    projectsFilteringTask.value = listOf()
                    overdueFilteringTask.value = OverdueFilterTaskEnum.all
                    statusesFilteringTask.value = StatusFilterTaskEnum.all
                    prioritiesFilteringTask.value = listOf()
                    typesOfTaskFilteringTask.value = listOf()
                    tagsFilteringTask.value = listOf()
                }
            }
        }
    }
}
