/*
 * Renders the attachment at index in a lazy list through the shared upload image content, wiring
 * its removal to a view model event.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.norrirel.core.compose.ui.base.comments.UploadImageItemContent
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel

@Composable
fun FileTaskItemContent(
    scope: LazyItemScope,
    index: Int,
    items: List<FileTaskItemModel>,
    accessToken: String,
    viewModel: CommentsTaskSettingsViewModel
) {

    // index must lie within items, or this throws.
    val item = items[index]

    UploadImageItemContent(
        accessToken,
        item.link ?: "",
        {
            // Without a file id the removal callback does nothing.
            item.fileId?.let {
                viewModel.setEvent(CommentsTaskSettingsContract.Event.RemoveFile(it))
            }
        }
    )

}
