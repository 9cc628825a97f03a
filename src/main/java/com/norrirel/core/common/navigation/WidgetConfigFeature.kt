/*
 * Widget configuration routes; both the config screen and the filter manager screen take an
 * appWidgetId path argument.
 */
package com.norrirel.core.common.navigation

object WidgetConfigFeature {
    const val nestedRoute = "widget_config_nested_route"
    const val widgetConfigScreenRoute = "widget_config_screen_route/{appWidgetId}"
    const val widgetFilterManagerScreenRoute = "widget_filter_manager_screen_route/{appWidgetId}"
}
