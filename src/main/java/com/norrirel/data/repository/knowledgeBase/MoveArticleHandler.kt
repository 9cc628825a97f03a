/*
 * Applies a move that the server has confirmed to the locally cached article tree of one
 * workspace. It picks a position among the siblings under currentParentId: either the top slot or
 * the slot right after upperId. It calls the increase methods on those siblings, then writes the
 * tree row. Afterwards it syncs parent_id on the article record and recalculates the has-children
 * flags of both the new and the previous parent. A failed response leaves the database untouched.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.TreeArticleKnowledgeBaseEntity
import com.norrirel.core.network.models.BaseResponse

internal class MoveArticleHandler(
    private val upperId: Long?,
    private val currentParentId: Long?,
    private val repository: KnowledgeBaseManagerRepositoryImpl,
    private val workspaceId: Long,
    private val articleId: Long,
    private val previousParentId: Long?
) {
    suspend operator fun invoke(response: BaseResponse): Boolean {
        // A false or null success returns false before any database write.
        if (response.success != true) return response.success == true
        val treeArticleDataBaseRepository = repository.treeArticleKnowledgeBaseDataBaseRepository
        val positionChild: Long
        if (upperId == null) {
            // No upper sibling: place the article at the top and shift the others down
            val positionParent =
                if (currentParentId == null) treeArticleDataBaseRepository.getMinPositionParentIsNull(
                    workspaceId
                )
                else treeArticleDataBaseRepository.getMinPositionParentId(currentParentId, workspaceId)
            // With no siblings the minimum is null, so the article lands at position 0.
            val newParentPosition = (positionParent ?: 0L)
            // The threshold passed is one below the smallest sibling position. For example, a
            // minimum of 3 leads to increaseParentPosition(2, …), and the article takes position
            // 3.
            if (currentParentId == null) treeArticleDataBaseRepository.increaseParentIsNullPosition(
                newParentPosition - 1,
                workspaceId
            )
            else treeArticleDataBaseRepository.increaseParentPosition(
                newParentPosition - 1,
                currentParentId,
                workspaceId
            )
            positionChild = newParentPosition
        } else {
            // Place the article right after the upper sibling and shift the following ones
            val positionParent =
                if (currentParentId == null) treeArticleDataBaseRepository.getPositionParentIsNullArticle(
                    upperId,
                    workspaceId
                )
                else treeArticleDataBaseRepository.getPositionParentArticle(
                    upperId,
                    currentParentId,
                    workspaceId
                )
            // A null position for the upper sibling is treated as 0. For example, upper at 5 leads
            // to an increase with 5, and the article takes 6.
            val newParentPosition = positionParent ?: 0L
            if (currentParentId == null) treeArticleDataBaseRepository.increaseParentIsNullPosition(
                newParentPosition,
                workspaceId
            )
            else treeArticleDataBaseRepository.increaseParentPosition(
                newParentPosition,
                currentParentId,
                workspaceId
            )
            positionChild = newParentPosition + 1
        }

        val treeArticle = TreeArticleKnowledgeBaseEntity(
            id = articleId,
            position = positionChild,
            parent_id = currentParentId,
            workspace_id = workspaceId
        )
        // The tree row is written only after the sibling shift, so the shift call does not act on
        // the new position of this article.
        treeArticleDataBaseRepository.updateTreeArticle(treeArticle)

        val articleDataBaseRepository =
            repository.articleKnowledgeBaseDataBaseRepository

        // The article table holds its own parent_id, which must match the tree row written above.
        articleDataBaseRepository.updateParentId(workspaceId, articleId, currentParentId)

        if(currentParentId != null) articleDataBaseRepository.updateHasChildrenByArticleId(workspaceId, currentParentId, true)

        previousParentId?.let {
            // The count is read after updateParentId, so the moved article no longer counts toward
            // its old parent. A null count is treated as zero.
            val prevChildrenCount = articleDataBaseRepository.getCountChild(workspaceId, it)
            if((prevChildrenCount ?: 0) < 1){
                articleDataBaseRepository.updateHasChildrenByArticleId(workspaceId, it, false)
            }
        }

        // Always true at this point, because failures returned earlier.
        return response.success == true
    }
}
