/*
 * Groups the view contract types: one data-free State, Events for an initial setup or a reload by
 * query, and an Effect base type for side effects.
 */
package com.norrirel.features.choose.project.vm

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ChooseProjectContract {
    /**
     * As an object, State is a single shared instance that carries no data.
     */
    object State : ViewState

    sealed class Event : ViewEvent {
        data class Init(
            val workspaceId: Long,
            val query: String,
            val exceptionIds: List<Long>
        ) : Event()

        data class LoadProject(val query: String) : Event()
    }

    sealed class Effect : ViewSideEffect
}
