/*
 * Workspaces routes: a list screen and a manager screen whose pattern takes an id path argument.
 */
package com.norrirel.core.common.navigation

object WorkspacesFeature {
    const val nestedRoute = "workspaces_nested_route"
    const val workspacesScreenRoute = "workspaces_screen_route"
    const val workspaceManagerScreenRoute = "workspace_manager_screen_route/{id}"
}
