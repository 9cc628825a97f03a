/*
 * Forwards tree-row operations to TreeArticleKnowledgeBaseDao, and holds no state. Each method
 * passes its arguments through in the same order and returns the DAO's result unchanged. Position
 * reads and position shifts are separate calls, and nothing here joins them into one transaction.
 * A caller that reads a position and then inserts or shifts rows must order those calls itself.
 */
package com.norrirel.core.database.repository.knowledgeBase

import com.norrirel.core.database.dao.knowledgeBase.TreeArticleKnowledgeBaseDao
import com.norrirel.core.database.models.knowledgeBase.TreeArticleKnowledgeBaseEntity
import javax.inject.Inject

class TreeArticleKnowledgeBaseDataBaseRepository @Inject constructor(
    private val treeArticlesDao: TreeArticleKnowledgeBaseDao
) {

    /**
     * The public name saveArticles maps to the DAO's saveTreeArticles.
     */
    suspend fun saveArticles(
        workspaceId: Long,
        articles: List<TreeArticleKnowledgeBaseEntity>
    ) = treeArticlesDao.saveTreeArticles(
        workspaceId, articles
    )

    suspend fun insertTreeArticle(article: TreeArticleKnowledgeBaseEntity) =
        treeArticlesDao.insertTreeArticle(article)

    suspend fun insertTreeArticles(articles: List<TreeArticleKnowledgeBaseEntity>) =
        treeArticlesDao.insertTreeArticles(articles)

    suspend fun updateTreeArticle(article: TreeArticleKnowledgeBaseEntity) =
        treeArticlesDao.updateTreeArticle(article)

    fun getTreeArticles(workspaceId: Long) = treeArticlesDao.getTreeArticles(workspaceId)

    fun getPrivateArticles(
        articleId: Long,
        workspaceId: Long
    ) = treeArticlesDao.getPrivateTreeArticles(
        articleId, workspaceId
    )

    suspend fun getMaxPosition(workspaceId: Long) =
        treeArticlesDao.getMaxPosition(workspaceId)

    /**
     * articleId is nullable here, unlike in the sibling position lookups, and null reaches the DAO
     * unchanged.
     */
    suspend fun getMaxParentPosition(
        articleId: Long?,
        workspaceId: Long
    ) = treeArticlesDao.getMaxParentPosition(
        articleId, workspaceId
    )

    suspend fun getPositionParentIsNullArticle(
        articleId: Long,
        workspaceId: Long
    ) = treeArticlesDao.getPositionParentIsNullArticle(
        articleId, workspaceId
    )

    /**
     * The argument order is articleId, parentId, workspaceId; all three are Long, so a mix-up
     * still compiles.
     */
    suspend fun getPositionParentArticle(
        articleId: Long,
        parentId: Long,
        workspaceId: Long
    ) = treeArticlesDao.getPositionParentArticle(
        articleId, parentId, workspaceId
    )

    suspend fun getMinPositionParentIsNull(
        workspaceId: Long
    ) = treeArticlesDao.getMinPositionParentIsNull(
        workspaceId
    )

    suspend fun getMinPositionParentId(
        articleId: Long,
        workspaceId: Long
    ) = treeArticlesDao.getMinPositionParentId(
        articleId, workspaceId
    )

    /**
     * Only a position and a scope go in; the DAO query decides which rows shift and by how much.
     */
    suspend fun increaseParentIsNullPosition(
        position: Long, workspaceId: Long
    ) = treeArticlesDao.increaseParentIsNullPosition(position, workspaceId)

    suspend fun increaseParentPosition(
        position: Long, parentId: Long, workspaceId: Long
    ) = treeArticlesDao.increaseParentPosition(position, parentId, workspaceId)


    suspend fun deleteTreeArticlesByParentArticleId(workspaceId: Long, articleId: Long) =
        treeArticlesDao.deleteTreeArticlesByParentArticleId(workspaceId, articleId)

    suspend fun deleteTreeArticlesByArticleId(workspaceId: Long, articleId: Long) =
        treeArticlesDao.deleteTreeArticlesByArticleId(workspaceId, articleId)
}
