/*
 * Private suspend lambda that packs its three arguments into a Triple in the same order, keeping
 * nulls.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

private val tripleBuilder: suspend (String?, String?, Long?) -> Triple<String?, String?, Long?> = { workspaceId, itemId, comment -> Triple(workspaceId, itemId, comment) }
