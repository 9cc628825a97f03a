/*
 * Contract for the signatures screen: the events the UI sends, the state it renders, and one-off
 * error effects.
 */
package com.norrirel.features.main.task_manager.signatures.screen

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class SignaturesTaskManagerContract {

    sealed class Event : ViewEvent {
        object Init : Event()

        /**
         * Each file action carries fileId, taskId and workspaceId to identify the target file.
         */
        data class SignFile(val fileId: String, val taskId: Long, val workspaceId: Long) : Event()
        /**
         * signId selects which signature on the file is removed.
         */
        data class DeleteSign(val fileId: String, val taskId: Long, val workspaceId: Long, val signId: String) : Event()
        data class SendSign(
            val fileId: String,
            val taskId: Long,
            val workspaceId: Long,
            val userId: String
        ) : Event()
    }

    /**
     * Holds only a loading flag, which defaults to false.
     */
    data class State(
        val isLoading: Boolean = false,
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        /**
         * error may be null when no ErrorResult is available.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
    }

}
