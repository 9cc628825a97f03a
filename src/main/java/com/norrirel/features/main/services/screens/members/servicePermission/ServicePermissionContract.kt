/*
 * Declares the events, state and one-shot effects of a screen that loads a member by id and
 * toggles one service's permission.
 */
package com.norrirel.features.main.services.screens.members.servicePermission

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.service.ServiceTypeEnum

class ServicePermissionContract {
    sealed class Event : ViewEvent {
        data class ChangeServicePermission(
            val service: ServiceTypeEnum,
            val value: Boolean
        ) : Event()

        /**
         * Init supplies the member id the screen works on.
         */
        data class Init(val memberId: String) : Event()
    }

    /**
     * Starts loading with no service chosen until state updates.
     */
    data class State(
        val isLoading: Boolean = true,
        val service: ServiceTypeEnum? = null,
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        object Success : Effect()
        data class Error(val error: ErrorResult? = null) : Effect()
    }
}
