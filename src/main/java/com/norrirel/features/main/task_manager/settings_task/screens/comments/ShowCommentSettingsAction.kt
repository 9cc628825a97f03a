/*
 * Acts as a callback that sets the shared state triple to true, false and this comment's id, so
 * code observing that state reacts for this comment.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

import androidx.compose.runtime.MutableState
import com.norrirel.domain.models.taskManager.comments.CommentTaskAdvancedUIModel

internal class ShowCommentSettingsAction(
    private val showActionCommentSettings: MutableState<Triple<Boolean, Boolean, Long?>>,
    private val item: CommentTaskAdvancedUIModel
) : () -> Unit {
    override fun invoke() {
        showActionCommentSettings.value = Triple(first = true, second = false, third = item.id)
    }
}
