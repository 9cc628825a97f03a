/*
 * Flattens a nested portfolio hierarchy from the network into a flat list of entities or of domain
 * models, and maps stored entities back to models. Each flattening walks the tree depth-first in
 * preorder and records each node's parent id. It also records a position counter that keeps rising
 * across the whole tree, so a parent always precedes its children and siblings keep their received
 * order. The two flattening paths share this walk and differ only in the output type.
 */
package com.norrirel.data.mapper.task.portfolio

import com.norrirel.core.database.models.task.hierarchy.PortfoliosHierarchyItemEntity
import com.norrirel.core.network.models.task.portfolio.HierarchyPortfolioItemResponse
import com.norrirel.domain.models.taskManager.portfolio.HierarchyPortfolioItemModel

class PortfolioHierarchyItemMapper {

    fun mapEntityToDomain(entity: PortfoliosHierarchyItemEntity): HierarchyPortfolioItemModel {
        return HierarchyPortfolioItemModel(
            id = entity.id,
            parentPortfolioId = entity.parentPortfolioId,
            type = entity.type,
            position = entity.position,
            workspaceId = entity.workspaceId
        )
    }

    /**
     * Example: for input [A with children [B], C] the result is A (parent null, position 0), B
     * (parent A's id, position 1), C (parent null, position 2). An empty input yields an empty
     * list.
     */
    fun mapResponseListToEntityList(entities: List<HierarchyPortfolioItemResponse>, workspaceId : Long): List<PortfoliosHierarchyItemEntity> {

        val result = mutableListOf<PortfoliosHierarchyItemEntity>()
        // Shared by every nested call of traverse, so positions are unique across all levels
        // instead of restarting for each parent.
        var position = 0L

        fun traverse(parentId: Long?, items: List<HierarchyPortfolioItemResponse>) {
            for (item in items) {
                result.add(
                    mapSingleResponseToEntity(
                        position++,
                        parentId,
                        item,
                        workspaceId
                    )
                )

                // Recursing right after adding the item places its descendants before its next
                // sibling; a null children list ends that branch.
                item.children?.let { traverse(item.id, it) }
            }
        }

        traverse(parentId = null, items = entities)

        return result
    }

    /**
     * The parent id comes from the traversal, not from the response, and a null type is replaced
     * by an empty string.
     */
    private fun mapSingleResponseToEntity(position: Long, parentId: Long?, entity: HierarchyPortfolioItemResponse, workspaceId: Long): PortfoliosHierarchyItemEntity {

        return PortfoliosHierarchyItemEntity(
            id = entity.id,
            parentPortfolioId = parentId,
            type = entity.type ?: "",
            position = position,
            workspaceId = workspaceId
        )
    }


    /**
     * Same preorder walk and position numbering as mapResponseListToEntityList, producing domain
     * models directly.
     */
    fun mapResponseListToDomainList(entities: List<HierarchyPortfolioItemResponse>, workspaceId : Long): List<HierarchyPortfolioItemModel> {

        val result = mutableListOf<HierarchyPortfolioItemModel>()
        var position = 0L

        fun traverse(parentId: Long?, items: List<HierarchyPortfolioItemResponse>) {
            for (item in items) {
                result.add(
                    mapSingleResponseToDomain(
                        position++,
                        parentId,
                        item,
                        workspaceId
                    )
                )

                item.children?.let { traverse(item.id, it) }
            }
        }

        traverse(parentId = null, items = entities)

        return result
    }

    /**
     * Mirrors mapSingleResponseToEntity field for field.
     */
    private fun mapSingleResponseToDomain(position: Long, parentId: Long?, entity: HierarchyPortfolioItemResponse, workspaceId: Long): HierarchyPortfolioItemModel {

        return HierarchyPortfolioItemModel(
            id = entity.id,
            parentPortfolioId = parentId,
            type = entity.type ?: "",
            position = position,
            workspaceId = workspaceId
        )
    }
}
