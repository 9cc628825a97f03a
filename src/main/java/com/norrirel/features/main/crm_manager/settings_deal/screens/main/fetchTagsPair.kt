/*
 * Private suspend lambda returning its two arguments unchanged as a Pair, in order.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

private val fetchTagsPair: suspend (String?, Long?) -> Pair<String?, Long?> = { workspaceId, filterId -> workspaceId to filterId }
