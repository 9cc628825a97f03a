/*
 * Packs a nullable deal id and workspace id, unchanged, into one Pair.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

class DealStatusPair {
    suspend operator fun invoke(dealId: String?, workspaceId: Long?): Pair<String?, Long?> {
        return Pair(dealId, workspaceId)
    }
}
