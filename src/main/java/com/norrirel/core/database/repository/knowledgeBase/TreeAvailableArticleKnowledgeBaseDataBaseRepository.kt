/*
 * Follows the same pass-through shape as the tree-article repository, backed by
 * TreeAvailableArticleKnowledgeBaseDao. It has no private-tree read and only a workspace-wide
 * maximum position. Each method forwards its arguments in order and returns the DAO result
 * unchanged.
 */
package com.norrirel.core.database.repository.knowledgeBase

import com.norrirel.core.database.dao.knowledgeBase.TreeAvailableArticleKnowledgeBaseDao
import com.norrirel.core.database.models.knowledgeBase.TreeAvailableArticleKnowledgeBaseEntity
import javax.inject.Inject

class TreeAvailableArticleKnowledgeBaseDataBaseRepository @Inject constructor(
    private val treeArticlesDao: TreeAvailableArticleKnowledgeBaseDao
) {

    suspend fun saveArticles(
        workspaceId: Long,
        articles: List<TreeAvailableArticleKnowledgeBaseEntity>
    ) = treeArticlesDao.saveTreeArticles(
        workspaceId, articles
    )

    suspend fun insertTreeArticle(article: TreeAvailableArticleKnowledgeBaseEntity) =
        treeArticlesDao.insertTreeArticle(article)

    suspend fun insertTreeArticles(articles: List<TreeAvailableArticleKnowledgeBaseEntity>) =
        treeArticlesDao.insertTreeArticles(articles)

    suspend fun updateTreeArticle(article: TreeAvailableArticleKnowledgeBaseEntity) =
        treeArticlesDao.updateTreeArticle(article)

    /**
     * Not suspend, so it can be called without a coroutine; the DAO's return value passes through
     * untouched.
     */
    fun getTreeArticles(workspaceId: Long) = treeArticlesDao.getTreeArticles(workspaceId)

    suspend fun getMaxPosition(workspaceId: Long) =
        treeArticlesDao.getMaxPosition(workspaceId)


    /**
     * The two deletes share one signature, workspaceId then articleId, and differ only in which
     * DAO query they reach. Picking the wrong one still compiles.
     */
    suspend fun deleteTreeArticlesByParentArticleId(workspaceId: Long, articleId: Long) =
        treeArticlesDao.deleteTreeArticlesByParentArticleId(workspaceId, articleId)

    suspend fun deleteTreeArticlesByArticleId(workspaceId: Long, articleId: Long) =
        treeArticlesDao.deleteTreeArticlesByArticleId(workspaceId, articleId)
}
