/*
 * Turns a file plus shared sheet state into a no-argument action that shows the sheet.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.files

import androidx.compose.runtime.MutableState
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel

/**
 * Opens the file action bottom sheet for [item].
 */
internal class ShowFileActionSheet(
  private val item: FileTaskItemModel,
  private val showActionFileBottomSheet: MutableState<Pair<Boolean, FileTaskItemModel?>>,
) : () -> Unit {
  override fun invoke() {
    // Assigning a new pair makes readers of this state recompose.
    showActionFileBottomSheet.value = true to item
  }
}
