/*
 * Declares the view contract for group paging: a State with no fields, one event carrying the
 * grouping key, and no concrete side effects.
 */
package com.norrirel.features.main.task_manager.representations.list.collapsableList

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class GroupPagingContract {

    object State : ViewState

    sealed class Event : ViewEvent {
        data class SetupGroping(val groupById: String) : Event()
    }

    sealed class Effect : ViewSideEffect
}
