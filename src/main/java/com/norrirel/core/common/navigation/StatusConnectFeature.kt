/*
 * Route names for the connection-status graph and its single screen.
 */
package com.norrirel.core.common.navigation

object StatusConnectFeature {
    const val nestedRoute = "status_connect_nested_route"
    const val statusConnectScreenRoute = "status_connect_screen_route"
}
