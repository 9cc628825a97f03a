/*
 * Turns stored deal-tag rows into domain tag models, and tag ids back into stored rows. Reads go
 * through tagsByDealDataBaseRepository, drop rows whose tag is null and convert the rest with
 * TagItemMapper, either once as a list or as a Flow. Writes turn each tag id into an entity with
 * tagsByDealItemMapper and save them under the deal.
 */
package com.norrirel.data.repository.crm

import com.norrirel.data.mapper.base.tags.TagItemMapper
import com.norrirel.data.mapper.crm.tags.TagsByDealItemMapper
import com.norrirel.core.database.repository.crm.TagsByDealDataBaseRepository
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.repository.crm.TagDealManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class TagDealManagerRepositoryImpl @Inject constructor(
    val tagsByDealItemMapper : TagsByDealItemMapper,
    val tagsByDealDataBaseRepository: TagsByDealDataBaseRepository
) : TagDealManagerRepository {

    override suspend fun getTagsByDealId(dealId: String, workspaceId: Long): List<TagItemModel> {
        val data = tagsByDealDataBaseRepository.getTagsByDeal(dealId, workspaceId)

        val response =
            data.map {
                // A row with a null tag becomes null here and is removed by filterNotNull below,
                // so the result can be shorter than the stored rows.
                val item = it.tag?.let { TagItemMapper().mapEntityToDomain(it) }
                item
            }

        return response.filterNotNull()
    }

    override fun getFlowTagsByDealId(
        dealId: String,
        workspaceId: Long
    ): Flow<List<TagItemModel>> {
        // Every emission of the database Flow is mapped again, and mapNotNull drops rows whose tag
        // is null.
        return tagsByDealDataBaseRepository.getFlowTagsByDeal(dealId, workspaceId).map { data ->
            data.mapNotNull {
                it.tag?.let { TagItemMapper().mapEntityToDomain(it) }
            }
        }
    }

    override suspend fun setTagsByDealId(
        dealId: String,
        workspaceId: Long?,
        tags: List<Long>
    ): Boolean {
        // Each id becomes one entity that carries dealId and the nullable workspaceId, so tags [3,
        // 7] give two entities for the same deal.
        val mappedItems =
            tags?.map { tagsByDealItemMapper.mapToEntity(it, dealId, workspaceId) }

        tagsByDealDataBaseRepository.saveTagsByDeal(dealId = dealId, items = mappedItems)

        return true
    }

    /**
     * The class keeps no state of its own to clear, so this only returns true.
     */
    override fun clearStorage() = true


}
