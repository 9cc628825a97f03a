/*
 * Private suspend lambda returning its two arguments unchanged as a Pair, in order.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

private val fetchDealDetailedPair: suspend (String?, Long?) -> Pair<String?, Long?> = { dealId, workspaceId -> dealId to workspaceId }
