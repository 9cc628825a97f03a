/*
 * Groups the screen's state, accepted events and one-off effects as subtypes of the shared
 * ViewState, ViewEvent and ViewSideEffect types.
 */
package com.norrirel.features.main.task_manager.file_manager.screen

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class FileTaskManagerContract {
    data class State(
        val isLoading: Boolean = false
    ) : ViewState

    sealed class Event : ViewEvent {
        data class SetupFile(val fileId: String) : Event()
        /**
         * setupFileId may be null, but the file, task and workspace ids must always be supplied.
         */
        data class DetachFile(val setupFileId: String?, val fileId: String, val taskId: Long, val workspaceId: Long) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object Finish : Effect()
    }
}
