/*
 * Holds the state, incoming events and one-off effects of a funnels screen: the state carries only
 * a loading flag, events fetch one workspace's funnels or select a funnel, and effects finish the
 * screen or report an error.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

class FunnelsContract {

    /**
     * isLoading defaults to true, so a freshly created State reads as loading until a copy sets it
     * false.
     */
    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    sealed class Event : ViewEvent {

        data class GetRemoteFunnels(
            val workspaceId: Long
        ) : Event()

        data class SetSelectedFunnel(
            val id: String,
            val name: String,
            val avatar: AvatarObjectBaseModel?,
            val isPrivate: Boolean,
            val color: String
        ) : Event()
    }

    sealed class Effect : ViewSideEffect {

        object Finish : Effect()

        /**
         * error defaults to null, so Error can be emitted with no ErrorResult detail.
         */
        data class Error(
            val error: ErrorResult? = null
        ) : Effect()
    }
}
