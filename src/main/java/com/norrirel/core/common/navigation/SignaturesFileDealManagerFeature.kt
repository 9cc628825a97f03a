/*
 * Signature routes for a deal file; the screen pattern carries dealId, workspaceId, fileId and
 * fileName arguments.
 */
package com.norrirel.core.common.navigation

object SignaturesFileDealManagerFeature {
    const val nestedRoute = "signatures_file_deal_manager_nested_route"
    const val signaturesFileDealManagerScreenRoute =
        "signatures_file_deal_manager_screen_route/{dealId}/{workspaceId}/{fileId}/{fileName}"
}
