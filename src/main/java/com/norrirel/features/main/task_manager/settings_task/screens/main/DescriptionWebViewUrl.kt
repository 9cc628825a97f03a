/*
 * Builds a task description web-view address from the storage app base URL chosen by isDev,
 * followed by the workspace and task ids.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.core.common.constants.Constants

internal class DescriptionWebViewUrl(
) {
    suspend operator fun invoke(taskId: Long?, workspaceId: Long?, isDev: Boolean): String {
        val baseUrl = Constants.getStorageAppUrl(isDev)

        return "$baseUrl/ws/$workspaceId/task/$taskId/description/web-view?token="
    }
}
