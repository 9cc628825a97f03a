/*
 * Exposes a searchable list of boards for one project and workspace. Events write into three state
 * flows, and fetchBoards combines them. Whenever any of them changes, it drops the previous
 * subscription and subscribes to the project's board flow, filtered by name. No boards load until
 * Init supplies both ids.
 */
package com.norrirel.features.choose.board.vm

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.domain.usecase.base.account.GetFlowBoardsByProjectIdUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteBoardsByWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseBoardViewModel @Inject constructor(
    private val getFlowBoardsByProjectIdUseCase: GetFlowBoardsByProjectIdUseCase,
    private val getRemoteBoardsByWorkspaceUseCase: GetRemoteBoardsByWorkspaceUseCase,
    private val getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase
) : BaseViewModel<ChooseBoardContract.Event, ChooseBoardContract.State, ChooseBoardContract.Effect>() {
    /**
     * Starts empty, so the filter keeps every board, because any name contains the empty string.
     */
    private var querySearch = MutableStateFlow("")

    private var projectId = MutableStateFlow<Long?>(null)

    private var workspaceId = MutableStateFlow<Long?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchBoards: StateFlow<List<BoardItemModel>> = combine(projectId, workspaceId, querySearch) { projectId, workspaceId, querySearch ->
        Triple(projectId, workspaceId, querySearch)
    }.flatMapLatest { (projectId, workspaceId, querySearch) ->
        if (projectId != null && workspaceId != null) {
            getFlowBoardsByProjectIdUseCase.execute(projectId, workspaceId).map { boards ->
                boards.filter { board ->
                    board.name.toString().lowercase().contains(querySearch.lowercase())
                }
            }
        } else {
            emptyFlow()
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    override fun setInitialState(): ChooseBoardContract.State {
        return ChooseBoardContract.State
    }

    override fun handleEvents(event: ChooseBoardContract.Event) {
        viewModelScope.launch {
            when (event) {
                is ChooseBoardContract.Event.Init -> {
                    // Setting the ids re-triggers combine, and clearing the query shows the new
                    // project unfiltered.
                    projectId.value = event.projectId
                    workspaceId.value = event.workspaceId
                    querySearch.value = ""
                }

                is ChooseBoardContract.Event.LoadRemoteBoard -> {
                    // Emitted values and errors are both discarded; the flow is only run to
                    // completion, so failures end silently.
                    getRemoteBoardsByWorkspaceUseCase(event.workspaceId)
                        .catch { }
                        .collect { }
                }

                is ChooseBoardContract.Event.LoadBoard -> {
                    // Changing only the query still restarts the board flow through flatMapLatest.
                    querySearch.value = event.query
                }
            }
        }
    }
}
