/*
 * Forwards knowledge-base article requests to the injected KnowledgeBaseManagerApi, each method
 * passing its arguments unchanged to the API method of the same name. Every forwarded call runs
 * inside safeApiCall inherited from BaseRepo, so each method's return type is inferred from what
 * safeApiCall yields for that call. Apart from the API reference, the class keeps no state between
 * calls, and its methods are suspend functions that must be called from a coroutine.
 */
package com.norrirel.core.network.dataproviders.knowledgebase

import com.norrirel.core.network.api.knowledgebase.KnowledgeBaseManagerApi
import com.norrirel.core.network.utils.BaseRepo

import javax.inject.Inject

import okhttp3.RequestBody

/**
 * Built by constructor injection, with the API instance as its only dependency.
 */
class KnowledgeBaseDataProviders @Inject constructor(
    private val apiService: KnowledgeBaseManagerApi
): BaseRepo() {
    /**
     * Both workspaceId and body are nullable here and are passed on without any check in this
     * class.
     */
    suspend fun createArticle(
        workspaceId: Long?,
        body: RequestBody?
    ) = safeApiCall {
        apiService.createArticle(workspaceId, body)
    }

    /**
     * Same pass-through as createArticle, with articleId added and also nullable.
     */
    suspend fun createChildrenArticle(
        workspaceId: Long?,
        articleId: Long?,
        body: RequestBody?
    ) = safeApiCall {
        apiService.createChildrenArticle(workspaceId, articleId, body)
    }

    suspend fun getArticles(
        workspaceId: Long
    ) = safeApiCall {
        apiService.getArticles(workspaceId)
    }

    suspend fun getChildrenArticles(
        workspaceId: Long,
        articleId: Long
    ) = safeApiCall {
        apiService.getChildrenArticles(workspaceId, articleId)
    }

    /**
     * limit and offset are forwarded untouched, so this class does no paging arithmetic or range
     * checks, and a null search is passed on as null.
     */
    suspend fun searchShortArticles(
        workspaceId: Long,
        limit: Int,
        offset: Int,
        search: String?
    ) = safeApiCall {
        apiService.searchShortArticles(workspaceId, limit, offset, search)
    }

    suspend fun moveToTrash(
        workspaceId: Long,
        articleId: Long
    ) = safeApiCall {
        apiService.moveToTrash(workspaceId, articleId)
    }

    /**
     * The caller builds body; this class neither reads nor validates its content.
     */
    suspend fun toggleFav(
        workspaceId: Long,
        articleId: Long,
        body: RequestBody?
    ) = safeApiCall {
        apiService.toggleFav(workspaceId, articleId, body)
    }

    suspend fun moveArticle(
        workspaceId: Long,
        articleId: Long,
        body: RequestBody?
    ) = safeApiCall {
        apiService.moveArticle(workspaceId, articleId, body)
    }

    suspend fun moveBookmark(
        workspaceId: Long,
        articleId: Long,
        body: RequestBody?
    ) = safeApiCall {
        apiService.moveBookmark(workspaceId, articleId, body)
    }

    suspend fun renameTitleArticle(
        workspaceId: Long,
        articleId: Long,
        body: RequestBody?
    ) = safeApiCall {
        apiService.renameTitleArticle(workspaceId, articleId, body)
    }

    suspend fun getDocumentKnowledgeBase(
        workspaceId: Long,
        articleId: Long
    ) = safeApiCall {
        apiService.getDocumentKnowledgeBase(workspaceId, articleId)
    }

    suspend fun uploadAvatarKnowledgeBase(
        workspaceId: Long,
        articleId: Long,
        body: RequestBody?
    ) = safeApiCall {
        apiService.uploadAvatarKnowledgeBase(workspaceId, articleId, body)
    }

    suspend fun uploadCoverKnowledgeBase(
        workspaceId: Long,
        articleId: Long,
        body: RequestBody?
    ) = safeApiCall {
        apiService.uploadCoverKnowledgeBase(workspaceId, articleId, body)
    }

    suspend fun deleteCoverKnowledgeBase(
        workspaceId: Long,
        articleId: Long
    ) = safeApiCall {
        apiService.deleteCoverKnowledgeBase(workspaceId, articleId)
    }

    /**
     * Unlike most neighbouring methods, articleId is nullable here and is forwarded without a
     * check.
     */
    suspend fun updateSharingDocument(
        workspaceId: Long,
        articleId: Long?,
        body: RequestBody?
    ) = safeApiCall {
        apiService.updateSharingDocument(workspaceId, articleId, body)
    }
}
