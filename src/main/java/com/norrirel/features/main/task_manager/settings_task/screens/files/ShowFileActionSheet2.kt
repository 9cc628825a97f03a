/*
 * Wraps a file and the sheet's shared state into a click action that sets the sheet visible for
 * that file.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.files

import androidx.compose.runtime.MutableState
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel

/**
 * Opens the file action bottom sheet for [item].
 */
internal class ShowFileActionSheet2(
  private val item: FileTaskItemModel,
  private val showActionFileBottomSheet: MutableState<Pair<Boolean, FileTaskItemModel?>>,
) : () -> Unit {
  override fun invoke() {
    // The pair replaces any previously selected file.
    showActionFileBottomSheet.value = true to item
  }
}
