/*
 * Route names for the global search graph and its single screen.
 */
package com.norrirel.core.common.navigation

object GlobalSearchFeature {
    const val nestedRoute = "global_search_nested_route"
    const val globalSearchScreenRoute = "global_search_screen_route"
}
