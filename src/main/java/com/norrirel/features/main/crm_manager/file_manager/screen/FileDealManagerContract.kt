/*
 * Defines the screen's loading state, the user events it handles and a one-shot effect to finish,
 * all nested under one class.
 */
package com.norrirel.features.main.crm_manager.file_manager.screen

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class FileDealManagerContract {
    data class State(val isLoading: Boolean = false): ViewState

    sealed class Event: ViewEvent {
        data class SetupFile(val fileId: String): Event()
        /**
         * Carries every id the detach needs in one event; only setupFileId may be null.
         */
        data class DetachFile(val setupFileId: String?, val fileId: String, val dealId: String, val workspaceId: Long): Event()
    }

    sealed class Effect: ViewSideEffect {
        object Finish: Effect()
    }
}
