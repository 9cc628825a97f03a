/*
 * Shows one project's settings screen and turns user events into project requests. The navigation
 * id feeds currentProjectId, which drives a live project stream for the UI. Title and description
 * edits go through a debounced flow before being saved. Delete, avatar and portfolio requests run
 * through executeRequest, which reports loading into State and failures as Effect.Error. A
 * successful delete dispatches GetRemotePortfolios, and that request's success emits
 * SuccessDelete.
 */
package com.norrirel.features.main.task_manager.projects.screens.settings

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.usecase.base.account.ChangeAvatarProjectUseCase
import com.norrirel.domain.usecase.base.account.DeleteProjectUseCase
import com.norrirel.domain.usecase.base.account.GetFlowProjectUseCase
import com.norrirel.domain.usecase.base.account.GetRemotePortfoliosByWorkspaceUseCase
import com.norrirel.domain.usecase.base.account.UpdateProjectUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.features.main.task_manager.projects.screens.settings.SettingsProjectContract.Effect
import com.norrirel.features.main.task_manager.projects.screens.settings.SettingsProjectContract.Event
import com.norrirel.features.main.task_manager.projects.screens.settings.SettingsProjectContract.State
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsProjectViewModel @Inject constructor(
    private val getProjectUseCase: GetFlowProjectUseCase,
    private val getWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
    private val deleteProjectUseCase: DeleteProjectUseCase,
    private val updateProjectUseCase: UpdateProjectUseCase,
    private val getRemotePortfoliosByWorkspaceUseCase: GetRemotePortfoliosByWorkspaceUseCase,
    private val changeAvatarProjectUseCase: ChangeAvatarProjectUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Starts at -1 until the navigation id is observed, so the first project lookup is made with
     * -1.
     */
    private val currentProjectId = MutableStateFlow(-1L)

    /**
     * flatMapLatest drops the previous project stream when the id changes and reads the workspace
     * id again. The value is null until the first emission, and the upstream stops 5 seconds after
     * the last subscriber leaves.
     */
    val fetchProjectDetails: StateFlow<ProjectItemModel?> = currentProjectId
        .flatMapLatest { projectId ->
            getProjectUseCase.execute(projectId, getWorkspaceIdUseCase.execute())
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val idLiveData = savedStateHandle.getLiveData<String>("id")
    /**
     * toLong throws NumberFormatException if the argument is not numeric.
     */
    private val idObserver = Observer<String> { value -> currentProjectId.value = value.toLong() }

    init {
        // The project id arrives as a string navigation argument
        idLiveData.observeForever(idObserver)
    }

    /**
     * Holds only the newest edit; null means nothing is pending.
     */
    private val changeDataProject = MutableStateFlow<UpdateProjectUseCase.Params?>(null)

    init {
        // Saves edits only once they stop changing for a second
        viewModelScope.launch {
            // Edits at 0.0 s, 0.4 s and 0.9 s lead to one save at 1.9 s with the last edit. The
            // initial null also passes the debounce but is skipped by the null check.
            changeDataProject.debounce(1000).collectLatest { data ->
                if (data != null) updateProjectDetailed(data)
            }
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so without this removal the LiveData would keep
     * the observer, and the ViewModel it captures, referenced.
     */
    override fun onCleared() {
        idLiveData.removeObserver(idObserver)
        super.onCleared()
    }

    private fun updateProjectDetailed(params: UpdateProjectUseCase.Params) =
        executeRequest(
            updateProjectUseCase(params),
            successHandle = { it },
            setIsLoading = { setState { copy(it) } },
            setError = { result -> setEffect { Effect.Error(result) } },
        )


    /**
     * The positional false fills the same first State parameter that each setIsLoading callback
     * replaces through copy(it).
     */
    override fun setInitialState(): State = State(false)

    override fun handleEvents(event: Event) {
        when (event) {

            is Event.GetRemotePortfolios -> viewModelScope.launch {
                // Reached here only as the follow-up to a successful delete, so its success emits
                // SuccessDelete.
                executeRequest(
                    getRemotePortfoliosByWorkspaceUseCase(getWorkspaceIdUseCase.execute()),
                    successHandle = { it },
                    setIsLoading = { setState { copy(it) } },
                    setError = { result -> setEffect { Effect.Error(result) } },
                    onSuccess = { setEffect { Effect.SuccessDelete } },
                )
            }

            is Event.DeleteProject -> viewModelScope.launch {
                // Dispatching GetRemotePortfolios on success delays SuccessDelete until the
                // portfolio request also succeeds; a failure there yields Effect.Error instead.
                executeRequest(
                    deleteProjectUseCase(event.projectId),
                    successHandle = { it },
                    setIsLoading = { setState { copy(it) } },
                    setError = { result -> setEffect { Effect.Error(result) } },
                    onSuccess = {
                        setEvent(Event.GetRemotePortfolios)
                    },
                )
            }

            is Event.ChangeAvatarProject -> viewModelScope.launch {
                executeRequest(
                    changeAvatarProjectUseCase(
                        ChangeAvatarProjectUseCase.Params.create(
                            projectId = event.projectId,
                            workspaceId = event.workspaceId,
                            data = event.avatar
                        )
                    ),
                    successHandle = { it },
                    setIsLoading = { setState { copy(it) } },
                    setError = { result -> setEffect { Effect.Error(result) } },
                )
            }

            is Event.ChangeProject -> viewModelScope.launch {
                // An empty title drops the whole edit, so clearing the title saves nothing, while
                // an empty description is still saved.
                if (event.title.isNotEmpty()) {
                    changeDataProject.value = UpdateProjectUseCase.Params.create(
                        projectId = event.projectId,
                        workspaceId = getWorkspaceIdUseCase.execute(),
                        title = event.title,
                        description = event.description
                    )
                }
            }
        }
    }


}
