/*
 * Keeps the knowledge-base editor's state in three places and coordinates them. The currently open
 * document, its name, avatar and flags, and which tree nodes are expanded live in
 * knowledgeBaseDataStore. Cached articles and their trees live in the database repositories.
 * Server changes go through knowledgeBaseDataProviders, whose BaseResult is passed to mapperResult
 * with a handler that receives the response together with the ids of the call. A few older
 * operations call api directly inside a cold flow and emit DeprecatedBaseResult instead. Request
 * bodies are built as JSON strings with org.json and sent as application/json.
 */
package com.norrirel.data.repository.knowledgeBase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.GsonBuilder
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.repository.knowledgeBase.ArticleKnowledgeBaseDataBaseRepository
import com.norrirel.core.database.repository.knowledgeBase.TreeArticleKnowledgeBaseDataBaseRepository
import com.norrirel.core.database.repository.knowledgeBase.TreeAvailableArticleKnowledgeBaseDataBaseRepository
import com.norrirel.core.database.repository.knowledgeBase.TreeFavArticleKnowledgeBaseDataBaseRepository
import com.norrirel.core.network.api.knowledgebase.KnowledgeBaseManagerApi
import com.norrirel.core.network.dataproviders.knowledgebase.KnowledgeBaseDataProviders
import com.norrirel.core.storage.dataStore.KnowledgeBaseDataStore
import com.norrirel.data.mapper.knowledgeBase.ArticleKnowledgeBaseMapper
import com.norrirel.data.mapper.knowledgeBase.ArticlesKnowledgeBaseMapper
import com.norrirel.data.mapper.knowledgeBase.ChildrenArticlesKnowledgeBaseMapper
import com.norrirel.data.mapper.knowledgeBase.TreeArticleKnowledgeBaseMapper
import com.norrirel.data.paging.ArticlesPagingSource
import com.norrirel.data.utils.convertAvatarFormatRequestBody
import com.norrirel.data.utils.convertCoverFormatRequestBody
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.CoverSaveParamsObjectModel
import com.norrirel.domain.models.knowledgeBase.ArticleKnowledgeBaseItemModel
import com.norrirel.domain.models.knowledgeBase.ArticleShortItemModel
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Singleton with no mutable fields of its own; every read and write goes to an injected
 * collaborator. Handler objects such as MoveArticleHandler are created fresh for each call and
 * receive this instance along with that call's ids.
 */
@Singleton
class KnowledgeBaseManagerRepositoryImpl @Inject constructor(
    val api: KnowledgeBaseManagerApi,
    val knowledgeBaseDataProviders: KnowledgeBaseDataProviders,
    val articlesKnowledgeBaseMapper: ArticlesKnowledgeBaseMapper,
    val childrenArticlesKnowledgeBaseMapper: ChildrenArticlesKnowledgeBaseMapper,
    val articleKnowledgeBaseMapper: ArticleKnowledgeBaseMapper,
    val treeArticleKnowledgeBaseMapper: TreeArticleKnowledgeBaseMapper,
    val articleKnowledgeBaseDataBaseRepository: ArticleKnowledgeBaseDataBaseRepository,
    val treeArticleKnowledgeBaseDataBaseRepository: TreeArticleKnowledgeBaseDataBaseRepository,
    val treeFavArticleKnowledgeBaseDataBaseRepository: TreeFavArticleKnowledgeBaseDataBaseRepository,
    val treeAvailableArticleKnowledgeBaseDataBaseRepository: TreeAvailableArticleKnowledgeBaseDataBaseRepository,
    val knowledgeBaseDataStore: KnowledgeBaseDataStore,
    val transactionDataProvider: TransactionDataProvider,
): KnowledgeBaseManagerRepository {

    /**
     * Like every other storage setter here, this always returns true; the Boolean does not report
     * whether the write took effect.
     */
    override suspend fun setStorageArticleId(articleId: Long): Boolean {
        knowledgeBaseDataStore.setDocumentId(articleId)
        return true
    }

    override suspend fun setStorageArticleName(name: String): Boolean {
        knowledgeBaseDataStore.setDocumentName(name)
        return true
    }

    /**
     * DataStore holds only a string, so the avatar is stored as Gson JSON and a null avatar
     * becomes an empty string. getFlowStorageDocumentAvatar turns the string back into a model.
     */
    override suspend fun setStorageArticleAvatar(avatar: AvatarObjectBaseModel?): Boolean {
        val gson = GsonBuilder()
            .create()
        knowledgeBaseDataStore.setDocumentAvatar(avatar?.let { gson.toJson(it) } ?: "")
        return true
    }

    override fun getFlowStorageDocumentName(): Flow<String> {
        return knowledgeBaseDataStore.getFlowDocumentName()
    }

    /**
     * Parses each emitted string into an AvatarObjectBaseModel using a new Gson instance per
     * emission. A null upstream value maps to null rather than throwing.
     */
    override fun getFlowStorageDocumentAvatar(): Flow<AvatarObjectBaseModel?> {
        return knowledgeBaseDataStore.getFlowDocumentAvatar().map { avatar ->
            val gson = GsonBuilder()
                .create()
            if(avatar != null) gson.fromJson(avatar, AvatarObjectBaseModel::class.java) else null
        }
    }

    /**
     * One-shot suspend read, unlike the flow getters that re-emit whenever the value changes.
     */
    override suspend fun getStorageDocumentIsFavorite(): Boolean {
        return knowledgeBaseDataStore.getDocumentIsFavorite()
    }

    override suspend fun setStorageDocumentIsFavorite(isFav: Boolean): Boolean {
        knowledgeBaseDataStore.setDocumentIsFavorite(isFav)
        return true
    }

    override suspend fun getStorageDocumentIsPublicShareLink(): Boolean {
        return knowledgeBaseDataStore.getDocumentIsPublicShareLink()
    }

    override fun getFlowStorageDocumentIsPublicShareLink(): Flow<Boolean> {
        return knowledgeBaseDataStore.getFlowDocumentIsPublicShareLink()
    }

    /**
     * A null list is stored as an empty list, so collectors of getFlowDocumentExpandedList never
     * see null. The private, available and favorite sections below each follow the same pattern,
     * with a Boolean expanded flag plus a list of expanded ids.
     */
    override suspend fun setDocumentExpandedList(expandedList: List<Long>?): Boolean {
        knowledgeBaseDataStore.setDocumentExpandedList(expandedList.orEmpty())
        return true
    }

    override fun getFlowDocumentExpandedList(): Flow<List<Long>> {
        return knowledgeBaseDataStore.getFlowDocumentExpandedList()
    }

    /**
     * Flag for the private section as a whole; the ids of its expanded nodes are kept separately
     * by setDocumentExpandedPrivateList.
     */
    override suspend fun setIsExpandedPrivate(isExpanded: Boolean): Boolean {
        knowledgeBaseDataStore.setIsExpandedPrivate(isExpanded)
        return true
    }

    override fun getFlowIsExpandedPrivate(): Flow<Boolean> {
        return knowledgeBaseDataStore.getFlowIsExpandedPrivate()
    }

    override suspend fun setDocumentExpandedPrivateList(expandedList: List<Long>?): Boolean {
        knowledgeBaseDataStore.setDocumentExpandedPrivateList(expandedList.orEmpty())
        return true
    }

    override fun getFlowDocumentExpandedPrivateList(): Flow<List<Long>> {
        return knowledgeBaseDataStore.getFlowDocumentExpandedPrivateList()
    }

    /**
     * Flag for the available section, paired with setDocumentExpandedAvailableList.
     */
    override suspend fun setIsExpandedAvailable(isExpanded: Boolean): Boolean {
        knowledgeBaseDataStore.setIsExpandedAvailable(isExpanded)
        return true
    }

    override fun getFlowIsExpandedAvailable(): Flow<Boolean> {
        return knowledgeBaseDataStore.getFlowIsExpandedAvailable()
    }

    override suspend fun setDocumentExpandedAvailableList(expandedList: List<Long>?): Boolean {
        knowledgeBaseDataStore.setDocumentExpandedAvailableList(expandedList.orEmpty())
        return true
    }

    override fun getFlowDocumentExpandedAvailableList(): Flow<List<Long>> {
        return knowledgeBaseDataStore.getFlowDocumentExpandedAvailableList()
    }

    /**
     * Flag for the favorite section, paired with setDocumentExpandedFavoriteList.
     */
    override suspend fun setIsExpandedFavorite(isExpanded: Boolean): Boolean {
        knowledgeBaseDataStore.setIsExpandedFavorite(isExpanded)
        return true
    }

    override fun getFlowIsExpandedFavorite(): Flow<Boolean> {
        return knowledgeBaseDataStore.getFlowIsExpandedFavorite()
    }

    override suspend fun setDocumentExpandedFavoriteList(expandedList: List<Long>?): Boolean {
        knowledgeBaseDataStore.setDocumentExpandedFavoriteList(expandedList.orEmpty())
        return true
    }

    override fun getFlowDocumentExpandedFavoriteList(): Flow<List<Long>> {
        return knowledgeBaseDataStore.getFlowDocumentExpandedFavoriteList()
    }

    /**
     * Reads the stored document id once; getFlowStorageDocumentId offers the same value as a
     * stream.
     */
    override suspend fun getStorageDocumentId(): Long {
        return knowledgeBaseDataStore.getDocumentId()
    }

    override fun getFlowStorageDocumentId(): Flow<Long> {
        return knowledgeBaseDataStore.getFlowDocumentId()
    }

    override fun getFlowDocumentPublicShareKeyLink(): Flow<String> {
        return knowledgeBaseDataStore.getFlowDocumentPublicShareKeyLink()
    }

    /**
     * Wipes the data store through clearDataStore and always returns true. Afterwards the getters
     * above return the data store's defaults.
     */
    override suspend fun clearStorage(): Boolean {
        knowledgeBaseDataStore.clearDataStore()
        return true
    }

    /**
     * Each collection builds a Pager that asks ArticlesPagingSource for pages of 20. With
     * PagingConfig's default initial load size of three pages, the first request covers 60 items.
     * The factory lambda returns a new source on every call, because Paging needs a fresh
     * PagingSource after each invalidation.
     */
    override fun getPagingDocuments(search: String, workspaceId: Long): Flow<PagingData<ArticleShortItemModel>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = true,
        ),
        pagingSourceFactory = {
            ArticlesPagingSource(search, workspaceId, knowledgeBaseDataProviders)
        },
    ).flow

    /**
     * The declared BaseResult<Pair<Boolean, Long>> type comes from an unchecked cast of whatever
     * GetArticlesResponseHandler returns, and the Suppress annotation silences the compiler
     * warning for that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getArticles(workspaceId: Long) = knowledgeBaseDataProviders
        .getArticles(workspaceId)
        .mapperResult(GetArticlesResponseHandler(this, workspaceId)::invoke) as BaseResult<Pair<Boolean, Long>>

    /**
     * Returns null when the database has no default article for the workspace; otherwise the
     * entity is mapped to its domain model.
     */
    override suspend fun getDefaultArticleKnowledgeBase(workspaceId: Long): ArticleKnowledgeBaseItemModel? {
        return articleKnowledgeBaseDataBaseRepository.getDefaultArticleKnowledgeBase(workspaceId)?.let {
            articleKnowledgeBaseMapper.mapEntityToDomain(it)
        }
    }

    /**
     * Wraps the database tree flow in LocalArticlesFlow, passing this repository. A null emission
     * is turned into an empty list, so callers always receive a list.
     */
    override fun getLocalArticles(workspaceId: Long): Flow<List<TreeArticlesBaseModel>> {
        return LocalArticlesFlow(treeArticleKnowledgeBaseDataBaseRepository.getTreeArticles(workspaceId), this).map {
            it.orEmpty()
        }
    }

    /**
     * Same shape as getLocalArticles, but the tree comes from the favorites table and is wrapped
     * in FavArticlesFlow.
     */
    override fun getFavArticles(workspaceId: Long): Flow<List<TreeArticlesBaseModel>> {
        return FavArticlesFlow(treeFavArticleKnowledgeBaseDataBaseRepository.getTreeArticles(workspaceId), this).map {
            it.orEmpty()
        }
    }

    /**
     * Same shape, reading the available-articles tree through LocalAvailableArticlesFlow.
     */
    override fun getLocalAvailableArticles(workspaceId: Long): Flow<List<TreeArticlesBaseModel>> {
        return LocalAvailableArticlesFlow(treeAvailableArticleKnowledgeBaseDataBaseRepository.getTreeArticles(workspaceId), this).map {
            it.orEmpty()
        }
    }

    /**
     * Unlike the three flows above, this one is scoped to a single articleId as well as the
     * workspace before being wrapped in PrivateArticlesFlow.
     */
    override fun getPrivateArticles(articleId: Long, workspaceId: Long): Flow<List<TreeArticlesBaseModel>> {
        return PrivateArticlesFlow(treeArticleKnowledgeBaseDataBaseRepository.getPrivateArticles(articleId, workspaceId), this).map {
            it.orEmpty()
        }
    }

    /**
     * Fetches the children of articleId from the server and hands the response, workspace and
     * parent id to handleChildrenArticles.
     */
    override suspend fun getChildrenArticles(
        workspaceId: Long,
        articleId: Long,
        type: TypeDocumentEnum
    ) = knowledgeBaseDataProviders
        .getChildrenArticles(workspaceId, articleId)
        .mapperResult { handleChildrenArticles(it, workspaceId, articleId) }

    /**
     * The return inside also leaves the function right after the delete call, so the result is
     * always true.
     */
    override suspend fun removeTreeChildren(workspaceId: Long, articleId: Long): Boolean {
        treeArticleKnowledgeBaseDataBaseRepository.deleteTreeArticlesByParentArticleId(workspaceId = workspaceId, articleId = articleId).also {
            return true
        }
    }

    /**
     * Re-maps the whole archive list from entities to domain models on every database emission.
     */
    override fun getArchivArticles(workspaceId: Long): Flow<List<ArticleKnowledgeBaseItemModel>> {
        return articleKnowledgeBaseDataBaseRepository.getArchiveArticles(workspaceId)
            .map { articles ->
            articles.map {
                articleKnowledgeBaseMapper.mapEntityToDomain(it)
            }
        }
    }

    /**
     * The Boolean in the result comes from handleDocumentKnowledgeBase, which receives the server
     * response.
     */
    override suspend fun getDocumentKnowledgeBase(workspaceId: Long, articleId: Long): BaseResult<Boolean> {
        return knowledgeBaseDataProviders
            .getDocumentKnowledgeBase(workspaceId, articleId)
            .mapperResult { handleDocumentKnowledgeBase(it) }
    }

    /**
     * Sends {"name": name}. Inside mapperResult the three-argument renameTitleArticle overload is
     * called with the response, the new name and the id, not this method again.
     */
    override suspend fun renameTitleArticle(workspaceId: Long, articleId: Long, name: String) =
        knowledgeBaseDataProviders
            .renameTitleArticle(
                articleId = articleId,
                workspaceId = workspaceId,
                body = JSONObject().put("name", name).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            .mapperResult { renameTitleArticle(it, name, articleId) }

    /**
     * The database repository takes articleId first and workspaceId second, the reverse of this
     * method's parameter order.
     */
    override suspend fun getLocalDocumentKnowledgeBase(workspaceId: Long, articleId: Long): ArticleKnowledgeBaseItemModel? {
        return articleKnowledgeBaseDataBaseRepository.getLocalArticleKnowledgeBase(articleId, workspaceId)?.let {
            articleKnowledgeBaseMapper.mapEntityToDomain(it)
        }
    }

    /**
     * Same reversed argument order as getLocalDocumentKnowledgeBase. A missing row is emitted as
     * null rather than filtered out.
     */
    override fun getFlowDocumentKnowledgeBase(workspaceId: Long, articleId: Long): Flow<ArticleKnowledgeBaseItemModel?> {
        return articleKnowledgeBaseDataBaseRepository.getFlowDocumentKnowledgeBase(articleId, workspaceId).map {
                it?.let { entity -> articleKnowledgeBaseMapper.mapEntityToDomain(entity) }
        }
    }

    /**
     * Sends upperId under the key upperArticleId. parentId is not sent to the server; it goes only
     * to MoveBookmarkHandler along with the other ids.
     */
    override suspend fun moveBookmark(workspaceId: Long, articleId: Long, upperId: Long?, parentId: Long?) = knowledgeBaseDataProviders
        .moveBookmark(workspaceId, articleId, JSONObject(mapOf("upperArticleId" to upperId)).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        .mapperResult(MoveBookmarkHandler(upperId, this, workspaceId, articleId, parentId)::invoke)

    /**
     * Cold flow, so the request runs again on every collection. A non-2xx response emits Error
     * with the HTTP message and code. A missing body emits Error with code -1. Otherwise the local
     * trash flag is cleared only when success is true, and Success carries that flag, so
     * Success(false) is possible.
     */
    override fun restoreFromTrash(workspaceId: Long, articleId: Long): Flow<DeprecatedBaseResult<Boolean>> {
        return flow {
            api.restoreFromTrash(workspaceId, articleId).run {
                if(!isSuccessful) {
                    emit(DeprecatedBaseResult.Error(errorMessage = message(), errorCode = code()))
                    return@flow
                }

                val body = body()

                if(body == null) {
                    emit(DeprecatedBaseResult.Error(errorMessage = "", errorCode = -1))
                    return@flow
                }

                if(body.success == true) articleKnowledgeBaseDataBaseRepository.updateMoveToTrash(workspaceId, articleId, false)
                val parentId = articleKnowledgeBaseDataBaseRepository.getParentIdByArticle(workspaceId, articleId)


                emit(DeprecatedBaseResult.Success(body.success == true))
            }
        }
    }

    /**
     * Follows the same three outcomes as restoreFromTrash. The cached article row is removed only
     * when the server body reports success true.
     */
    override fun deleteArticle(workspaceId: Long, articleId: Long): Flow<DeprecatedBaseResult<Boolean>> {
        return flow {
            api.deleteArticle(workspaceId, articleId).run {
                if(!isSuccessful) {
                    emit(DeprecatedBaseResult.Error(errorMessage = message(), errorCode = code()))
                    return@flow
                }

                val body = body()

                if(body == null) {
                    emit(DeprecatedBaseResult.Error(errorMessage = "", errorCode = -1))
                    return@flow
                }

                if(body.success == true) articleKnowledgeBaseDataBaseRepository.deleteArticle(articleId)

                emit(DeprecatedBaseResult.Success(body.success == true))
            }
        }
    }

    /**
     * Local follow-up work is done by the three-argument moveToTrash overload, which receives the
     * response and both ids.
     */
    override suspend fun moveToTrash(workspaceId: Long, articleId: Long) = knowledgeBaseDataProviders
        .moveToTrash(workspaceId, articleId)
        .mapperResult { moveToTrash(it, workspaceId, articleId) }

    /**
     * Creates a top-level article with body {"name": name, "content": {}}, sending an empty JSON
     * object as its content.
     */
    override suspend fun createArticle(workspaceId: Long, name: String): BaseResult<Boolean> {
        return knowledgeBaseDataProviders
            .createArticle(
                workspaceId = workspaceId,
                body = JSONObject().put("name", name).put("content", JSONObject()).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            .mapperResult { createArticle(it, workspaceId) }
    }

    /**
     * articleId may be null and is passed unchanged to the provider. The local follow-up gets the
     * same nullable parent id.
     */
    override suspend fun createChildrenArticle(workspaceId: Long, articleId: Long?, name: String, type: TypeDocumentEnum): BaseResult<Boolean> {
        return knowledgeBaseDataProviders
            .createChildrenArticle(
            articleId = articleId,
            workspaceId = workspaceId,
            body = JSONObject().put("name", name).put("content", JSONObject()).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
            .mapperResult { createChildrenArticle(it, articleId, workspaceId) }
    }

    /**
     * Sends the new parent under parentId and the sibling above it under upperArticleId.
     * previousParentId is never sent; only MoveArticleHandler receives it, together with the new
     * parent.
     */
    override suspend fun moveArticle(
        workspaceId: Long,
        articleId: Long,
        upperId: Long?,
        currentParentId: Long?,
        previousParentId: Long?
    ): BaseResult<Boolean> {
        return knowledgeBaseDataProviders
            .moveArticle(
                workspaceId,
                articleId,
                JSONObject(
                    mapOf(
                        "parentId" to currentParentId,
                        "upperArticleId" to upperId
                    )
                ).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            .mapperResult(
                MoveArticleHandler(
                upperId,
                currentParentId,
                this,
                workspaceId,
                articleId,
                previousParentId
            )::invoke
            )
    }

    /**
     * The server body carries only upperArticleId. isFav and parentId are used only by the local
     * toggleFavorite overload that handles the response.
     */
    override suspend fun toggleFavorite(
        workspaceId: Long,
        articleId: Long,
        upperId: Long?,
        parentId: Long?,
        isFav: Boolean
    ): BaseResult<Boolean> {
        return knowledgeBaseDataProviders.toggleFav(
            workspaceId, articleId, JSONObject(mapOf("upperArticleId" to upperId)).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ).mapperResult { toggleFavorite(it, isFav, upperId, workspaceId, articleId, parentId) }
    }

    /**
     * isIndexing is always sent as true; only isEnabled depends on the caller.
     * UpdateSharingDocumentTransform receives this repository but none of the ids.
     */
    override suspend fun updateSharingDocument(
        workspaceId: Long,
        articleId: Long?,
        isEnabled: Boolean
    ): BaseResult<Boolean> {
        return knowledgeBaseDataProviders.updateSharingDocument(
            workspaceId = workspaceId,
            articleId = articleId,
            JSONObject(
                mapOf(
                    "isEnabled" to isEnabled,
                    "isIndexing" to true
                )
            ).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ).mapperResult(UpdateSharingDocumentTransform(this)::invoke)
    }

    /**
     * The flow builder passes its own FlowCollector to UpdateContentDocumentBlock, which then
     * emits the results. The work runs again on each collection.
     */
    override fun updateContentDocument(
        workspaceId: Long,
        articleId: Long?,
        content: String
    ): Flow<DeprecatedBaseResult<Boolean>> {
        return flow {
            UpdateContentDocumentBlock(content, this@KnowledgeBaseManagerRepositoryImpl, workspaceId, articleId)(this)
        }
    }

    /**
     * convertAvatarFormatRequestBody turns the save parameters into the request body. Note that
     * this method takes articleId first, while the provider call takes workspaceId first.
     */
    override suspend fun uploadAvatarKnowledgeBase(
        articleId: Long,
        workspaceId: Long,
        data: AvatarSaveParamsObjectModel
    ) = knowledgeBaseDataProviders
        .uploadAvatarKnowledgeBase(workspaceId, articleId, convertAvatarFormatRequestBody(data))
        .mapperResult(UploadAvatarKnowledgeBaseTransform(this, workspaceId, articleId)::invoke)

    /**
     * Mirrors uploadAvatarKnowledgeBase, using the cover converter and
     * UploadCoverKnowledgeBaseTransform.
     */
    override suspend fun uploadCoverKnowledgeBase(
        articleId: Long,
        workspaceId: Long,
        data: CoverSaveParamsObjectModel
    ) = knowledgeBaseDataProviders
        .uploadCoverKnowledgeBase(workspaceId, articleId, convertCoverFormatRequestBody(data))
        .mapperResult(UploadCoverKnowledgeBaseTransform(this, workspaceId, articleId)::invoke)

    /**
     * Sends no body. The response, workspace and article id go to the three-argument
     * deleteCoverKnowledgeBase overload.
     */
    override suspend fun deleteCoverKnowledgeBase(articleId: Long, workspaceId: Long) = knowledgeBaseDataProviders
        .deleteCoverKnowledgeBase(workspaceId, articleId)
        .mapperResult { deleteCoverKnowledgeBase(it, workspaceId, articleId) }
}
