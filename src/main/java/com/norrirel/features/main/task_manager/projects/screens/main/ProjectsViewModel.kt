/*
 * Backs the projects screen by mirroring stored workspace id, project id and expanded-folder list
 * as StateFlows, and by exposing the local portfolio hierarchy of whichever workspace is currently
 * stored. Each new non-null workspace id triggers a remote portfolio reload. UI events go through
 * handleEvents: sort and project choices are written through use cases and end the screen with a
 * Finish effect, while remote loads and moves run through executeRequest, which toggles isLoading
 * and reports failures as Error effects. A successful move posts GetRemotePortfolios again for the
 * same workspace.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.taskManager.portfolio.PortfoliosModel
import com.norrirel.domain.usecase.base.account.CheckSortingTasksByProjectUseCase
import com.norrirel.domain.usecase.base.account.GetFlowProjectExpandedListUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIdUseCase
import com.norrirel.domain.usecase.base.account.GetPortfoliosHierarchyByWorkspaceUseCase
import com.norrirel.domain.usecase.base.account.GetProjectByIdUseCase
import com.norrirel.domain.usecase.base.account.GetRemotePortfoliosByWorkspaceUseCase
import com.norrirel.domain.usecase.base.account.MoveFolderAndProjectUseCase
import com.norrirel.domain.usecase.base.account.ProjectDataParams
import com.norrirel.domain.usecase.base.account.SetProjectExpandedListUseCase
import com.norrirel.domain.usecase.base.account.SetupAllSortTasksUseCase
import com.norrirel.domain.usecase.base.account.SetupCurrentProjectUseCase
import com.norrirel.domain.usecase.base.account.SetupMySortTasksUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Hilt injects every use case. Events, state and effects are typed by ProjectsContract, so any new
 * event needs a matching branch in handleEvents.
 */
@HiltViewModel
class ProjectsViewModel @Inject constructor(
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getFlowStorageProjectIdUseCase: GetFlowStorageProjectIdUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
    private val getPortfoliosHierarchyByWorkspaceUseCase: GetPortfoliosHierarchyByWorkspaceUseCase,
    private val getRemotePortfoliosByWorkspaceUseCase: GetRemotePortfoliosByWorkspaceUseCase,
    private val checkSortingTasksByProject: CheckSortingTasksByProjectUseCase,
    private val setupAllSortTasksUseCase: SetupAllSortTasksUseCase,
    private val setupMySortTasksUseCase: SetupMySortTasksUseCase,
    private val setupCurrentProjectUseCase: SetupCurrentProjectUseCase,
    private val getProjectByIdUseCase: GetProjectByIdUseCase,
    private val setProjectExpandedListUseCase: SetProjectExpandedListUseCase,
    private val getFlowProjectExpandedListUseCase: GetFlowProjectExpandedListUseCase,
    private val moveFolderAndProjectUseCase: MoveFolderAndProjectUseCase
) : BaseViewModel<ProjectsContract.Event, ProjectsContract.State, ProjectsContract.Effect>() {

    /**
     * Emits null until storage produces a value. The collector started in init subscribes for the
     * ViewModel's whole lifetime, so this flow stays active regardless of the 5000 ms
     * WhileSubscribed timeout.
     */
    val workspaceId: StateFlow<Long?> = getFlowStorageWorkspaceIdUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * Only outside subscribers start this flow. Init reads the stored project id directly instead
     * of using it, because its value here would still be the initial null.
     */
    val projectId: StateFlow<Long?> = getFlowStorageProjectIdUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * Starts as an empty list, so nothing is shown expanded until storage emits.
     * ChangeExpandedList writes through the matching setter, and the stored list then flows back
     * here.
     */
    val projectExpandedList: StateFlow<List<Long>> = getFlowProjectExpandedListUseCase.execute()
        .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = listOf()
    )

    init {
        // Init is posted before the workspace collector is launched, so loading the sort choice is
        // requested first.
        setEvent(ProjectsContract.Event.Init)

        // Reload remote portfolios whenever the stored workspace changes
        viewModelScope.launch {
            // collectLatest cancels the block for a previous id when a new one arrives. Because of
            // that, a quick switch from workspace 3 to 7 only requests 7 if the earlier dispatch
            // has not finished.
            workspaceId.collectLatest {
                // A null id, either the initial value or no stored workspace, triggers no remote
                // request.
                it?.let {
                    setEvent(ProjectsContract.Event.GetRemotePortfolios(it))
                }
            }
        }
    }

    /**
     * flatMapLatest drops the hierarchy flow of the previous workspace when the id changes. For a
     * null id, emptyFlow emits nothing, so the state keeps the last hierarchy it held rather than
     * resetting to null.
     */
    val fetchPortfolios: StateFlow<PortfoliosModel?> = workspaceId
        .flatMapLatest { wsId ->
            if (wsId != null) {
                getPortfoliosHierarchyByWorkspaceUseCase(wsId)
            } else {
                emptyFlow()
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * Only isLoading is set explicitly, and it starts false. Every other field, including
     * choosingSort, keeps its default from the State constructor.
     */
    override fun setInitialState(): ProjectsContract.State {
        return ProjectsContract.State(
            isLoading = false,
        )
    }

    override fun handleEvents(event: ProjectsContract.Event) {
        when (event) {
            is ProjectsContract.Event.Init -> viewModelScope.launch {
                // The stored project id is read from storage, not from the projectId StateFlow,
                // which holds its initial null until a subscriber starts it.
                val currentProjectId = getFlowStorageProjectIdUseCase.execute().first()
                // The current id may be null if no project is stored. The use case's answer
                // becomes choosingSort.
                val sortTasksByProject = checkSortingTasksByProject.execute(currentProjectId)
                setState {
                    copy(
                        choosingSort = sortTasksByProject
                    )
                }
            }

            is ProjectsContract.Event.MyTasksSort -> {
                viewModelScope.launch {
                    // Finish is emitted only when the use case returns true. On false the screen
                    // stays open and no effect is sent.
                    if (setupMySortTasksUseCase.execute()) {
                        setEffect { ProjectsContract.Effect.Finish }
                    }
                }
            }

            is ProjectsContract.Event.AllTasksSort -> {
                viewModelScope.launch {
                    // Unlike MyTasksSort, this branch emits Finish whatever the use case returns,
                    // because also ignores the value.
                    setupAllSortTasksUseCase.execute().also {
                        setEffect { ProjectsContract.Effect.Finish }
                    }
                }
            }

            is ProjectsContract.Event.ProjectSelected -> {
                viewModelScope.launch {
                    // The workspace id is read from storage at selection time. It does not come
                    // from the event or from the workspaceId StateFlow.
                    val project = getProjectByIdUseCase.execute(
                        projectId = event.projectId,
                        workspaceId = getStorageWorkspaceIdUseCase.execute()
                    )

                    // If no project matches the id in that workspace, nothing is saved and no
                    // effect is emitted.
                    project?.let {
                        // Only id, name, avatar and isPrivate are copied into the parameters
                        // stored as the current project.
                        val data = ProjectDataParams(
                            id = it.id,
                            name = it.name,
                            avatar = it.avatar,
                            isPrivate = it.isPrivate
                        )
                        val result = setupCurrentProjectUseCase.execute(data)
                        // Finish follows only a successful save. A false result leaves the screen
                        // open.
                        if (result) {
                            setEffect { ProjectsContract.Effect.Finish }
                        }
                    }
                }
            }

            is ProjectsContract.Event.ChangeExpandedList -> {
                viewModelScope.launch {
                    // The whole list is replaced with the event's list. It is not merged with the
                    // one already stored.
                    setProjectExpandedListUseCase.execute(event.list)
                }
            }

            is ProjectsContract.Event.GetRemotePortfolios -> executeRequest(
                request = getRemotePortfoliosByWorkspaceUseCase(event.workspaceId),
                successHandle = { it },
                setIsLoading = { isLoading ->
                    setState { copy(isLoading = isLoading) }
                },
                setError = { error ->
                    setEffect { ProjectsContract.Effect.Error(error) }
                },
                onSuccess = { result ->
                    if (!result) setEffect { ProjectsContract.Effect.Error(ErrorResult.ErrorAnother(message = "result = $result")) }
                }
            )
            is ProjectsContract.Event.MoveFolderAndProject ->
                executeRequest(
                    request = moveFolderAndProjectUseCase(
                        MoveFolderAndProjectUseCase.Params.create(

                            workspaceId = event.workspaceId,
                            targetId = event.targetId,
                            targetType = event.targetType,
                            placeId = event.placeId,
                            placeType = event.placeType,
                            direction = event.direction
                        )
                    ),
                    successHandle = { it },
                    setIsLoading = { isLoading ->
                        setState { copy(isLoading = isLoading) }
                    },
                    onSuccess = { result ->
                        if (result) {
                            // The reload runs only when the move reports true and the event
                            // carries a workspace id. A null workspaceId skips the refresh, even
                            // after a successful move.
                            event.workspaceId?.let {
                                // This goes through the same GetRemotePortfolios path as a
                                // workspace change, so isLoading is toggled again and failures
                                // surface as Error effects.
                                setEvent(ProjectsContract.Event.GetRemotePortfolios(it))
                            }
                        }
                    }
                )
        }
    }
}
