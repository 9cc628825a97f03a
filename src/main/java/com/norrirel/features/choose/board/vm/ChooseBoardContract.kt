/*
 * Declares the event, state and side-effect types of a choose-board view contract, where State is
 * a single object that carries no fields.
 */
package com.norrirel.features.choose.board.vm

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ChooseBoardContract {
    sealed class Event : ViewEvent {
        /**
         * Both ids are nullable, so Init can be sent without a project or a workspace.
         */
        data class Init(val projectId: Long?, val workspaceId: Long?) : Event()

        /**
         * Unlike Init, this event requires a non-null workspace id.
         */
        data class LoadRemoteBoard(val workspaceId: Long) : Event()
        data class LoadBoard(val query: String) : Event()
    }

    object State : ViewState

    sealed class Effect : ViewSideEffect
}
