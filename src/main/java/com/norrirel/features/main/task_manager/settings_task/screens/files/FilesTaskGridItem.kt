/*
 * Draws one file cell of a lazy grid from the item at the given index, with a fallback title when
 * the name is null. Tapping the action control stores the item in the shared bottom-sheet state,
 * and tapping the file passes it to the open callback.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.files

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.norrirel.core.compose.ui.base.files.FileItemGridContent
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel
import com.norrirel.features.main.task_manager.settings_task.R

@Composable
fun LazyGridItemScope.FilesTaskGridItem(
    items: List<FileTaskItemModel>,
    index: Int,
    accessToken: String,
    openFileListener: (FileTaskItemModel) -> Unit,
    showActionFileBottomSheet: MutableState<FileTaskItemModel?>
){
    // items[index] throws if index is out of range, so index must come from this same list.
    val model = items[index]
    // Both click lambdas are remembered and keyed on the model, so they are rebuilt only when the
    // item or the open callback changes.
    FileItemGridContent(
        name = model.name ?: stringResource(id = R.string.text_untitled),
        previewUrl = model.link,
        accessToken = accessToken,
        // Opens the action bottom sheet for this file
        showActionListener = remember(key1 = model) { { showActionFileBottomSheet.value = model } },
        openFileListener = remember(key1 = openFileListener, key2 = model) { { openFileListener(model) } }
    )
}
