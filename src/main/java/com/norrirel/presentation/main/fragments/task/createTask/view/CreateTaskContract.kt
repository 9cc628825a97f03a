/*
 * Defines the create-task screen's messages: one state, events that request boards, columns, task
 * creation or a file upload, and effects that carry each result back. Only the two upload effects
 * echo the position from the upload event, so results can be matched to the item that started
 * them.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel
import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import java.io.File

class CreateTaskContract {

    sealed class State : ViewState {
        /**
         * Init is the only state, so loaded boards, columns and results reach the screen through
         * effects.
         */
        object Init : State()
    }

    sealed class Event : ViewEvent {
        data class GetBoards(val projectId: Long, val workspaceId: Long) : Event()
        data class GetColumns(val boardId: Long, val workspaceId: Long) : Event()
        /**
         * Unlike the other events, workspaceId here may be null.
         */
        data class CreateTask(val workspaceId: Long?, val data: TaskSaveParamsModel) : Event()
        data class UploadFileToTask(val position: Int, val taskId: Long, val workspaceId: Long, val file: File) : Event()

        object Init : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class SetBoards(val boards: List<BoardItemModel>) : Effect()
        data class SetColumns(val columns: List<ColumnShortModel>) : Effect()

        /**
         * Task creation returns either Success with the new task's id or Error with no payload.
         */
        sealed class CreateTask : Effect() {
            data class Success(val taskId: Long) : CreateTask()
            object Error : CreateTask()
        }

        sealed class UploadFile : Effect() {
            data class Success(val position: Int, val file: FileTaskItemModel) : UploadFile()
            data class Error(val position: Int) : UploadFile()
        }
    }
}
