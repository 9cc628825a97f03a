/*
 * Route names for the services graph and its single screen.
 */
package com.norrirel.core.common.navigation

object ServicesFeature {
    const val nestedRoute = "services_nested_route"
    const val servicesScreenRoute = "services_screen_route"
}
