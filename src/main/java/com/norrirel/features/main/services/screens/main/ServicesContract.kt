/*
 * Defines what the services screen and its view model exchange: events for checking the workspace
 * count and choosing a service type, one side effect, and a state object with no fields.
 */
package com.norrirel.features.main.services.screens.main

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.service.ServiceTypeEnum

internal class ServicesContract {
    sealed class Event : ViewEvent {
        object CheckCountWorkspace : Event()
        data class SetupServiceType(val serviceType: ServiceTypeEnum) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object CreateFirstWorkspace : Effect()
    }

    internal object State : ViewState
}
