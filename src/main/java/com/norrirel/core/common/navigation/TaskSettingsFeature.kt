/*
 * Task settings routes; the screen pattern carries taskId and workspaceId arguments.
 */
package com.norrirel.core.common.navigation

object TaskSettingsFeature {
    const val nestedRoute = "settings_task_nested_route"
    const val taskSettingsScreenRoute = "settings_task_screen_route/{taskId}/{workspaceId}"
}
