/*
 * Route names for the first-start graph and its single screen.
 */
package com.norrirel.core.common.navigation

object OnFirstStartFeature {
    const val nestedRoute = "on_first_start_nested_route"
    const val onFirstStartScreenRoute = "on_first_start_route"
}
