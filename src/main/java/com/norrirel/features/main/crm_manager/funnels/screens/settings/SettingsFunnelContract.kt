/*
 * Declares the state, user events and one-off effects exchanged between a funnel settings screen
 * and its view model: events change, delete or re-avatar a funnel, and effects report an error or
 * a finished deletion.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.settings

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel

class SettingsFunnelContract {
    /**
     * isLoading defaults to true, and success is null until an outcome is set, giving three cases:
     * unknown, true or false.
     */
    data class State(
        val isLoading: Boolean = true,
        val success: Boolean? = null,
    ) : ViewState

    sealed class Event: ViewEvent{
        data class ChangeFunnel(
            val funnelId: String,
            val name: String,
            val isPrivate: Boolean,
            val isFavotire: Boolean,
            val currencyId: Int
        ): Event()

        data class DeleteFunnel(val funnelId: String): Event()

        data class ChangeAvatarFunnel(
            val funnelId: String,
            val workspaceId: Long,
            val avatar: AvatarSaveParamsObjectModel,
        ): Event()

    }

    sealed class Effect: ViewSideEffect{
        /**
         * error defaults to null, so an Error effect can be sent without any details.
         */
        data class Error(val error: ErrorResult? = null): Effect()
        object SuccessDelete: Effect()
    }
}
