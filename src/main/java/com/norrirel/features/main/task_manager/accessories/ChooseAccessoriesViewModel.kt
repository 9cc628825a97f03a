/*
 * Supplies a screen with two live lists, boards filtered by a search text and columns, both scoped
 * to a project and workspace that an Init event provides. Init stores the two ids in state flows,
 * and combine feeds them into flatMapLatest, so each new id or query cancels the previous use-case
 * flow and starts another. Init also launches a remote boards request for the workspace when both
 * ids are present. Search only updates the query, which re-filters boards and leaves columns
 * untouched.
 */
package com.norrirel.features.main.task_manager.accessories

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.usecase.base.account.GetFlowBoardsByProjectIdUseCase
import com.norrirel.domain.usecase.base.account.GetRemoteBoardsByWorkspaceUseCase
import com.norrirel.domain.usecase.task.columns.GetFlowColumnsByProjectUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseAccessoriesViewModel @Inject constructor(
    private val getFlowBoardsByProjectIdUseCase: GetFlowBoardsByProjectIdUseCase,
    private val getFlowColumnsByProjectUseCase: GetFlowColumnsByProjectUseCase,
    private val getRemoteBoardsByWorkspaceUseCase: GetRemoteBoardsByWorkspaceUseCase
) : BaseViewModel<ChooseAccessoriesContract.Event, ChooseAccessoriesContract.State, ChooseAccessoriesContract.Effect>() {

    /**
     * Public and mutable, so callers can set the query directly as well as through Search events.
     */
    val querySearch = MutableStateFlow("")

    /**
     * Null until Init; while either id is null, neither list flow calls its use case.
     */
    private var workspaceId = MutableStateFlow<Long?>(null)
    private var projectId = MutableStateFlow<Long?>(null)

    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves, so a quick resubscribe reuses it; emptyList is shown until a value arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchBoards: StateFlow<List<BoardItemModel>> = combine(
        projectId,
        workspaceId,
        querySearch
    ) { projectId, workspaceId, query ->
        Triple(projectId, workspaceId, query)
    }.flatMapLatest {
        val projectId = it.first
        val workspaceId = it.second
        val query = it.third

        // Both sides are lowercased before the substring check, so the query "Sprint" matches a
        // board named "my SPRINT list". If a name is null, string templating turns it into the
        // text "null".
        if (projectId == null || workspaceId == null) emptyFlow<List<BoardItemModel>>()
        else getFlowBoardsByProjectIdUseCase.execute(projectId, workspaceId)
            .map { boards ->
                boards.filter { board -> "${board.name}".lowercase().contains(query.lowercase()) }
            }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    /**
     * Depends only on the ids, so typing a query never restarts the columns flow.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchColumns: StateFlow<List<ColumnShortModel>> = combine(
        projectId,
        workspaceId
    ) { projectId, workspaceId ->
        Pair(projectId, workspaceId)
    }.flatMapLatest {
        val projectId = it.first
        val workspaceId = it.second

        if (projectId == null || workspaceId == null) emptyFlow<List<ColumnShortModel>>()
        else getFlowColumnsByProjectUseCase.execute(
            projectId = projectId,
            workspaceId = workspaceId
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    override fun setInitialState(): ChooseAccessoriesContract.State {
        return ChooseAccessoriesContract.State
    }

    override fun handleEvents(event: ChooseAccessoriesContract.Event) {
        when (event) {
            is ChooseAccessoriesContract.Event.Init -> {
                // StateFlow drops equal values, so repeating Init with the same ids does not
                // restart either list flow.
                this@ChooseAccessoriesViewModel.projectId.value = event.projectId
                this@ChooseAccessoriesViewModel.workspaceId.value = event.workspaceId

                viewModelScope.launch {
                    if (event.projectId != null && event.workspaceId != null) {
                        // The result is passed through unchanged and not stored here; boards reach
                        // the UI only through fetchBoards.
                        executeRequest(
                            getRemoteBoardsByWorkspaceUseCase(parameters = event.workspaceId),
                            { it }
                        )
                    }
                }
            }

            is ChooseAccessoriesContract.Event.Search -> {
                querySearch.value = event.query
            }
        }
    }
}
