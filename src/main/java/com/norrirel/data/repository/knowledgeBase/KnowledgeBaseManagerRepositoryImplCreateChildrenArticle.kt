/*
 * Works like createArticle, but places the new article under a parent. The next position is
 * counted only among that parent's children in the workspace. The parent row is also marked as
 * having children before the new article is inserted. The article's id, name and avatar are then
 * written through the storage setters, and the response's success flag is returned.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.TreeArticleKnowledgeBaseEntity
import com.norrirel.core.network.models.knowledgebase.ArticleKnowledgeBaseResponse

internal suspend fun KnowledgeBaseManagerRepositoryImpl.createChildrenArticle(
    response: ArticleKnowledgeBaseResponse,
    articleId: Long?,
    workspaceId: Long
): Boolean {
    // The maximum is scoped to the parent and workspace; with no siblings the result is 0 and the
    // new child gets position 1, while a maximum of 2 gives 3.
    val lastPosition =
        treeArticleKnowledgeBaseDataBaseRepository.getMaxParentPosition(articleId, workspaceId) ?: 0L

    val articleData = articleKnowledgeBaseMapper.mapResponseToDomain(response.article)

    val articleEntity = articleKnowledgeBaseMapper.mapDomainToEntity(workspaceId, articleData, false)
    // The parent is flagged whatever the response flag says, and before the child row exists.
    articleKnowledgeBaseDataBaseRepository.updateHasChildrenByArticleId(
        workspaceId = workspaceId,
        articleId = articleId,
        hasChildren = true
    )

    articleKnowledgeBaseDataBaseRepository.insertArticle(articleEntity)

    // The tree row takes parent_id from the mapped entity, not from the articleId argument.
    val treeArticleKnowledgeBaseEntity = TreeArticleKnowledgeBaseEntity(
        id = articleEntity.id,
        position = lastPosition + 1,
        parent_id = articleEntity.parent_id,
        workspace_id = workspaceId
    )

    treeArticleKnowledgeBaseDataBaseRepository.insertTreeArticle(treeArticleKnowledgeBaseEntity)

    // Обновляем информацию о статье
    setStorageArticleId(articleData.id)
    setStorageArticleName(articleData.name ?: "")
    setStorageArticleAvatar(articleData.avatar)

    // A null success flag counts as false.
    return response.success == true
}
