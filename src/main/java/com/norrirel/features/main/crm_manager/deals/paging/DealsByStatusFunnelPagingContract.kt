/*
 * Screen contract with one event carrying a status id, a state object that holds no data, and an
 * effect type with no subclasses.
 */
package com.norrirel.features.main.crm_manager.deals.paging

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class DealsByStatusFunnelPagingContract {
    sealed class Event : ViewEvent {
        /**
         * Sets which funnel status's deals are paged.
         */
        data class SetupStatus(val statusId: String): Event()
    }

    object State : ViewState

    sealed class Effect : ViewSideEffect
}
