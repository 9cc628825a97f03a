/*
 * Binds one file to an open callback, giving a no-argument click action.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.files

import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel

/**
 * Passes [item] to the open file listener.
 */
internal class OpenFileAction(
  private val openFileListener: (FileTaskItemModel) -> Unit,
  private val item: FileTaskItemModel,
) : () -> Unit {
  override fun invoke() {
    // Each call forwards the same stored item.
    openFileListener(item)
  }
}
