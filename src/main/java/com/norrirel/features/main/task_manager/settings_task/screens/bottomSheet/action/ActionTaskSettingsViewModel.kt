/*
 * Handles the task action bottom sheet's delete, copy and analytics events. Each event launches a
 * coroutine in viewModelScope, so work is cancelled when the view model is cleared. Delete and
 * copy results go through BaseViewModel's executeRequest with callbacks that set a fresh loading
 * State and emit one-shot Error or Success effects. Analytics calls pass no callbacks, so they
 * change neither state nor effects.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.action

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.base.analytics.EventTypeEnum
import com.norrirel.domain.usecase.base.account.CopyTaskUseCase
import com.norrirel.domain.usecase.base.account.DeleteTaskUseCase
import com.norrirel.domain.usecase.base.analytics.SentEventAnalyticsUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ActionTaskSettingsViewModel @Inject constructor(
    private val deleteTaskUseCase: DeleteTaskUseCase,
    private val copyTaskUseCase: CopyTaskUseCase,
    private val sentEventAnalyticsUseCase: SentEventAnalyticsUseCase
) : BaseViewModel<ActionTaskSettingsContract.Event, ActionTaskSettingsContract.State, ActionTaskSettingsContract.Effect>() {

    override fun setInitialState(): ActionTaskSettingsContract.State {
        // Sets the sheet to start idle, overriding the contract's default of true.
        return ActionTaskSettingsContract.State(false)
    }

    override fun handleEvents(event: ActionTaskSettingsContract.Event) {
        when (event) {
            is ActionTaskSettingsContract.Event.DeleteTask -> viewModelScope.launch {
                // Arguments are positional: the use case result, a mapper, then loading, error and
                // success handlers.
                executeRequest(
                    deleteTaskUseCase.invoke(
                        DeleteTaskUseCase.Params.create(
                            taskId = event.id,
                            withSubtasks = event.withSubtasks,
                            workspaceId = event.workspaceId
                        )
                    ),
                    { it },
                    { isLoading ->
                        setState { ActionTaskSettingsContract.State(isLoading) }
                    },
                    { error ->
                        setEffect { ActionTaskSettingsContract.Effect.Error(error) }
                    },
                    {
                        // SuccessDeleteTask is a singleton object, so repeated deletes emit the
                        // same instance.
                        setEffect { ActionTaskSettingsContract.Effect.SuccessDeleteTask }
                    }
                )
            }

            is ActionTaskSettingsContract.Event.CopyTask -> viewModelScope.launch {
                // The mapper keeps the pair's first value, while the success handler reads
                // pair.second.
                executeRequest(
                    copyTaskUseCase.invoke(
                        CopyTaskUseCase.Params.create(taskId = event.id, workspaceId = event.workspaceId)
                    ),
                    { it.first },
                    { isLoading ->
                        setState { ActionTaskSettingsContract.State(isLoading) }
                    },
                    { error ->
                        setEffect { ActionTaskSettingsContract.Effect.Error(error) }
                    },
                    { pair ->
                        pair.second?.let { taskId ->
                            setEffect { ActionTaskSettingsContract.Effect.SuccessCopyTask(taskId) }
                        }
                    }
                )
            }

            is ActionTaskSettingsContract.Event.SentEvent -> {
                // Labels the element by parentId. For example, parentId = 5 gives "SUBTASK" with
                // parent_task_id 5, while null gives "TASK".
                val prop = mapOf<String, Any?>(
                    "element" to if (event.parentId == null) "TASK" else "SUBTASK",
                    "task_id" to event.taskId,
                    "parent_task_id" to event.parentId
                )
                // Logs a COPY_LINK event in the given workspace. With only a mapper passed,
                // failures produce no Error effect and loading state stays unchanged.
                viewModelScope.launch {
                    executeRequest(
                        sentEventAnalyticsUseCase.invoke(
                            SentEventAnalyticsUseCase.Params.create(
                                eventType = EventTypeEnum.COPY_LINK,
                                workspaceId = event.workspaceId,
                                eventProperties = prop as Map<String, Any>
                            )
                        ),
                        { it }
                    )
                }
            }
        }
    }
}
