/*
 * Private suspend lambda that pairs an attached-file list with a signed-file list, in that order,
 * without filtering them. A null list passes through as null.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.models.crm.attachment.SignFileDealAdvancedModel

private val fetchFilesByDealIdListsPair: suspend (List<FileDealItemModel>?, List<SignFileDealAdvancedModel>?) -> Pair<List<FileDealItemModel>?, List<SignFileDealAdvancedModel>?> = { attached, signed -> attached to signed }
