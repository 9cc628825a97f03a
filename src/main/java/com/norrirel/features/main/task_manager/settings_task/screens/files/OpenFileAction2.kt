/*
 * Pairs a file with its open callback as a no-argument action for a click handler.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.files

import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel

/**
 * Passes [item] to the open file listener.
 */
internal class OpenFileAction2(
  private val openFileListener: (FileTaskItemModel) -> Unit,
  private val item: FileTaskItemModel,
) : () -> Unit {
  override fun invoke() {
    // Repeated calls reopen the same file.
    openFileListener(item)
  }
}
