/*
 * Route names for the profile graph: the profile screen plus account, about-app, decoration and
 * security screens, none of which takes path arguments.
 */
package com.norrirel.core.common.navigation

object ProfileFeature {
    const val nestedRoute = "profile_nested_route"
    const val profileScreenRoute = "profile_screen_route"
    const val accountScreenRoute = "account_screen_route"
    const val aboutAppScreenRoute = "about_app_screen_route"
    const val decorationScreenRoute = "decoration_screen_route"
    const val securityScreenRoute = "security_screen_route"
}
