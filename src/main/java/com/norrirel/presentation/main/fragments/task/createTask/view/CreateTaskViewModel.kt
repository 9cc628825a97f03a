/*
 * Turns create-task screen events into one-shot effects. Each event launches a coroutine in
 * viewModelScope, collects the matching use-case flow and forwards results through setEffect. Task
 * creation sends a Success effect carrying the new task id, or an Error effect whether the failure
 * is thrown or returned. Board and column loads pass every emitted value straight into a SetBoards
 * or SetColumns effect.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.MviDeplecatedViewModel
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.usecase.base.account.CreateNewTaskUseCase
import com.norrirel.domain.usecase.base.account.GetBoardsUseCase
import com.norrirel.domain.usecase.task.attachment.UploadFileAttachTaskUseCase
import com.norrirel.domain.usecase.task.columns.GetFlowColumnsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class CreateTaskViewModel @Inject constructor(
    val createTaskUseCase: CreateNewTaskUseCase,
    private val uploadFileAttachTaskUseCase: UploadFileAttachTaskUseCase,
    val getBoardsUseCase: GetBoardsUseCase,
    val getColumnsUseCase: GetFlowColumnsUseCase
) : MviDeplecatedViewModel<CreateTaskContract.Event, CreateTaskContract.State, CreateTaskContract.Effect>() {
    /**
     * The handlers below only send effects and never replace this Init state.
     */
    override fun setInitialState(): CreateTaskContract.State = CreateTaskContract.State.Init

    override fun handleEvents(event: CreateTaskContract.Event) {
        // Each event gets its own coroutine, so a long-running collect does not hold back later
        // events, and all of them end when the ViewModel's scope is cancelled.
        viewModelScope.launch {
            when (event) {
                is CreateTaskContract.Event.CreateTask -> {
                    this@CreateTaskViewModel.createTaskUseCase(
                        CreateNewTaskUseCase.Params.create(
                            event.workspaceId,
                            event.data
                        )
                    )
                        .catch {
                            // This catches exceptions thrown by the upstream flow; failures the
                            // use case returns as values arrive as BaseResult.Error below.
                            setEffect { CreateTaskContract.Effect.CreateTask.Error }
                        }
                        .collect {
                            when (it) {
                                is BaseResult.Success -> {
                                    // The data is a pair of a Boolean and a nullable id: (true,
                                    // id) sends Success(id), while (true, null) or (false,
                                    // anything) sends no effect at all.
                                    if (it.data.first) {
                                        it.data.second?.let { taskId ->
                                            setEffect { CreateTaskContract.Effect.CreateTask.Success(taskId) }
                                        }
                                    }
                                }

                                is BaseResult.Error -> {
                                    setEffect { CreateTaskContract.Effect.CreateTask.Error }
                                }
                            }
                        }
                }

                is CreateTaskContract.Event.GetBoards -> {
                    getBoardsUseCase.execute(
                        projectId = event.projectId,
                        workspaceId = event.workspaceId
                    ).collect {
                        // Every emission becomes its own SetBoards effect, so a flow that emits
                        // twice delivers two effects.
                        setEffect { CreateTaskContract.Effect.SetBoards(it) }
                    }
                }

                is CreateTaskContract.Event.GetColumns -> {
                    getColumnsUseCase.execute(
                        boardId = event.boardId,
                        workspaceId = event.workspaceId
                    ).collect {
                        setEffect { CreateTaskContract.Effect.SetColumns(it) }
                    }
                }

                is CreateTaskContract.Event.UploadFileToTask -> {

                }
                else -> {}
            }
        }
    }
}
