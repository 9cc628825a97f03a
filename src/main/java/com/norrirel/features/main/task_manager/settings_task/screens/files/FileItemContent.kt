/*
 * Renders one attachment row of a lazy list. It takes the file model at the given index, counts
 * the sign records whose file id matches, and builds a sign summary. It then passes the name,
 * preview link, summary and three remembered click actions to FileItemListContent.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.files

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norrirel.core.compose.ui.base.files.FileItemListContent
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel
import com.norrirel.domain.models.taskManager.attachment.SignFileTaskAdvancedModel
import com.norrirel.features.main.task_manager.settings_task.R

internal class FileItemContent(
  private val items: List<Any?>,
  private val files: Pair<List<Any?>, List<SignFileTaskAdvancedModel>>,
  private val accessToken: String,
  private val openFileListener: (FileTaskItemModel) -> Unit,
  private val navigateToSignsListener: (String, String) -> Unit,
  private val showActionFileBottomSheet: MutableState<Pair<Boolean, FileTaskItemModel?>>,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // The cast throws if the entry at this index is not a FileTaskItemModel, so callers must pass
    // only indices of file entries.
    val item = items[index] as FileTaskItemModel
    // Only the second list of the pair is read. A null file id on both sides also compares equal
    // here.
    val signFiles = files.second.filter { it.fileId.equals(item.fileId) }

    // "signed X from Y" line, shown only when the file has signs
    val text = if (signFiles.isNotEmpty()) {
      val signedString = stringResource(R.string.text_signed)
      val from = stringResource(R.string.text_from)
      // Only an explicit true counts: with three records marked true, null and true, the line
      // reads signed text, 2, from text, 3.
      val signed = signFiles.count { it.isSigned == true }
      val total = signFiles.size
      "$signedString $signed $from $total"
    } else {
      null
    }
    val name = item.name ?: stringResource(R.string.text_untitled)

    // Keying remember on the item reuses the same action objects across recompositions until the
    // item or the listener changes.
    FileItemListContent(
      name = name,
      previewUrl = item.link,
      signs = text,
      accessToken = accessToken,
      showActionListener = remember(item) { ShowFileActionSheet(item, showActionFileBottomSheet) },
      openFileListener = remember(openFileListener, item) { OpenFileAction(openFileListener, item) },
      navigateToSignsListener = remember(item, navigateToSignsListener) {
        NavigateToSignsAction(item, navigateToSignsListener)
      },
    )
  }
}
