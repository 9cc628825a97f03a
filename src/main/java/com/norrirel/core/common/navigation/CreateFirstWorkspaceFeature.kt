/*
 * Route names for the first-workspace creation graph and its only screen.
 */
package com.norrirel.core.common.navigation

object CreateFirstWorkspaceFeature {
    const val nestedRoute = "create_first_workspace_nested_route"
    const val createFirstWorkspaceScreenRoute = "create_first_workspace_screen_route"
}
