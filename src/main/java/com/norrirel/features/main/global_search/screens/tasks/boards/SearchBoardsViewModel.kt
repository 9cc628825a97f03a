/*
 * A view model for searching task boards. Search events write the query into a state flow, and
 * after a one-second pause it restarts a paged board search scoped to the stored workspace id.
 * Picking a result runs one ordered setup coroutine that saves the board representation, the
 * matching project, the board id and the task manager service type. It then tells the screen to
 * finish.
 */
package com.norrirel.features.main.global_search.screens.tasks.boards

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.models.taskManager.board.BoardShortItemModel
import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum
import com.norrirel.domain.usecase.base.account.GetProjectByIdUseCase
import com.norrirel.domain.usecase.base.account.ProjectDataParams
import com.norrirel.domain.usecase.base.account.SearchBoardsPagingUseCase
import com.norrirel.domain.usecase.base.account.SetStorageRepresentationTypeUseCase
import com.norrirel.domain.usecase.base.account.SetupCurrentProjectUseCase
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.task.board.SetStorageBoardUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
internal class SearchBoardsViewModel @Inject constructor(
    private val searchBoardsPagingUseCase: SearchBoardsPagingUseCase,
    private val getWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase,
    private val setStorageBoardUseCase: SetStorageBoardUseCase,
    private val setTypeServiceSettingsUseCase: SetStorageTypeServiceSettingsUseCase,
    private val getProjectByIdUseCase: GetProjectByIdUseCase,
    private val setupCurrentProjectUseCase: SetupCurrentProjectUseCase,
    private val setRepresentationTypeUseCase: SetStorageRepresentationTypeUseCase
) :
    BaseViewModel<SearchBoardsContract.Event, SearchBoardsContract.State, SearchBoardsContract.Effect>() {
    /**
     * Starts empty, so the first search runs with an empty query. A StateFlow skips a value equal
     * to its current one, so resending the same query starts no new search.
     */
    private val queryParams: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Each new query waits 1000 ms, and a newer query in that window replaces it. flatMapLatest
     * cancels the previous paging stream when a new query arrives, and the workspace id is read
     * again for every query.
     */
    val fetchBoardsPaging: Flow<PagingData<BoardShortItemModel>> =
        queryParams.debounce(1000).flatMapLatest { query ->
            val workspaceId = getWorkspaceIdUseCase.execute()
            collectPagingRequest(
                searchBoardsPagingUseCase.execute(
                    query,
                    workspaceId
                ).catch {}
            )
        }

    /**
     * The screen starts with isSearch false.
     */
    override fun setInitialState(): SearchBoardsContract.State {
        return SearchBoardsContract.State(
            isSearch = false
        )
    }

    override fun handleEvents(event: SearchBoardsContract.Event) {
        // Search only updates queryParams, and fetchBoardsPaging reacts to the new value.
        when(event){
            is SearchBoardsContract.Event.Search -> queryParams.value = event.query

            is SearchBoardsContract.Event.SetupBoard -> {
                // The steps run one after another in a single coroutine, so Finish is sent only
                // after every storage write has returned.
                viewModelScope.launch {

                    this@SearchBoardsViewModel.setRepresentationTypeUseCase.execute(TaskManagerTypeRepresentationEnum.board)

                    val model = this@SearchBoardsViewModel.getProjectByIdUseCase.execute(
                        event.projectId,
                        getWorkspaceIdUseCase.execute()
                    )
                    // If no project matches the id and workspace, the current project is left as
                    // it was. The board and service type are still stored and the screen still
                    // finishes.
                    if (model != null)
                        setupCurrentProjectUseCase.execute(
                            ProjectDataParams(
                                id = model.id,
                                name = model.name,
                                avatar = model.avatar,
                                isPrivate = model.isPrivate
                            )
                        )

                    setStorageBoardUseCase.execute(event.boardId)
                    setTypeServiceSettingsUseCase.execute(ServiceTypeEnum.taskManager)

                    // Finish is sent last, so the screen closes only once the selection is fully
                    // stored.
                    setEffect { SearchBoardsContract.Effect.Finish }
                }
            }
        }
    }

}
