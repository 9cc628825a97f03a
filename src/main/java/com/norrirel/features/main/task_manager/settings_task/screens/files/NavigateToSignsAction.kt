package com.norrirel.features.main.task_manager.settings_task.screens.files

import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel

/**
 * Navigates to the signs of [item]; does nothing when the file has no id.
 */
internal class NavigateToSignsAction(
  private val item: FileTaskItemModel,
  private val navigateToSignsListener: (String, String) -> Unit,
) : () -> Unit {
  override fun invoke() {
    // A missing name is passed as an empty string, so navigation still happens.
    item.fileId?.let { navigateToSignsListener(it, item.name.orEmpty()) }
  }
}
