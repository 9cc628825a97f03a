/*
 * Declares the screen contract: a loading flag as state, error or successful-deletion effects, and
 * one delete event carrying an id and workspace id.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.bottomSheet.action

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ActionDealSettingsContract {
    /**
     * Defaults to true, but the view model's initial state overrides it to false.
     */
    data class State(val isLoading: Boolean = true) : ViewState
    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
        object SuccessDelete : Effect()
    }

    sealed class Event : ViewEvent {
        data class DeleteTask(val id: String, val workspaceId: Long) : Event()
    }
}
