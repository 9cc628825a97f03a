package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.network.models.BaseResponse

/**
 * Local trash state and tree cleanup run only when response.success is true; the return value
 * reports the server result.
 */
internal suspend fun KnowledgeBaseManagerRepositoryImpl.moveToTrash(
    response: BaseResponse,
    workspaceId: Long,
    articleId: Long,
): Boolean {
    if (response.success != true) return false
    articleKnowledgeBaseDataBaseRepository.updateMoveToTrash(
        workspaceId = workspaceId,
        articleId = articleId,
        inTrash = true,
    )

    // The stored current document was trashed: switch storage to the workspace's default article
    if (articleId == getStorageDocumentId()) {
        val firstArticle = getDefaultArticleKnowledgeBase(workspaceId = workspaceId)

        // If there is no default article, storage keeps pointing at the trashed id.
        firstArticle?.let {
            setStorageArticleId(articleId = it.id)
            setStorageArticleName(name = it.name ?: "")
            setStorageArticleAvatar(avatar = it.avatar)
            setStorageDocumentIsFavorite(it.isCurrentUserBookmark)
        }
    }

    // The article is dropped from all three cached trees: favourites, available and main.
    treeFavArticleKnowledgeBaseDataBaseRepository.deleteTreeArticlesByArticleId(
        workspaceId = workspaceId,
        articleId = articleId
    )
    treeAvailableArticleKnowledgeBaseDataBaseRepository.deleteTreeArticlesByArticleId(
        workspaceId = workspaceId,
        articleId = articleId
    )
    treeArticleKnowledgeBaseDataBaseRepository.deleteTreeArticlesByArticleId(
        workspaceId = workspaceId,
        articleId = articleId
    )

    return response.success == true
}
