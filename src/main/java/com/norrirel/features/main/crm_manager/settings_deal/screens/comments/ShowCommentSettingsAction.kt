/*
 * Opens the settings for one comment by writing to a shared Compose state that other code watches.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import androidx.compose.runtime.MutableState
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedUIModel

internal class ShowCommentSettingsAction(
    private val showActionCommentSettings: MutableState<Triple<Boolean, Boolean, Long?>>,
    private val item: CommentDealAdvancedUIModel,
) : () -> Unit {
    override fun invoke() {
        // The first flag is set true, the second false, and this comment's id is stored. Any
        // composable reading this state recomposes.
        showActionCommentSettings.value = Triple(true, false, item.id)
    }
}
