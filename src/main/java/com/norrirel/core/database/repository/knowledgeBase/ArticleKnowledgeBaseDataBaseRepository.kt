/*
 * Wraps ArticleKnowledgeBaseDao so callers reach article rows through one injected object. Every
 * method forwards its arguments to the matching DAO call unchanged and in the same order, and
 * returns that call's result as is. The class adds no caching, checks or state of its own. Because
 * each body is an expression, each return type is inferred from the DAO, so changing a DAO
 * signature also changes this class's API.
 */
package com.norrirel.core.database.repository.knowledgeBase

import com.norrirel.core.database.dao.knowledgeBase.ArticleKnowledgeBaseDao
import com.norrirel.core.database.models.knowledgeBase.ArticleKnowledgeBaseEntity
import javax.inject.Inject

/**
 * Built by the javax.inject injector with the DAO as its only dependency; the class holds no other
 * field.
 */
class ArticleKnowledgeBaseDataBaseRepository @Inject constructor(
    private val articlesDao: ArticleKnowledgeBaseDao
) {

    /**
     * Not a suspend function, so it can be called without a coroutine; whatever the DAO returns is
     * handed back unchanged.
     */
    fun getArchiveArticles(workspaceId: Long) =
        articlesDao.getArchiveArticlesByWorkspaceId(workspaceId)

    suspend fun saveArticles(
        workspaceId: Long,
        articles: List<ArticleKnowledgeBaseEntity>
    ) = articlesDao.saveArticles(
        workspaceId, articles
    )

    suspend fun saveChildrenArticles(
        workspaceId: Long,
        articleId: Long,
        articles: List<ArticleKnowledgeBaseEntity>
    ) = articlesDao.saveChildrenArticles(
        workspaceId, articleId, articles
    )

    suspend fun getParentIdByArticle(
        workspaceId: Long,
        articleId: Long
    ) = articlesDao.getParentIdByArticle(
        workspaceId, articleId
    )

    /**
     * parentId may be null and is passed on as is; this class does not interpret it.
     */
    suspend fun getCountChild(workspaceId: Long, parentId: Long?) = articlesDao.getCountChild(workspaceId, parentId)

    suspend fun updateTitleArticle(articleId: Long, name: String) =
        articlesDao.updateTitleArticle(articleId, name)

    suspend fun updateMoveToTrash(workspaceId: Long, articleId: Long, inTrash: Boolean) =
        articlesDao.updateMoveToTrash(workspaceId, articleId, inTrash)

    suspend fun updateParentId(
        workspaceId: Long,
        articleId: Long,
        parentId: Long?
    ) = articlesDao.updateParentId(
        workspaceId, articleId, parentId
    )

    suspend fun updateAvatarArticle(workspaceId: Long, articleId: Long, avatar: String) =
        articlesDao.updateAvatarArticle(workspaceId, articleId, avatar)

    suspend fun updateCoverArticle(workspaceId: Long, articleId: Long, cover: String) =
        articlesDao.updateCoverArticle(workspaceId, articleId, cover)

    suspend fun updateFav(workspaceId: Long, articleId: Long, isFav: Boolean) = articlesDao.updateFav(workspaceId, articleId, isFav)

    suspend fun updateHasChildrenByArticleId(workspaceId: Long, articleId: Long?, hasChildren: Boolean) =
        articlesDao.updateHasChildrenByArticleId(workspaceId, articleId, hasChildren)

    suspend fun getDefaultArticleKnowledgeBase(workspaceId: Long) =
        articlesDao.getDefaultArticleKnowledgeBase(workspaceId)

    /**
     * Takes articleId before workspaceId, the reverse of most methods here. Swapping the two Long
     * arguments would still compile but query the wrong row.
     */
    suspend fun getLocalArticleKnowledgeBase(articleId: Long, workspaceId: Long) =
        articlesDao.getLocalArticleKnowledgeBase(articleId, workspaceId)

    fun getFlowDocumentKnowledgeBase(articleId: Long, workspaceId: Long) =
        articlesDao.getFlowDocumentKnowledgeBase(articleId, workspaceId)

    suspend fun insertArticle(article: ArticleKnowledgeBaseEntity) =
        articlesDao.insertArticle(article)

    suspend fun insertArticles(items: List<ArticleKnowledgeBaseEntity>) =
        articlesDao.insertArticles(items)

    suspend fun deleteArticle(articleId: Long) =
        articlesDao.deleteArticle(articleId)

    /**
     * Takes no workspaceId and is not suspend, so it can be called outside a coroutine.
     */
    fun deleteAllArticles() = articlesDao.deleteAllArticles()

}
