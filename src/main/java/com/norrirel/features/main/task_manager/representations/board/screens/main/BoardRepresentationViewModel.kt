/*
 * Serves the task board screen. Stored ids, display settings and the access token become
 * StateFlows that run while the UI collects them. The project, board list and column list come
 * from the current project, workspace and board ids; they are requested only once the ids they
 * need are known. An init block writes the board id back through the storage use case whenever the
 * board or project id changes. UI events store a chosen board, change a task's completed flag, or
 * move a task to another column and position.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.usecase.base.account.AttachLocationTaskUseCase
import com.norrirel.domain.usecase.base.account.GetFlowAccessTokenUseCase
import com.norrirel.domain.usecase.base.account.GetFlowBoardsByProjectIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowProjectUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageBoardIdUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageBoardNameUseCase
import com.norrirel.domain.usecase.base.account.GetFlowStorageProjectIdUseCase
import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowDistanceBetweenLinesSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowSizeAdditionalTextSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowSizeMainTextSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.task.board.SetStorageBoardUseCase
import com.norrirel.domain.usecase.task.columns.GetFlowColumnsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Every public property is a StateFlow built with stateIn on viewModelScope. The upstream starts
 * on the first collector and stops 5 seconds after the last one leaves, so a short unsubscribe
 * such as a configuration change does not restart it.
 */
@HiltViewModel
class BoardRepresentationViewModel @Inject constructor(
    private val getFlowIs24HoursSettingsUseCase: GetFlowIs24HoursSettingsUseCase,
    private val getFlowIsDaysComeFirstSettingsUseCase: GetFlowIsDaysComeFirstSettingsUseCase,
    private val getFlowStorageBoardIdUseCase: GetFlowStorageBoardIdUseCase,
    private val getFlowStorageBoardNameUseCase: GetFlowStorageBoardNameUseCase,
    private val getFlowBoardsByProjectIdUseCase: GetFlowBoardsByProjectIdUseCase,
    private val getFlowProjectUseCase: GetFlowProjectUseCase,
    private val getFlowColumnsUseCase: GetFlowColumnsUseCase,

    private val getFlowStorageProjectIdUseCase: GetFlowStorageProjectIdUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
    private val getFlowStorageTimeZoneSettingsUseCase: GetFlowTimeZoneSettingsUseCase,

    private val setStorageBoardUseCase: SetStorageBoardUseCase,
    private val updateTaskUseCase: UpdateTaskUseCase,

    private val getFlowSizeMainTextSettingsUseCase: GetFlowSizeMainTextSettingsUseCase,
    private val getFlowSizeAdditionalTextSettingsUseCase: GetFlowSizeAdditionalTextSettingsUseCase,
    private val getFlowDistanceBetweenLinesSettingsUseCase: GetFlowDistanceBetweenLinesSettingsUseCase,

    private val attachLocationTaskUseCase: AttachLocationTaskUseCase,

    private val getFlowAccessTokenUseCase: GetFlowAccessTokenUseCase
) : BaseViewModel<BoardRepresentationContract.Event, BoardRepresentationContract.State, BoardRepresentationContract.Effect>() {
    // Holds the empty placeholder until the token use case emits its first value. The type is
    // nullable, so null from storage passes through unchanged.
    val accessToken: StateFlow<String?> = getFlowAccessTokenUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ""
        )

    // 14 is the value the UI sees before the stored setting arrives. The same pattern gives
    // sizeAdditionalText 10 and distanceBetweenLines 4.
    val sizeMainText: StateFlow<Int?> = getFlowSizeMainTextSettingsUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = 14
        )

    val sizeAdditionalText: StateFlow<Int?> = getFlowSizeAdditionalTextSettingsUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = 10
        )

    val distanceBetweenLines: StateFlow<Int?> = getFlowDistanceBetweenLinesSettingsUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = 4
        )

    // The null start value matters: fetchProject and fetchBoards request nothing until this and
    // workspaceId both hold a non-null id.
    val projectId: StateFlow<Long?> = getFlowStorageProjectIdUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    // Feeds all three derived fetch flows. Its current value is also read directly when a task's
    // completion changes.
    val workspaceId: StateFlow<Long?> = getFlowStorageWorkspaceIdUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    // Starts at 0, which fetchColumns treats as no board because it needs boardId >= 1.
    val boardId: StateFlow<Long> = getFlowStorageBoardIdUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = 0
        )

    val boardName: StateFlow<String?> = getFlowStorageBoardNameUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ""
        )

    val timeZone: StateFlow<String?> = getFlowStorageTimeZoneSettingsUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ""
        )

    val is24Hours: StateFlow<Boolean?> = getFlowIs24HoursSettingsUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = true
        )

    val isDaysComeFirst: StateFlow<Boolean?> = getFlowIsDaysComeFirstSettingsUseCase.execute()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = true
        )

    // combine pairs the latest project and workspace ids. transformLatest cancels the previous
    // project subscription whenever either id changes. For example, (5, 2) subscribes to project 5
    // in workspace 2; a change to (5, 3) drops that subscription and starts a new one for
    // workspace 3.
    val fetchProject: StateFlow<ProjectItemModel?> =
        combine(
            projectId,
            workspaceId
        ) { projectId, workspaceId ->
            projectId to workspaceId
        }
            .transformLatest { (projectId, workspaceId) ->
                val flow = if (projectId != null && workspaceId != null) {
                    getFlowProjectUseCase.execute(projectId, workspaceId)
                } else {
                    // emptyFlow completes without emitting, so a null id does not reset the state
                    // to null. fetchProject keeps showing the last project it received.
                    emptyFlow()
                }

                // Suspends here and forwards each item until the inner flow completes or a new id
                // pair cancels it.
                emitAll(flow)
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = null
            )

    // Same gating as fetchProject, on the same id pair. The empty list is only the start value; a
    // later null id keeps the last list received.
    val fetchBoards: StateFlow<List<BoardItemModel>?> =
        combine(
            projectId,
            workspaceId
        ) { projectId, workspaceId ->
            projectId to workspaceId
        }
            .transformLatest { (projectId, workspaceId) ->
                val flow = if (projectId != null && workspaceId != null) {
                    getFlowBoardsByProjectIdUseCase.execute(projectId, workspaceId)
                } else {
                    emptyFlow()
                }

                emitAll(flow)
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = listOf()
            )

    // Keyed on the board instead of the project. boardId 0, the start value, sends no request. For
    // example, boardId 3 with workspaceId 7 subscribes to the columns of board 3 in workspace 7.
    val fetchColumns: StateFlow<List<ColumnShortModel>?> =
        combine(
            boardId,
            workspaceId
        ) { boardId, workspaceId ->
            boardId to workspaceId
        }
            .transformLatest { (boardId, workspaceId) ->
                val flow = if (boardId >= 1 && workspaceId != null) {
                    getFlowColumnsUseCase.execute(boardId, workspaceId)
                } else {
                    emptyFlow()
                }

                // A board change cancels the old column subscription, so columns from the previous
                // board stop arriving.
                emitAll(flow)
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = listOf()
            )

    init {
        viewModelScope.launch {
            // This collection lives as long as viewModelScope. It keeps boardId and projectId
            // subscribed even when no UI collects them. projectId is not used in the body; a
            // project change only makes the current board id be written again.
            combine(
                boardId,
                projectId
            ) { boardId, projectId ->
                boardId to projectId
            }.collectLatest { (boardId, projectId) ->
                setStorageBoardUseCase.execute(boardId)
            }
        }
    }

    // The contract State is used as a single value with no fields. Screen data comes from the
    // StateFlows above, not from this state.
    override fun setInitialState(): BoardRepresentationContract.State =
        BoardRepresentationContract.State

    // Only three event types are handled here; all others are ignored. Each handler launches its
    // own coroutine, so events do not wait for one another.
    override fun handleEvents(event: BoardRepresentationContract.Event) {
        when (event) {
            is BoardRepresentationContract.Event.SetupBoard -> {
                viewModelScope.launch {
                    // Stores the chosen board through the use case. boardId itself is a read-only
                    // flow of the stored value, so it cannot be set directly.
                    setStorageBoardUseCase.execute(event.boardId)
                }
            }

            is BoardRepresentationContract.Event.ChangeCompletedTask -> {
                viewModelScope.launch {
                    // workspaceId.value is read when the event is handled. It can still be null if
                    // the workspace flow has not emitted yet. The returned flow is cold, so
                    // collect is what runs the update. Its items are ignored, and catch ends it
                    // quietly if the upstream fails.
                    updateTaskUseCase.invoke(
                        UpdateTaskUseCase.Params.create(
                            taskId = event.id,
                            type = TaskManagerOperationMapper.TypeUpdateItemEnum.Completed,
                            task = TaskSaveParamsModel(
                                id = event.id,
                                workspaceId = workspaceId.value,
                                completed = event.completed
                            )
                        )
                    ).catch {
                    }.collect {}
                }
            }

            is BoardRepresentationContract.Event.ChangeTaskColumnAndPosition -> {
                viewModelScope.launch {
                    // Unlike the completion update, the workspace id comes from the event and not
                    // from workspaceId. upperId is passed through as given to place the task in
                    // the target column. successHandle returns the result unchanged.
                    executeRequest(
                        request = attachLocationTaskUseCase.invoke(
                            AttachLocationTaskUseCase.Params.create(
                                taskId = event.taskId,
                                projectId = event.projectId,
                                boardColumnId = event.columnId,
                                upperId = event.upperId,
                                workspaceId = event.workspaceId
                            )
                        ),
                        successHandle = {
                            it
                        }
                    )
                }
            }

            else -> Unit
        }
    }
}
