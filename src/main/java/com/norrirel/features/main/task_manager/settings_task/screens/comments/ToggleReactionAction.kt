/*
 * Acts as a callback that takes a reaction id and sends a ToogleReaction event to the comments
 * view model for one comment. The user id is read from state each time it is invoked, not when the
 * callback is built.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

import androidx.compose.runtime.State
import com.norrirel.domain.models.taskManager.comments.CommentTaskAdvancedUIModel

internal class ToggleReactionAction(
    private val item: CommentTaskAdvancedUIModel,
    private val workspaceId: Long?,
    private val viewModel: CommentsTaskSettingsViewModel,
    private val userId: State<String>
) : (String) -> Unit {
    override fun invoke(reactionId: String) {
        // Nothing is sent when the comment has no task id or the workspace id is null.
        if (item.taskId != null && workspaceId != null) {
            viewModel.setEvent(
                CommentsTaskSettingsContract.Event.ToogleReaction(
                    taskId = item.taskId ?: -1,
                    userId = userId.value,
                    commentId = item.id,
                    reactionId = reactionId,
                    workspaceId = workspaceId
                )
            )
        }
    }
}
