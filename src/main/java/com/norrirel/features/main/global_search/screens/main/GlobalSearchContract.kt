/*
 * Declares the state, events and effects GlobalSearchViewModel works with: the state holds a
 * single service type, Init asks for it to be loaded, and SetupServiceType replaces it.
 */
package com.norrirel.features.main.global_search.screens.main

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.service.ServiceTypeEnum

internal class GlobalSearchContract {

    data class State(
        val serviceType: ServiceTypeEnum
    ) : ViewState

    sealed class Event : ViewEvent {
        object Init : Event()
        data class SetupServiceType(val serviceType: ServiceTypeEnum) : Event()
    }

    sealed class Effect : ViewSideEffect {

    }

}
