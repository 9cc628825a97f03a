/*
 * Supplies the project picker with a workspace's projects filtered by search text. Search events
 * write the text into querySearch, and fetchProjects re-runs the local project query on each new
 * text. The Init event separately sends a remote request through executeRequest. Each call to
 * fetchProjects builds a new StateFlow, so a caller should keep the one it gets.
 */
package com.norrirel.presentation.dialogs.bottomSheet.project.view

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.usecase.base.account.GetProjectsByWorkspaceUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteProjectsByWorkspaceUseCase

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ProjectsSelectedViewModel @Inject constructor(
    val getProjectsByWorkspaceUseCase: GetProjectsByWorkspaceUseCase,
    val getRemoteProjectsByWorkspaceUseCase: GetRemoteProjectsByWorkspaceUseCase
) : BaseViewModel<
        ProjectsSelectedContract.Event, ProjectsSelectedContract.State, ProjectsSelectedContract.Effect>() {

    internal val querySearch = MutableStateFlow("")

    /**
     * Emits null until the first list arrives, which tells loading apart from an empty result, and
     * keeps the upstream alive for 5 seconds after the last collector leaves.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun fetchProjects(workspaceId: Long): StateFlow<List<ProjectItemModel>?> {
        // flatMapLatest cancels the previous filtered stream when the text changes, so an old
        // query's results never follow a newer one.
        return querySearch.flatMapLatest {
            // For example, the query "app" keeps "My App" and drops "Backlog"; orEmpty lets null
            // names be filtered without throwing.
            getProjectsByWorkspaceUseCase.execute(workspaceId).map { projects -> projects.filter { project -> project.name.orEmpty().contains(it, ignoreCase = true) } }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )
    }

    override fun setInitialState(): ProjectsSelectedContract.State = ProjectsSelectedContract.State.Init

    override fun handleEvents(event: ProjectsSelectedContract.Event) {
        viewModelScope.launch {
            when (event) {
                is ProjectsSelectedContract.Event.Init -> {
                    // The success handler returns the remote result unchanged.
                    executeRequest(
                        request = getRemoteProjectsByWorkspaceUseCase(event.workspaceId),
                        successHandle = { it },
                    )
                }

                is ProjectsSelectedContract.Event.Search -> {
                    // StateFlow skips a value equal to the current one, so repeating the same
                    // query triggers no new filtering.
                    querySearch.value = event.query
                }
            }
        }
    }
}
