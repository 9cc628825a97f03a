/*
 * Route names for the main graph and its main screen.
 */
package com.norrirel.core.common.navigation

object MainFeature {
    const val nestedRoute = "main_nested_route"
    const val mainScreenRoute = "main_screen_route"
}
