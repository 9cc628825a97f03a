/*
 * Deal settings routes; the screen pattern carries dealId and workspaceId arguments.
 */
package com.norrirel.core.common.navigation

object DealSettingsFeature {
    const val nestedRoute = "settings_deal_nested_route"
    const val dealSettingsScreenRoute = "settings_deal_screen_route/{dealId}/{workspaceId}"
}
