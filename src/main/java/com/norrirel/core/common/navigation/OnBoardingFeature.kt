/*
 * Route names for the onboarding graph and its single screen.
 */
package com.norrirel.core.common.navigation

object OnBoardingFeature {
    const val nestedRoute = "on_boarding_nested_route"
    const val onBoardingScreenRoute = "on_boarding_screen_route"
}
