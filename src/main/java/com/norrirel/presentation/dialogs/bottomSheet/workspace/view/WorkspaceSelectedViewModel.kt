/*
 * Turns search events into a filtered, observable list of workspaces. A Search event stores the
 * query in a state flow. fetchWorkspace switches to a fresh use-case stream on each new query and
 * keeps matching names. The result is exposed as a StateFlow that holds null until the first list
 * arrives, and it keeps running for five seconds after its last collector leaves.
 */
package com.norrirel.presentation.dialogs.bottomSheet.workspace.view

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.MviDeplecatedViewModel
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.usecase.base.workspaceManager.GetWorkspacesUseCase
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
class WorkspaceSelectedViewModel @Inject constructor(
    val getWorkspacesUseCase: GetWorkspacesUseCase
) : MviDeplecatedViewModel<WorkspaceSelectedContract.Event, WorkspaceSelectedContract.State, WorkspaceSelectedContract.Effect>() {
    private val querySearch = MutableStateFlow("")

    override fun setInitialState(): WorkspaceSelectedContract.State {
        return WorkspaceSelectedContract.State.Init
    }

    /**
     * Only Search events have an effect; every other event falls through to the empty branch.
     */
    override fun handleEvents(event: WorkspaceSelectedContract.Event) {
        viewModelScope.launch {
            when (event) {
                is WorkspaceSelectedContract.Event.Search -> {
                    // Writing the same query again emits nothing, because StateFlow skips equal
                    // values, so the workspace stream is not restarted.
                    querySearch.value = event.query
                }
                else -> {}
            }
        }
    }

    // Workspaces whose name contains the current search query, case-insensitive
    @OptIn(ExperimentalCoroutinesApi::class)
    fun fetchWorkspace(): StateFlow<List<WorkspaceItemModel>?> = querySearch
        .flatMapLatest { query ->
            getWorkspacesUseCase.execute().map {
                // For example, the query "Dev" matches a workspace named "my devices", since both
                // sides are lowercased before the check.
                it.filter { model ->
                    model.name.toString().lowercase()
                        .contains(query.lowercase())
                }
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            null
        )
}
