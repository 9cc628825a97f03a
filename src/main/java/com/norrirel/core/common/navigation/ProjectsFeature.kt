/*
 * Projects routes; the project manager screen pattern takes an id path argument.
 */
package com.norrirel.core.common.navigation

object ProjectsFeature {
    const val nestedRoute = "projects_nested_route"
    const val projectManagerScreenRoute = "project_manager_screen_route/{id}"
}
