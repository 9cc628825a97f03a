/*
 * Route names for the access-denied graph and its single screen.
 */
package com.norrirel.core.common.navigation

object AccessDeniedFeature {
    const val nestedRoute = "access_denied_nested_route"
    const val accessDeniedScreenRoute = "access_denied_screen_route"
}
