/*
 * Supplies a paged list of tasks for one board column. The workspace id, filters and sorting come
 * from use-case flows held as StateFlows. The column id is set only through the SetupColumn event.
 * All four are combined into one paging flow that the screen collects. Until a column is set, the
 * flow emits no pages. Since State is a fixed object, all changing data travels through the paging
 * flow.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.paging

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.norrirel.domain.usecase.base.account.GetPagingTasksByColumnBoardUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.task.filter.GetFlowFilteringValuesForTaskUseCase
import com.norrirel.domain.usecase.task.sorting.GetFlowSortingForTaskUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class TasksByColumnBoardPagingViewModel @Inject constructor(
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getPagingTasksByColumnBoardUseCase: GetPagingTasksByColumnBoardUseCase,
    private val getFlowFilteringValuesForTaskUseCase: GetFlowFilteringValuesForTaskUseCase,
    private val getFlowSortingForTaskUseCase: GetFlowSortingForTaskUseCase
) : BaseViewModel<TasksByColumnBoardPagingContract.Event, TasksByColumnBoardPagingContract.State, TasksByColumnBoardPagingContract.Effect>() {

    /**
     * Starts as null, and the upstream stays active for five seconds after the last subscriber
     * leaves, so a brief unsubscribe does not restart the source.
     */
    val workspaceId: StateFlow<Long?> = getFlowStorageWorkspaceIdUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = null
    )
    /**
     * Null means no column has been chosen yet, which keeps the paging flow empty; only
     * handleEvents writes it here.
     */
    val columnId = MutableStateFlow<Long?>(null)

    /**
     * The null initial value is removed by filterNotNull in the combine, so paging waits for the
     * first real filter values.
     */
    val filteringValues: StateFlow<FilteringValuesTaskModel?> = getFlowFilteringValuesForTaskUseCase.execute().stateIn(
        viewModelScope,
        initialValue = null,
        started = SharingStarted.WhileSubscribed(5000L)
    )

    val sorting: StateFlow<SortingTaskEnum?> = getFlowSortingForTaskUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = null
    )

    /**
     * Any change to column, workspace, filters or sorting restarts paging, and flatMapLatest
     * cancels the previous load. Nothing is emitted until filters and sorting are loaded. A missing
     * workspace becomes -1, which the check below rejects.
     */
    val fetchPagingTasksByColumnBoard: Flow<PagingData<TaskAdvancedItemModel>> = combine(columnId, workspaceId, filteringValues.filterNotNull(), sorting.filterNotNull()) { column, workspace, filteringValues, sortingEnum ->
        column to GetPagingTasksByColumnBoardUseCase.Params.create(
            workspaceId = workspace ?: -1,
            filteringValues,
            sortingEnum
        )
    }.flatMapLatest { (column, params) ->
        // Load only once a column is set and the workspace id is valid
        if (column != null && params.workspaceId >= 1) {
            // Example: column 7 with workspace 3 starts a load, while column 7 with no stored
            // workspace gets -1 and falls to the empty branch.
            getPagingTasksByColumnBoardUseCase.execute(column, params)
        } else {
            // Emits no PagingData and completes, and the next change to any combined input starts
            // a fresh attempt.
            emptyFlow()
        }
    }.collectPagingRequest()

    override fun setInitialState(): TasksByColumnBoardPagingContract.State {
        // State carries no fields, so the same object is always returned.
        return TasksByColumnBoardPagingContract.State
    }

    override fun handleEvents(event: TasksByColumnBoardPagingContract.Event) {
        when (event) {
            is TasksByColumnBoardPagingContract.Event.SetupColumn -> viewModelScope.launch {
                // Sending the same column id again does not restart paging, because
                // MutableStateFlow ignores a value equal to its current one.
                columnId.value = event.columnId
            }
        }
    }


}
