/*
 * Signature routes for a task file; the screen pattern carries taskId, workspaceId, fileId and
 * fileName arguments.
 */
package com.norrirel.core.common.navigation

object SignaturesFileTaskManagerFeature {
    const val nestedRoute = "signatures_file_task_manager_nested_route"
    const val signaturesFileTaskManagerScreenRoute =
        "signatures_file_task_manager_screen_route/{taskId}/{workspaceId}/{fileId}/{fileName}"
}
