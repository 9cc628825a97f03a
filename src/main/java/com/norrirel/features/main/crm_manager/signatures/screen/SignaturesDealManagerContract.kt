/*
 * Declares the state, events and side effects for a deal-file screen, built on the shared
 * ViewState, ViewEvent and ViewSideEffect bases.
 */
package com.norrirel.features.main.crm_manager.signatures.screen

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class SignaturesDealManagerContract {

    data class State(
        val isLoading: Boolean = false,
    ): ViewState

    sealed class Event: ViewEvent {
        object Init: Event()
        /**
         * Each file event carries fileId, dealId and workspaceId; SendSign adds a userId and
         * DeleteSign adds a signId.
         */
        data class SignFile(val fileId: String, val dealId: String, val workspaceId: Long): Event()
        data class SendSign(val fileId: String, val dealId: String, val workspaceId: Long, val userId: String): Event()
        data class DeleteSign(val fileId: String, val dealId: String, val workspaceId: Long, val signId: String): Event()
    }


    sealed class Effect: ViewSideEffect {
        /**
         * The null default lets an Error be emitted without an ErrorResult.
         */
        data class Error(val error: ErrorResult? = null): Effect()
    }
}
