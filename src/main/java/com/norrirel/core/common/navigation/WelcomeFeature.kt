/*
 * Route names for the welcome graph and its single screen.
 */
package com.norrirel.core.common.navigation

object WelcomeFeature {
    const val nestedRoute = "welcome_nested_route"
    const val welcomeScreenRoute = "welcome_screen_route"
}
