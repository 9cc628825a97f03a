/*
 * Defines the comments screen's contract: a single loading flag as state, events that carry task,
 * workspace, comment and file identifiers in, and one-shot effects that return an uploaded file
 * item or a text message.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel
import java.io.File

class CommentsTaskSettingsContract {
    data class State(val isLoading: Boolean = false) : ViewState

    sealed class Event : ViewEvent {
        data class ToogleReaction(
            val taskId: Long,
            val userId: String,
            val commentId: Long,
            val reactionId: String,
            val workspaceId: Long,
        ) : Event()

        data class UploadFile(val taskId: Long, val file: File, val workspaceId: Long) : Event()
        data class UploadImage(val taskId: Long, val file: File, val workspaceId: Long) : Event()
        /**
         * Files are removed by a String id alone, with no task or workspace id.
         */
        data class RemoveFile(val fileId: String) : Event()
        object ClearFiles : Event()

        /**
         * Every field is nullable, so whatever handles Init must cope with any of them being
         * absent.
         */
        data class Init(val entityId: String?, val entityType: String?, val workspaceId: Long?): Event()
    }

    sealed class Effect : ViewSideEffect {
        data class SuccessUploadFile(val fileItem: FileTaskItemModel): Effect()
        data class SetText(val message: String): Effect()

    }
}
