/*
 * Serves a name-filtered list of workspaces and starts a remote workspace load. Events write the
 * search text into querySearch. On each new text, fetchWorkspaces restarts collection of the local
 * workspace stream, filters it and exposes the result as a StateFlow that starts empty. Whatever
 * the remote load emits is ignored.
 */
package com.norrirel.features.choose.workspace.vm

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteWorkspacesUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetWorkspacesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChooseWorkspaceViewModel @Inject constructor(
    private val getWorkspacesUseCase: GetWorkspacesUseCase,
    private val getRemoteWorkspacesUseCase: GetRemoteWorkspacesUseCase
) : BaseViewModel<ChooseWorkspaceContract.Event, ChooseWorkspaceContract.State, ChooseWorkspaceContract.Effect>() {

    private var querySearch = MutableStateFlow("")
    /**
     * flatMapLatest cancels the subscription made for the previous text, and upstream stays active
     * 5 seconds after the last collector leaves; for example, query "Dev" keeps a workspace named
     * "my devs".
     */
    val fetchWorkspaces: StateFlow<List<WorkspaceItemModel>> = querySearch.flatMapLatest { query ->
        // case-insensitive filtering of workspaces by name
        getWorkspacesUseCase.execute().map { workspaces ->
            workspaces.filter { it.name.toString().lowercase().contains(query.lowercase()) }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    override fun setInitialState(): ChooseWorkspaceContract.State = ChooseWorkspaceContract.State


    override fun handleEvents(event: ChooseWorkspaceContract.Event) {
        viewModelScope.launch {
            when (event) {
                ChooseWorkspaceContract.Event.Init -> {
                    querySearch.value = ""
                }

                is ChooseWorkspaceContract.Event.LoadWorkspaces -> {
                    // A StateFlow drops a value equal to its current one, so sending the same
                    // query again does not restart the filter.
                    querySearch.value = event.query
                }

                ChooseWorkspaceContract.Event.LoadRemoteWorkspaces -> {
                    // The empty catch swallows errors from the remote call, and collect suspends
                    // this coroutine until the remote flow completes.
                    getRemoteWorkspacesUseCase.invoke(Unit).catch {}.collect {
                        /*
                      после загрузки workspaces с сервера
                      дополнительная логика не нужна
                     */
                    }
                }
            }
        }
    }

}
