/*
 * Describes a deal file as returned in a response, together with the list of people who sign it.
 */
package com.norrirel.domain.models.crm.attachment

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.taskManager.attachment.SignResponseFileModel

/**
 * Unlike FileDealItemModel, id is a String here; signers defaults to an empty list but can still
 * be set to null.
 */
class FileDealResponseItemModel(
    val id: String?,
    val link: String?,
    val name: String?,
    val service: String?,
    val createdAt: Long?,
    val mimeType: String?,
    val preview: String?,
    val signers: List<SignResponseFileModel>? = emptyList(),
) : ModelDomain()
