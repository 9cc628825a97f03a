/*
 * Click handler that sends a remove-file event to the view model with the item's file id.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import com.norrirel.domain.models.crm.attachment.FileDealItemModel

internal class RemoveFileAction(
    private val item: FileDealItemModel,
    private val viewModel: CommentsDealSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        // An item without a file id sends no event.
        item.fileId?.let { viewModel.setEvent(CommentsDealSettingsContract.Event.RemoveFile(it)) }
    }
}
