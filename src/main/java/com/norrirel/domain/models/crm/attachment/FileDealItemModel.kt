/*
 * Describes one file attached to a deal within a workspace, with its link, type, preview and
 * creation time.
 */
package com.norrirel.domain.models.crm.attachment

import com.norrirel.domain.models.ModelDomain

/**
 * No field has a default, so every argument must be passed, even when it is null.
 */
class FileDealItemModel(
    val id: Long?,
    val fileId: String?,
    val dealId: String?,
    val workspaceId: Long?,
    val link: String?,
    val createdAt: Long?,
    val mimeType: String?,
    val preview: String?,
    val name: String?,
    val service: String?,
) : ModelDomain()
