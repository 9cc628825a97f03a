/*
 * Saves an article that the server has just created into local storage and returns the response's
 * success flag. The response article is mapped to the domain model and then to an entity, and that
 * entity is inserted. A tree row is then added after the workspace's highest position. Finally the
 * article's id, name and avatar are written through the storage setters.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.TreeArticleKnowledgeBaseEntity
import com.norrirel.core.network.models.knowledgebase.ArticleKnowledgeBaseResponse

internal suspend fun KnowledgeBaseManagerRepositoryImpl.createArticle(
    response: ArticleKnowledgeBaseResponse,
    workspaceId: Long
): Boolean {
    // A null maximum, as in a workspace with no tree rows, becomes 0, so the first article gets
    // position 1; a maximum of 4 gives position 5.
    val lastPosition =
        treeArticleKnowledgeBaseDataBaseRepository.getMaxPosition(workspaceId) ?: 0L

    val articleData = articleKnowledgeBaseMapper.mapResponseToDomain(response.article)

    val articleEntity = articleKnowledgeBaseMapper.mapDomainToEntity(workspaceId, articleData, false)
    articleKnowledgeBaseDataBaseRepository.insertArticle(articleEntity)

    val treeArticleKnowledgeBaseEntity = TreeArticleKnowledgeBaseEntity(
        id = articleEntity.id,
        position = lastPosition + 1,
        parent_id = articleEntity.parent_id,
        workspace_id = workspaceId
    )

    treeArticleKnowledgeBaseDataBaseRepository.insertTreeArticle(treeArticleKnowledgeBaseEntity)

    // Обновляем информацию о статье
    setStorageArticleId(articleData.id)
    // A null name is stored as an empty string.
    setStorageArticleName(articleData.name ?: "")
    setStorageArticleAvatar(articleData.avatar)

    // Only the response flag decides the result, so the inserts above run even when this returns
    // false; a null flag counts as false.
    return response.success == true
}
