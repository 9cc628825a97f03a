/*
 * Sends a reaction-toggle event for one comment to the view model. It needs the comment's deal id
 * and the workspace id.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import androidx.compose.runtime.State
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedUIModel

internal class ToggleReactionAction(
    private val item: CommentDealAdvancedUIModel,
    private val workspaceId: Long?,
    private val viewModel: CommentsDealSettingsViewModel,
    private val userId: State<String>,
) : (String) -> Unit {
    override fun invoke(reactionId: String) {
        // If the deal id is missing or empty, or there is no workspace, the call returns quietly
        // and no event is sent.
        if (item.dealId.isNullOrEmpty() || workspaceId == null) return

        // The user id is read from state when the call happens, so the current user is used.
        viewModel.setEvent(
            CommentsDealSettingsContract.Event.ToogleReaction(
                dealId = item.dealId!!,
                userId = userId.value,
                commentId = item.id,
                reactionId = reactionId,
                workspaceId = workspaceId,
            )
        )
    }
}
