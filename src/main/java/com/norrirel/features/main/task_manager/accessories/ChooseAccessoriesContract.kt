/*
 * Declares the state, events and effects of the accessory-choosing screen; State is a single
 * object carrying no data, and Effect has no subtypes.
 */
package com.norrirel.features.main.task_manager.accessories

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ChooseAccessoriesContract {
    object State:ViewState

    sealed class Event : ViewEvent {
        /**
         * Both ids are nullable, so Init can be sent with a project id, a workspace id, both or
         * neither.
         */
        data class Init(val projectId: Long?, val workspaceId: Long?) : Event()
        data class Search(val query: String) : Event()
    }

    sealed class Effect : ViewSideEffect {

    }
}
