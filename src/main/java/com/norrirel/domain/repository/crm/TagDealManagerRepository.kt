/*
 * Declares per-deal tag storage. The setter takes raw Long tag ids and a nullable workspaceId,
 * while both reads need a workspace and return TagItemModel lists.
 */
package com.norrirel.domain.repository.crm

import com.norrirel.domain.models.base.tags.TagItemModel
import kotlinx.coroutines.flow.Flow

interface TagDealManagerRepository {
    suspend fun setTagsByDealId(dealId: String, workspaceId: Long?, tags: List<Long>): Boolean
    suspend fun getTagsByDealId(dealId: String, workspaceId: Long): List<TagItemModel>
    fun getFlowTagsByDealId(dealId: String, workspaceId: Long): Flow<List<TagItemModel>>
    fun clearStorage(): Boolean
}
