/*
 * Defines the column paging screen's contract: a field-less State object, a single SetupColumn
 * event carrying the column id, and an empty Effect class.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.paging

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class TasksByColumnBoardPagingContract {

    object State : ViewState

    sealed class Event : ViewEvent {

        data class SetupColumn(val columnId: Long) : Event()

    }

    sealed class Effect : ViewSideEffect {

    }

}
