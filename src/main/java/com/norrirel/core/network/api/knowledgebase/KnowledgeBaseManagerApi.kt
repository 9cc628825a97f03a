/*
 * Declares the Retrofit endpoints for a workspace's knowledge base articles. They cover create,
 * list, read, rename, content and sharing updates, child articles, moving, bookmarks, trash and
 * restore, delete, avatar and cover images, and search. Article ids are Long here, while the CRM
 * APIs use String ids. Most bodies are caller-built RequestBody values. Retrofit throws
 * IllegalArgumentException for a null path value or a null @Body, so the nullable parameters still
 * need real values.
 */
package com.norrirel.core.network.api.knowledgebase

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.core.network.models.base.avatars.CoverResponse
import com.norrirel.core.network.models.knowledgebase.ArticleKnowledgeBaseResponse
import com.norrirel.core.network.models.knowledgebase.ArticlesKnowledgeBaseResponse
import com.norrirel.core.network.models.knowledgebase.ArticlesSearchResponse
import com.norrirel.core.network.models.knowledgebase.ChangeSharingArticleResponse
import com.norrirel.core.network.models.knowledgebase.ChildrenArticlesKnowledgeBaseResponse
import com.norrirel.core.network.models.knowledgebase.DocKnowledgeBaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface KnowledgeBaseManagerApi {

    @POST("mobile/v2/ws/{workspaceId}/kb/articles")
    suspend fun createArticle(@Path("workspaceId") workspaceId: Long?, @Body body: RequestBody?): Response<ArticleKnowledgeBaseResponse>

    @GET("mobile/v2/ws/{workspaceId}/kb/articles")
    suspend fun getArticles(@Path("workspaceId") workspaceId: Long?): Response<ArticlesKnowledgeBaseResponse>

    /**
     * Returns the full document type, while getArticles at the collection path returns the list
     * type.
     */
    @GET("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}")
    suspend fun getDocumentKnowledgeBase(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?) : Response<DocKnowledgeBaseResponse>

    /**
     * The PUT sends whatever the caller's body holds and returns only BaseResponse, so the new
     * title is not echoed back.
     */
    @PUT("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}")
    suspend fun renameTitleArticle(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?, @Body body: RequestBody?) : Response<BaseResponse>

    /**
     * Content goes to its own /content subpath as a POST with a non-null body, separate from the
     * PUT on the article itself.
     */
    @POST("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}/content")
    suspend fun updateContentDocument(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?, @Body body: RequestBody) : Response<BaseResponse>

    @PUT("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}/sharing")
    suspend fun updateSharingDocument(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?, @Body body: RequestBody?) : Response<ChangeSharingArticleResponse>

    /**
     * GET and POST share the /children path: this one lists children, and createChildrenArticle
     * creates one under articleId and returns it in the same type as createArticle.
     */
    @GET("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}/children")
    suspend fun getChildrenArticles(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?) : Response<ChildrenArticlesKnowledgeBaseResponse>

    @POST("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}/children")
    suspend fun createChildrenArticle(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?, @Body body: RequestBody?): Response<ArticleKnowledgeBaseResponse>

    /**
     * moveArticle and moveBookmark differ only in the /bookmark segment of the path; where to move
     * is defined by the body.
     */
    @POST("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}/move")
    suspend fun moveArticle(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?, @Body body: RequestBody?) : Response<BaseResponse>

    @POST("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}/bookmark/move")
    suspend fun moveBookmark(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?, @Body body: RequestBody?) : Response<BaseResponse>

    /**
     * Posts to the bookmark path whose /move subpath moveBookmark uses, with a caller-built body.
     */
    @POST("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}/bookmark")
    suspend fun toggleFav(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?,  @Body body: RequestBody?) : Response<BaseResponse>

    /**
     * There is no body parameter, so Retrofit sends an empty body for this POST.
     */
    @POST("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}/restore")
    suspend fun restoreFromTrash(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?)  : Response<BaseResponse>

    /**
     * Two DELETEs differ only by path: this one targets the article itself, and moveToTrash
     * targets its /trash subpath, which restoreFromTrash undoes with a POST.
     */
    @DELETE("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}")
    suspend fun deleteArticle(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?)  : Response<BaseResponse>

    @DELETE("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}/trash")
    suspend fun moveToTrash(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?)  : Response<BaseResponse>

    @DELETE("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}/cover")
    suspend fun deleteCoverKnowledgeBase(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?): Response<BaseResponse>

    /**
     * Avatar and cover uploads take a caller-built body and return typed avatar or cover
     * responses; deleteCoverKnowledgeBase has no avatar counterpart here.
     */
    @POST("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}/avatar")
    suspend fun uploadAvatarKnowledgeBase(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?, @Body body: RequestBody?): Response<AvatarResponse>

    @POST("mobile/v2/ws/{workspaceId}/kb/articles/{articleId}/cover")
    suspend fun uploadCoverKnowledgeBase(@Path("workspaceId") workspaceId: Long?, @Path("articleId") articleId: Long?, @Body body: RequestBody?): Response<CoverResponse>

    /**
     * Uses a separate search/kb path and offset paging. limit and offset are non-null Ints and
     * always sent, while a null search is dropped from the query. For example, limit 20 with
     * offset 40 skips the first two pages of 20.
     */
    @GET("mobile/v2/ws/{workspaceId}/search/kb")
    suspend fun searchShortArticles(
        @Path("workspaceId") workspaceId: Long?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?
    ): Response<ArticlesSearchResponse>

}
