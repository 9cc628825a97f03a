/*
 * A pass-through repository over TreeFavArticleKnowledgeBaseDao that holds no state. Every call
 * forwards its arguments in the same order and returns the DAO result unchanged. Unlike the
 * tree-article repository, its position methods take no parent id and are scoped by workspaceId
 * alone.
 */
package com.norrirel.core.database.repository.knowledgeBase

import com.norrirel.core.database.dao.knowledgeBase.TreeFavArticleKnowledgeBaseDao
import com.norrirel.core.database.models.knowledgeBase.TreeFavArticleKnowledgeBaseEntity
import javax.inject.Inject

class TreeFavArticleKnowledgeBaseDataBaseRepository @Inject constructor(
    private val treeArticlesDao: TreeFavArticleKnowledgeBaseDao
) {

    suspend fun saveArticles(
        workspaceId: Long,
        articles: List<TreeFavArticleKnowledgeBaseEntity>
    ) = treeArticlesDao.saveTreeArticles(
        workspaceId, articles
    )

    suspend fun insertTreeArticle(article: TreeFavArticleKnowledgeBaseEntity) =
        treeArticlesDao.insertTreeArticle(article)

    suspend fun insertTreeArticles(articles: List<TreeFavArticleKnowledgeBaseEntity>) =
        treeArticlesDao.insertTreeArticles(articles)

    suspend fun updateTreeArticle(article: TreeFavArticleKnowledgeBaseEntity) =
        treeArticlesDao.updateTreeArticle(article)

    fun getTreeArticles(workspaceId: Long) = treeArticlesDao.getTreeArticles(workspaceId)

    suspend fun getMaxPosition(workspaceId: Long) =
        treeArticlesDao.getMaxPosition(workspaceId)


    /**
     * articleId comes before workspaceId here, while the delete methods below take workspaceId
     * first.
     */
    suspend fun getPositionArticle(
        articleId: Long,
        workspaceId: Long
    ) = treeArticlesDao.getPositionArticle(
        articleId, workspaceId
    )

    /**
     * Takes a starting position and a workspace; the DAO query decides which rows move. Nothing
     * here pairs this shift with a later insert in one transaction.
     */
    suspend fun increasePosition(
        position: Long,
        workspaceId: Long,
    ) = treeArticlesDao.increasePosition(position, workspaceId)

    suspend fun deleteTreeArticlesByParentArticleId(workspaceId: Long, articleId: Long) =
        treeArticlesDao.deleteTreeArticlesByParentArticleId(workspaceId, articleId)

    suspend fun deleteTreeArticlesByArticleId(workspaceId: Long, articleId: Long) =
        treeArticlesDao.deleteTreeArticlesByArticleId(workspaceId, articleId)
}
