/*
 * Defines the messages between a screen and its view model: one event asks to append a custom
 * field of a given type to a task, the state holds only a loading flag, and effects report success
 * or an error.
 */
package com.norrirel.features.main.custom_field.screens.add

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class AppendFieldContract {

    sealed class Event : ViewEvent {

        /**
         * workspaceId, type and taskId are required; config may be omitted and then stays null,
         * while projectId and boardId must be passed but may be null.
         */
        data class AppendField (
            val workspaceId: Long,
            val type: String,
            val config: HashMap<String, Any>? = null,

            val taskId: Long,
            val projectId: Long?,
            val boardId: Long?
        ) : Event()

    }

    data class State(
        val isLoading: Boolean = false,
    ) : ViewState

    sealed class Effect : ViewSideEffect {

        object SuccessAppend : Effect()

        data class Error(
            val error: ErrorResult? = null
        ) : Effect()

    }

}
