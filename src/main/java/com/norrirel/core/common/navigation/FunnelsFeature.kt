/*
 * Funnels routes; the funnel manager screen pattern takes an id path argument.
 */
package com.norrirel.core.common.navigation

object FunnelsFeature {
    const val nestedRoute = "funnels_nested_route"
    const val funnelManagerScreenRoute = "funnel_manager_screen_route/{id}"
}
