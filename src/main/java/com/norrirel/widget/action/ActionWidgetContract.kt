/*
 * Groups the event, state and side-effect types of an action widget: events carry a date and ids
 * in, State tracks only loading, and effects deliver a loaded project or a request to open the
 * main screen.
 */
package com.norrirel.widget.action

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.taskManager.project.ProjectItemModel

class ActionWidgetContract {

    sealed class Event : ViewEvent {
        /**
         * taskId defaults to null, so a config can be sent without a task.
         */
        data class SetConfig(val date: Long, val projectId: Long, val workspaceId: Long, val taskId: Long? = null) : Event()
        data class GetProject(val projectId: Long, val workspaceId: Long) : Event()
    }

    data class State(
        val isLoading: Boolean = false
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        data class SuccessProject(val project: ProjectItemModel) : Effect()
        data class OpenMainScreen(val taskId: Long?, val workspaceId: Long) : Effect()
    }
}
