/*
 * Defines a screen contract: an Init event with an optional funnel id and a Search event carrying
 * a query.
 */
package com.norrirel.features.main.crm_manager.accessories

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ChooseAccessoriesContract {
    /**
     * Effect has no subclasses here.
     */
    sealed class Effect : ViewSideEffect {
    }

    sealed class Event : ViewEvent {
        data class Init(val funnelId: String?) : Event()
        data class Search(val query: String) : Event()
    }

    object State : ViewState
}
