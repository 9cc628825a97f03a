/*
 * Applies a bookmark move that the server has confirmed to the local bookmark tree. The bookmark
 * goes to position 0 or right after upperId, other bookmarks are shifted with increasePosition,
 * and the row is saved with the given parentId. The shift and the position lookup are scoped only
 * by workspace, not by parent.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.TreeFavArticleKnowledgeBaseEntity
import com.norrirel.core.network.models.BaseResponse

internal class MoveBookmarkHandler(
    private val upperId: Long?,
    private val repository: KnowledgeBaseManagerRepositoryImpl,
    private val workspaceId: Long,
    private val articleId: Long,
    private val parentId: Long?
) {
    suspend operator fun invoke(response: BaseResponse): Boolean {
        if (response.success != true) return false
        val treeArticleDataBaseRepository = repository.treeFavArticleKnowledgeBaseDataBaseRepository
        val positionChild: Long
        if (upperId == null) {
            // No upper sibling: shift all bookmarks down and place this one first
            treeArticleDataBaseRepository.increasePosition(-1, workspaceId)

            positionChild = 0
        } else {
            val positionParent = treeArticleDataBaseRepository.getPositionArticle(upperId, workspaceId)
            // A missing upper bookmark counts as position 0. For example, upper at 4 leads to a
            // shift from 4, and the bookmark takes 5.
            val newParentPosition = positionParent ?: 0L
            treeArticleDataBaseRepository.increasePosition(
                newParentPosition,
                workspaceId
            )
            positionChild = newParentPosition + 1
        }

        val treeArticle = TreeFavArticleKnowledgeBaseEntity(
            id = articleId,
            position = positionChild,
            parent_id = parentId,
            workspace_id = workspaceId
        )
        treeArticleDataBaseRepository.updateTreeArticle(treeArticle)

        // Always true here, since non-success returned at the top.
        return response.success == true
    }
}
