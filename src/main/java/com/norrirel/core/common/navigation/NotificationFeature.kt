/*
 * Route names for the notification graph and its single screen.
 */
package com.norrirel.core.common.navigation

object NotificationFeature {
    const val nestedRoute = "notification_nested_route"
    const val notificationScreenRoute = "notification_screen_route"
}
