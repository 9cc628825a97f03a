/*
 * Declares the deal filter screen's contract: the events it can send, a State object with no
 * fields and an Effect hierarchy with no subclasses.
 */
package com.norrirel.features.main.crm_manager.filter.screens.main

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.crm.filter.BaseFilterDealModel
import com.norrirel.domain.models.crm.filter.FieldFilterDealEnum

class FilterDealContract {
    sealed class Event : ViewEvent {
        object Init : Event()
        /**
         * Carries the new selection value for one field, not a toggle request.
         */
        data class ChangeFieldsFilteringDeal(val type: FieldFilterDealEnum, val isSelected: Boolean) : Event()
        data class ClearFieldFilteringDeal(val type: FieldFilterDealEnum) : Event()
        object ClearAllFilteringDeal : Event()
        /**
         * Passes a whole BaseFilterDealModel rather than a single field type.
         */
        data class SelectingFilteringDeal(val item: BaseFilterDealModel) : Event()
    }

    object State : ViewState

    sealed class Effect : ViewSideEffect
}
