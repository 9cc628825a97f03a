/*
 * Declares the events, state and effects for the deal representation screen; only one event type
 * is defined.
 */
package com.norrirel.features.main.crm_manager.deals.main

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

object DealRepresentationContract {
    object State : ViewState

    sealed class Event : ViewEvent {
        /**
         * upperId is nullable, so this event can be sent without it; the other three ids are
         * required.
         */
        data class ChangeDealStatusAndPosition(
            val dealId: String,
            val upperId: String?,
            val statusId: String,
            val workspaceId: Long
        ) : Event()
    }

    sealed class Effect : ViewSideEffect
}
