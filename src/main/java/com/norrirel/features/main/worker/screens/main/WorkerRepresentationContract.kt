/*
 * Defines the message types for the screen's view model: a State singleton with no data, events
 * for startup, switching the representation type and choosing a sorting, and a sealed Effect with
 * no subclasses, so no side effect can be emitted.
 */
package com.norrirel.features.main.worker.screens.main

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.crm.sorting.SortingDealEnum
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum

class WorkerRepresentationContract {

    object State : ViewState

    sealed class Event : ViewEvent {
        object Init : Event()

        data class ChangeTypeRepresentation(val type: TaskManagerTypeRepresentationEnum): Event()

        /**
         * Deal and task sorting travel as separate events because each uses its own enum.
         */
        data class ChangeSortingDeal(val sorting: SortingDealEnum) : Event()
        data class ChangeSortingTask(val sorting: SortingTaskEnum) : Event()
    }

    sealed class Effect : ViewSideEffect
}
