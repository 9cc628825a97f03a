/*
 * Renders one pending attachment row in a lazy list by passing the access token, the file link and
 * a remove handler to a shared content composable.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norrirel.core.compose.ui.base.comments.UploadImageItemContent
import com.norrirel.domain.models.crm.attachment.FileDealItemModel

@Composable
fun LazyItemScope.UploadFileItem(
    index: Int,
    items: List<FileDealItemModel>,
    accessToken: String,
    viewModel: CommentsDealSettingsViewModel
) {
    // The index must be inside the list, or the lookup throws.
    val item = items[index]

    // A missing link is passed on as an empty string.
    val link = item.link ?: ""

    // The handler is remembered per item and view model, so recompositions reuse it until either
    // one changes.
    val onClickRemove = remember(item, viewModel) {
        RemoveFileAction(item, viewModel)
    }

    UploadImageItemContent(
        accessToken,
        link,
        onClickRemove
    )
}
