/*
 * Declares the board screen's view contract: the events its view model can receive, a side-effect
 * type and a state type, each built on the shared ViewEvent, ViewSideEffect and ViewState bases.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.compose.runtime.Immutable
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class BoardRepresentationContract {
    @Immutable
    sealed class Event : ViewEvent {
        object Init : Event()

        @Immutable
        data class SetupBoard(val boardId: Long) : Event()

        @Immutable
        data class ChangeTaskColumnAndPosition(
            val taskId: Long,
            val upperId: Long?,
            val projectId: Long?,
            val columnId: Long,
            val workspaceId: Long
        ) : Event()

        @Immutable
        data class ChangeCompletedTask(val id: Long, val completed: Boolean) : Event()

    }

    /**
     * No subclasses are declared here, so no Effect instance can be created.
     */
    sealed class Effect : ViewSideEffect

    /**
     * A singleton with no properties, so every State value is the same and holds no data.
     */
    object State : ViewState
}
