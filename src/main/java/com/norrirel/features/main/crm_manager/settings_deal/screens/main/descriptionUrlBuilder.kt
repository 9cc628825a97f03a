/*
 * Builds the web-view URL for a deal's description from the storage base URL plus workspace,
 * funnel and deal IDs.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import com.norrirel.core.common.constants.Constants

/**
 * Null IDs appear in the path as the text "null"; isSelfHosted only picks the base URL.
 */
internal val descriptionUrlBuilder: suspend (String?, String?, Long?, Boolean) -> String =
    { dealId, funnelId, workspaceId, isSelfHosted ->
        "${Constants.getStorageAppUrl(isSelfHosted)}/ws/$workspaceId/funnels/$funnelId/deal/$dealId/description/web-view?token="
    }
