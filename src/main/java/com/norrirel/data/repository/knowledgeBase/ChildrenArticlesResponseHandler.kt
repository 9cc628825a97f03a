/*
 * Writes the child articles of one parent article into local storage and reports whether the
 * response succeeded. On success, an empty child list clears the parent's children flag.
 * Otherwise, the children are mapped to entities that are not in the trash, saved under the
 * parent, and given tree rows whose positions follow the response order.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.TreeArticleKnowledgeBaseEntity
import com.norrirel.core.network.models.knowledgebase.ChildrenArticlesKnowledgeBaseResponse

@Suppress("ComplexCondition")
internal suspend fun KnowledgeBaseManagerRepositoryImpl.handleChildrenArticles(
    response: ChildrenArticlesKnowledgeBaseResponse,
    workspaceId: Long,
    articleId: Long
): Boolean {
    if (response.success) {
        val model = childrenArticlesKnowledgeBaseMapper.mapResponseToDomain(response)

        // With no children, only the parent's flag changes, and no article or tree rows are
        // written.
        if (model.articles.isEmpty()) {
            articleKnowledgeBaseDataBaseRepository.updateHasChildrenByArticleId(
                workspaceId = workspaceId,
                articleId = articleId,
                hasChildren = false
            )
        } else {
            val articles = model.articles.map {
                articleKnowledgeBaseMapper.mapDomainToEntity(
                    workspaceId = workspaceId,
                    model = it,
                    inTrash = false
                )
            }
            articleKnowledgeBaseDataBaseRepository.saveChildrenArticles(
                workspaceId = workspaceId,
                articleId = articleId,
                articles = articles
            )
            // Создаем записи в TreeArticles только при загрузке дочерних статей
            val treeArticles = articles.mapIndexed { index, article ->
                TreeArticleKnowledgeBaseEntity(
                    id = article.id,
                    position = index.toLong(),
                    parent_id = article.parent_id,
                    workspace_id = workspaceId
                )
            }
            // Positions are list indexes, so three children arrive as positions 0, 1 and 2. Each
            // parent_id comes from the mapped entity rather than from articleId.
            treeArticleKnowledgeBaseDataBaseRepository.insertTreeArticles(
                articles = treeArticles
            )
        }
    }

    // On failure nothing is written, and false is returned.
    return response.success
}
