package com.norrirel.widget.config.main.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.viewmodel.BaseViewModel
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the filter selections for a widget's settings screen and exposes, for each filter, the
 * list of options with checked flags derived from the current selections.
 */
@HiltViewModel
class FilterWidgetSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getTeamWorkspaceUseCase: GetTeamWorkspaceUseCase,
    private val getMembersAccessPermissionTeamUseCase: GetMembersAccessPermissionTeamUseCase,
    private val getTagsByWorkspaceIdUseCase: GetTagsByWorkspaceIdUseCase,
    private val getProjectsByWorkspaceUseCase: GetProjectsByWorkspaceUseCase,
    private val getFlowProjectUseCase: GetFlowProjectUseCase,
    private val getRemoteTeamByWorkspaceUseCase: GetRemoteTeamByWorkspaceUseCase,
    private val getRemoteProjectsByWorkspaceUseCase: GetRemoteProjectsByWorkspaceUseCase
) : BaseViewModel<FilterWidgetSettingsContract.Event, FilterWidgetSettingsContract.State, FilterWidgetSettingsContract.Effect>() {
    override fun setInitialState(): FilterWidgetSettingsContract.State = FilterWidgetSettingsContract.State

    val appWidgetId = MutableStateFlow<Int?>(null)
    val workspaceId = MutableStateFlow<Long?>(null)
    val projectId = MutableStateFlow<Long?>(null)

    /**
     * collectLatest cancels a refresh still in progress when a new workspace id arrives. Projects
     * are requested before the team, and nothing runs while the id is null.
     */
    init {
        // Refresh remote projects and team whenever the workspace changes
        viewModelScope.launch {
            workspaceId
                .collectLatest {
                    if (it != null) {
                        getRemoteProjectsByWorkspaceUseCase.invoke(
                            GetRemoteProjectsByWorkspaceUseCase.Params(
                                workspaceId = it
                            )
                        )
                        getRemoteTeamByWorkspaceUseCase.invoke(
                            GetRemoteTeamByWorkspaceUseCase.Params(
                                workspaceId = it
                            )
                        )
                    }
                }
        }
    }

    /**
     * flatMapLatest drops the observation of the previous project as soon as either id changes. A
     * null is emitted until both ids are set.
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
                    getFlowProjectUseCase.invoke(
                        GetFlowProjectUseCase.Params(
                            workspaceId = workspaceId,
                            projectId = projectId
                        )
                    ).map {
                        it.data
                    }
                } else {
                    flowOf(null)
                }

            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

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
     * Copies the "appWidgetId" saved-state entry into appWidgetId each time the LiveData delivers
     * a value.
     */
    init {
        savedStateHandle.getLiveData<Int>("appWidgetId").observeForever {
            appWidgetId.value = it
        }
    }

    /**
     * fetchProject is read here while this property is being initialised, so it must stay declared
     * above; moved below, it would still be null at this point. Any emission from the selected
     * executors, the workspace or the loaded project re-runs the member query and rebuilds the
     * checked flags.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchExecutorsFilteringTask = combine(
        executorsFilteringTask,
        workspaceId,
        fetchProject
    ) { value, workspaceId, project ->
        Triple(value, workspaceId, project)
    }.flatMapLatest {
        val selectedExecutorsId = it.first

        getMembersAccessPermissionTeamUseCase
            .invoke(
                GetMembersAccessPermissionTeamUseCase.Params(
                    workspaceId = it.second ?: 0L
                )
            )
            .map {
                when (it) {
                    is Resource.Success -> {
                        it.data
                            .filter {
                                // Keeps a member only if it has a user id or a responsible id,
                                // checked in that order, and the matching role is neither 2 nor 3.
                                // Entries with neither id are dropped.
                                if (it.user?.id != null) {
                                    when (it.user?.role) {
                                        3, 2 -> false
                                        else -> true
                                    }
                                } else if (it.responsible?.id != null) {
                                    when (it.responsible?.role) {
                                        3, 2 -> false
                                        else -> true
                                    }
                                } else {
                                    false
                                }
                            }
                            .map {
                                // The filter above guarantees that the user id or the responsible
                                // id is non-null, so the !! on the chosen branch cannot throw. The
                                // user takes precedence when both are present.
                                if (it.user?.id != null) {
                                    TaskFilteringExecutorModel(
                                        title = it.user?.role.pickModelTitle(),
                                        id = it.user!!.id,
                                        avatar = it.user?.avatarUrl,
                                        firstName = it.user?.firstName,
                                        isChecked = selectedExecutorsId.any { id ->
                                            id == it.user!!.id.toString()
                                        }
                                    )
                                } else {
                                    TaskFilteringExecutorModel(
                                        title = it.responsible?.role.pickModelTitle(),
                                        id = it.responsible!!.id,
                                        avatar = it.responsible?.avatarUrl,
                                        firstName = it.responsible?.firstName,
                                        isChecked = selectedExecutorsId.any { id ->
                                            id == it.responsible!!.id.toString()
                                        }
                                    )
                                }
                            }
                    }

                    is Resource.Error -> {
                        listOf()
                    }

                    Resource.Loading -> {
                        listOf()
                    }
                }
            }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    /**
     * Same ordering rule as the executors flow: fetchProject must be initialised before this line.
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

        getMembersAccessPermissionTeamUseCase
            .invoke(
                GetMembersAccessPermissionTeamUseCase.Params(
                    workspaceId = it.first ?: 0L
                )
            )
            .map {
                when (it) {
                    is Resource.Success -> {
                        it.data
                            .filter {
                                // Same membership rule as for executors: user before responsible,
                                // roles 2 and 3 left out, entries with no id dropped.
                                if (it.user?.id != null) {
                                    when (it.user?.role) {
                                        3, 2 -> false
                                        else -> true
                                    }
                                } else if (it.responsible?.id != null) {
                                    when (it.responsible?.role) {
                                        3, 2 -> false
                                        else -> true
                                    }
                                } else {
                                    false
                                }
                            }
                            .map {
                                if (it.user?.id != null) {
                                    TaskFilteringAuthorModel(
                                        title = it.user?.role.pickModelTitle(),
                                        id = it.user!!.id,
                                        avatar = it.user?.avatarUrl,
                                        firstName = it.user?.firstName,
                                        isChecked = selectedAuthorsId.any { id ->
                                            id == it.user!!.id.toString()
                                        }
                                    )
                                } else {
                                    TaskFilteringAuthorModel(
                                        title = it.responsible?.role.pickModelTitle(),
                                        id = it.responsible!!.id,
                                        avatar = it.responsible?.avatarUrl,
                                        firstName = it.responsible?.firstName,
                                        isChecked = selectedAuthorsId.any { id ->
                                            id == it.responsible!!.id.toString()
                                        }
                                    )
                                }
                            }
                    }

                    is Resource.Error -> {
                        listOf()
                    }

                    Resource.Loading -> {
                        listOf()
                    }
                }
            }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchProjectsFilteringTask = combine(
        workspaceId,
        projectsFilteringTask
    ) { workspaceId, value ->
        Pair(workspaceId, value)
    }.flatMapLatest {
        val selectedProjectId = it.second

        getProjectsByWorkspaceUseCase
            .invoke(
                GetProjectsByWorkspaceUseCase.Params(
                    workspaceId = it.first ?: 0L
                )
            )
            .map {
                when (it) {
                    is Resource.Success -> {
                        // A project with a null title is shown with an empty title.
                        it.data.map {
                            TaskFilteringProjectModel(
                                title = it.title ?: "",
                                id = it.id,
                                color = it.color,
                                isChecked = selectedProjectId.any { id -> id == it.id }
                            )
                        }
                    }

                    is Resource.Error -> {
                        listOf()
                    }

                    Resource.Loading -> {
                        listOf()
                    }
                }
            }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    /**
     * The upstream value is not read. The same full list of overdue options is emitted on every
     * change, and the current choice is kept in overdueFilteringTask.
     */
    val fetchOverdueFilteringTask = overdueFilteringTask
        .flatMapLatest {
            flowOf(
                buildList {
                    OverdueFilterTaskEnum.entries.forEach {
                        add(TaskFilteringOverdueModel(title = it.titleId, enum = it))
                    }
                }
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    /**
     * As with overdue, each emission rebuilds the full status option list regardless of the
     * current selection.
     */
    val fetchStatusesFilteringTask = statusesFilteringTask
        .flatMapLatest {
            flowOf(
                buildList {
                    StatusFilterTaskEnum.entries.forEach {
                        add(TaskFilteringStatusModel(title = it.titleId, enum = it))
                    }
                }
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    val fetchPrioritiesFilteringTask = prioritiesFilteringTask
        .flatMapLatest {
            flowOf(
                buildList {
                    // The priority id is the 1-based position in this list: low = 1, normal = 2,
                    // high = 3, absolute = 4. Reordering these entries changes which id each title
                    // maps to.
                    val list = listOf(
                        R.string.common_priority_low, R.string.common_priority_normal, R.string.common_priority_high, R.string.common_priority_absolute
                    )
                    list.forEach {
                        add(TaskFilteringPriorityModel(title = it, priorityId = list.indexOf(it) + 1))
                    }
                }
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    /**
     * Every TypeTaskEnum entry becomes an option, with rusName as its title.
     */
    val fetchTypesFilteringTask = typesOfTaskFilteringTask
        .flatMapLatest {
            flowOf(
                buildList {
                    TypeTaskEnum.entries.forEach {
                        add(
                            TaskFilteringTypeModel(
                                title = it.rusName,
                                type = it
                            )
                        )
                    }
                }
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchTagsFilteringTask = combine(
        workspaceId,
        tagsFilteringTask
    ) { workspaceId, value ->
        Pair(workspaceId, value)
    }.flatMapLatest {
        val selectedTagsName = it.second

        getTagsByWorkspaceIdUseCase
            .invoke(
                GetTagsByWorkspaceIdUseCase.Params(
                    workspaceId = it.first ?: 0L
                )
            )
            .map {
                when (it) {
                    is Resource.Success -> {
                        it.data.map {
                            // Tags are matched and stored by title, not by id. Two tags with the
                            // same title are checked or unchecked together.
                            TaskFilteringTagModel(
                                title = it.title,
                                id = it.id,
                                color = it.color,
                                isChecked = selectedTagsName.any { name -> name == it.title }
                            )
                        }
                    }

                    is Resource.Error -> {
                        listOf()
                    }

                    Resource.Loading -> {
                        listOf()
                    }
                }
            }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    override fun handleEvents(event: FilterWidgetSettingsContract.Event) {
        when (event) {
            is FilterWidgetSettingsContract.Event.Init -> {
                // workspaceId is set before projectId, so fetchProject first sees the new
                // workspace with the old project id. It emits null until both are non-null.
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

            is FilterWidgetSettingsContract.Event.ChangeFieldsFilteringTask -> {
                viewModelScope.launch {
                    // A fresh list is assigned because StateFlow emits only when the new value is
                    // not equal to the old one. Mutating the current list in place would not
                    // notify collectors.
                    val oldList = filterFieldsFilteringTask.value.toMutableList()
                    if (event.checked) {
                        // add does not check for duplicates, and remove drops only the first
                        // occurrence, so checking the same field twice leaves one copy after a
                        // single uncheck.
                        oldList.add(event.field)
                    } else {
                        oldList.remove(event.field)
                    }
                    filterFieldsFilteringTask.value = oldList

                    when (event.field) {
                        FieldFilterTaskEnum.AUTHOR -> {
                            val oldAuthorsList = authorsFilteringTask.value.toMutableList()
                            oldAuthorsList.clear()

                            authorsFilteringTask.value = oldAuthorsList
                        }

                        FieldFilterTaskEnum.EXECUTOR -> {
                            val oldExecutorsList = executorsFilteringTask.value.toMutableList()
                            oldExecutorsList.clear()
                            executorsFilteringTask.value = oldExecutorsList
                        }

                        FieldFilterTaskEnum.TYPE -> {
                            val oldTypesList = typesOfTaskFilteringTask.value.toMutableList()
                            oldTypesList.clear()
                            typesOfTaskFilteringTask.value = oldTypesList
                        }

                        FieldFilterTaskEnum.PRIORITY -> {
                            val oldPrioritiesList = prioritiesFilteringTask.value.toMutableList()
                            oldPrioritiesList.clear()
                            prioritiesFilteringTask.value = oldPrioritiesList
                        }

                        // CREATE_AT and END_AT share the overdue selection, so changing either one
                        // resets it to all.
                        FieldFilterTaskEnum.CREATE_AT -> {
                            overdueFilteringTask.value = OverdueFilterTaskEnum.all
                        }

                        FieldFilterTaskEnum.END_AT -> {
                            overdueFilteringTask.value = OverdueFilterTaskEnum.all
                        }

                        FieldFilterTaskEnum.STATUS -> {
                            statusesFilteringTask.value = StatusFilterTaskEnum.all
                        }

                        FieldFilterTaskEnum.PROJECT -> {
                            val oldProjectsList = projectsFilteringTask.value.toMutableList()
                            oldProjectsList.clear()

                            projectsFilteringTask.value = oldProjectsList
                        }

                        FieldFilterTaskEnum.TAGS -> {
                            val oldTagList = tagsFilteringTask.value.toMutableList()
                            oldTagList.clear()
                            tagsFilteringTask.value = oldTagList
                        }

                        // PROGRESS_CHECKLISTS has no stored selection to reset.
                        FieldFilterTaskEnum.PROGRESS_CHECKLISTS -> {}
                    }
                }
            }

            is FilterWidgetSettingsContract.Event.SelectingFilteringTask -> {
                viewModelScope.launch {
                    when (event.model) {
                        is TaskFilteringAuthorModel -> {
                            // Author ids are kept as strings so they match the toString()
                            // comparison in fetchAuthorsFilteringTask.
                            val oldAuthorList = authorsFilteringTask.value.toMutableList()

                            if (event.isChecked) {
                                oldAuthorList.add(event.model.id.toString())
                            } else {
                                // remove deletes only the first matching id string. An id added
                                // twice needs two unchecks to disappear.
                                oldAuthorList.remove(event.model.id.toString())
                            }

                            authorsFilteringTask.value = oldAuthorList
                        }

                        is TaskFilteringExecutorModel -> {
                            val oldExecutorList = executorsFilteringTask.value.toMutableList()

                            if (event.isChecked) {
                                oldExecutorList.add(event.model.id.toString())
                            } else {
                                oldExecutorList.remove(event.model.id.toString())
                            }

                            executorsFilteringTask.value = oldExecutorList
                        }


                        is TaskFilteringOverdueModel -> {
                            // Exhaustive when: a new OverdueFilterTaskEnum entry will not compile
                            // until it is mapped here.
                            overdueFilteringTask.value = when (event.model.enum) {
                                OverdueFilterTaskEnum.all -> OverdueFilterTaskEnum.all
                                OverdueFilterTaskEnum.noDeadline -> OverdueFilterTaskEnum.noDeadline
                                OverdueFilterTaskEnum.yesDeadline -> OverdueFilterTaskEnum.yesDeadline
                                OverdueFilterTaskEnum.overdue -> OverdueFilterTaskEnum.overdue
                                OverdueFilterTaskEnum.onTime -> OverdueFilterTaskEnum.onTime
                                OverdueFilterTaskEnum.withoutDate -> OverdueFilterTaskEnum.withoutDate
                            }
                        }

                        is TaskFilteringPriorityModel -> {
                            val oldPrioritiesList = prioritiesFilteringTask.value.toMutableList()

                            // Priority ids follow the 1-to-4 numbering built in
                            // fetchPrioritiesFilteringTask.
                            if (event.isChecked) {
                                oldPrioritiesList.add(event.model.priorityId)
                            } else {
                                oldPrioritiesList.remove(event.model.priorityId)
                            }

                            prioritiesFilteringTask.value = oldPrioritiesList
                        }

                        is TaskFilteringProjectModel -> {
                            val oldProjectsList = projectsFilteringTask.value.toMutableList()

                            if (event.isChecked) {
                                oldProjectsList.add(event.model.id)
                            } else {
                                oldProjectsList.remove(event.model.id)
                            }

                            projectsFilteringTask.value = oldProjectsList
                        }

                        is TaskFilteringStatusModel -> {
                            // Exhaustive when: a new StatusFilterTaskEnum entry must be added here
                            // before this compiles.
                            statusesFilteringTask.value = when (event.model.enum) {
                                StatusFilterTaskEnum.all -> StatusFilterTaskEnum.all
                                StatusFilterTaskEnum.waiting -> StatusFilterTaskEnum.waiting
                                StatusFilterTaskEnum.inProgress -> StatusFilterTaskEnum.inProgress
                                StatusFilterTaskEnum.completed -> StatusFilterTaskEnum.completed
                            }
                        }

                        is TaskFilteringTagModel -> {
                            val oldTagsList = tagsFilteringTask.value.toMutableList()

                            if (event.isChecked) {
                                // The tag title is stored, not its id, to match the title
                                // comparison in fetchTagsFilteringTask.
                                oldTagsList.add(event.model.title)
                            } else {
                                oldTagsList.remove(event.model.title)
                            }

                            tagsFilteringTask.value = oldTagsList
                        }

                        is TaskFilteringTypeModel -> {
                            val oldTypesList = typesOfTaskFilteringTask.value.toMutableList()

                            if (event.isChecked) {
                                oldTypesList.add(event.model.type)
                            } else {
                                oldTypesList.remove(event.model.type)
                            }

                            typesOfTaskFilteringTask.value = oldTypesList
                        }
                    }
                }
            }

            is FilterWidgetSettingsContract.Event.ClearFieldFilteringTask -> {
                // Same per-field resets as ChangeFieldsFilteringTask, but
                // filterFieldsFilteringTask is left untouched.
                viewModelScope.launch {
                    when (event.field) {
                        FieldFilterTaskEnum.AUTHOR -> {
                            val oldAuthorsList = authorsFilteringTask.value.toMutableList()
                            oldAuthorsList.clear()

                            authorsFilteringTask.value = oldAuthorsList
                        }

                        FieldFilterTaskEnum.EXECUTOR -> {
                            val oldExecutorsList = executorsFilteringTask.value.toMutableList()
                            oldExecutorsList.clear()
                            executorsFilteringTask.value = oldExecutorsList
                        }

                        FieldFilterTaskEnum.TYPE -> {
                            val oldTypesList = typesOfTaskFilteringTask.value.toMutableList()
                            oldTypesList.clear()
                            typesOfTaskFilteringTask.value = oldTypesList
                        }

                        FieldFilterTaskEnum.PRIORITY -> {
                            val oldPrioritiesList = prioritiesFilteringTask.value.toMutableList()
                            oldPrioritiesList.clear()
                            prioritiesFilteringTask.value = oldPrioritiesList
                        }

                        FieldFilterTaskEnum.CREATE_AT -> {
                            overdueFilteringTask.value = OverdueFilterTaskEnum.all
                        }

                        FieldFilterTaskEnum.END_AT -> {
                            overdueFilteringTask.value = OverdueFilterTaskEnum.all
                        }

                        FieldFilterTaskEnum.STATUS -> {
                            statusesFilteringTask.value = StatusFilterTaskEnum.all
                        }

                        FieldFilterTaskEnum.PROJECT -> {
                            val oldProjectsList = projectsFilteringTask.value.toMutableList()
                            oldProjectsList.clear()

                            projectsFilteringTask.value = oldProjectsList
                        }

                        FieldFilterTaskEnum.TAGS -> {
                            val oldTagList = tagsFilteringTask.value.toMutableList()
                            oldTagList.clear()
                            tagsFilteringTask.value = oldTagList
                        }

                        FieldFilterTaskEnum.PROGRESS_CHECKLISTS -> {}
                    }
                }
            }

            is FilterWidgetSettingsContract.Event.ClearAllFilteringTask -> {
                // Resets every selection to empty or all. The list of enabled fields in
                // filterFieldsFilteringTask is not changed.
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
