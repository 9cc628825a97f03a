/*
 * Route names for the deal filter graph and its filter screen.
 */
package com.norrirel.core.common.navigation

object FilterDealFeature {
    const val nestedRoute = "filter_deal_nested_route"
    const val filterScreenRoute = "filter_deal_screen_route"
}
