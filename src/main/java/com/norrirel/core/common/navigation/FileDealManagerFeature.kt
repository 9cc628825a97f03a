/*
 * Deal file manager routes; the screen pattern carries dealId, workspaceId and fileId.
 */
package com.norrirel.core.common.navigation

object FileDealManagerFeature {
    const val nestedRoute = "file_deal_manager_nested_route"
    const val fileDealManagerScreenRoute = "file_deal_manager_screen_route/{dealId}/{workspaceId}/{fileId}"
}
