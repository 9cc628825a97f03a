/*
 * Applies a favorite toggle locally once the server reports success: adding inserts a
 * favorites-tree row after the upper sibling, removing deletes the article's tree rows, and both
 * then flip the database and stored flag.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.TreeFavArticleKnowledgeBaseEntity
import com.norrirel.core.network.models.BaseResponse

internal suspend fun KnowledgeBaseManagerRepositoryImpl.toggleFavorite(
    response: BaseResponse,
    isFav: Boolean,
    upperId: Long?,
    workspaceId: Long,
    articleId: Long,
    parentId: Long?,
): Boolean {
    if (response.success == true) {
        // isFav is the state before the toggle, so false means the article is being added.
        if (!isFav) {
            // Example: if upperId sits at position 3, increasePosition runs with 3 and the article
            // takes 4; with no upperId it runs with -1 and the article takes 0.
            val newPosition: Long = if (upperId == null) {
                treeFavArticleKnowledgeBaseDataBaseRepository.increasePosition(
                    position = -1,
                    workspaceId = workspaceId
                )
                (0).toLong()
            } else {
                // An upperId without a stored position falls back to 0, placing the article at 1.
                val position = treeFavArticleKnowledgeBaseDataBaseRepository.getPositionArticle(
                    articleId = upperId,
                    workspaceId = workspaceId,
                ) ?: 0L

                treeFavArticleKnowledgeBaseDataBaseRepository.increasePosition(
                    position = position,
                    workspaceId = workspaceId
                )
                (position + 1).toLong()
            }

            treeFavArticleKnowledgeBaseDataBaseRepository.insertTreeArticle(
                article =
                    TreeFavArticleKnowledgeBaseEntity(
                        id = articleId,
                        position = newPosition,
                        parent_id = parentId,
                        workspace_id = workspaceId,
                    )
            )
        } else {
            treeFavArticleKnowledgeBaseDataBaseRepository.deleteTreeArticlesByArticleId(
                workspaceId = workspaceId,
                articleId = articleId,
            )
        }

        // Setting !isFav keeps the database and stored flag in step with the tree change above.
        articleKnowledgeBaseDataBaseRepository.updateFav(
            workspaceId = workspaceId,
            articleId = articleId,
            isFav = !isFav
        )

        setStorageDocumentIsFavorite(isFav = !isFav)
    }

    return response.success == true
}
