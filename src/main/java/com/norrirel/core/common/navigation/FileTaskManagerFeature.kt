/*
 * Task file manager routes; the screen pattern carries taskId, workspaceId and fileId.
 */
package com.norrirel.core.common.navigation

object FileTaskManagerFeature {
    const val nestedRoute = "file_task_manager_nested_route"
    const val fileTaskManagerScreenRoute = "file_task_manager_screen_route/{taskId}/{workspaceId}/{fileId}"
}
