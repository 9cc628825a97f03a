/*
 * Declares the contract for a workspace's knowledge-base articles. Local Flows stream article
 * trees for all, available, private and favourite articles, plus archived items. Suspend calls
 * fetch, create, rename, move, trash and share articles and mostly report BaseResult<Boolean>.
 * Separate storage members keep values for one current document and for which tree nodes and
 * sections are expanded. These storage members take no workspace or article id, so each holds a
 * single value. updateContentDocument, deleteArticle and restoreFromTrash still return
 * Flow<DeprecatedBaseResult<Boolean>> and produce their result only when collected.
 */
package com.norrirel.domain.repository.knowledgeBase

import androidx.paging.PagingData
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.CoverSaveParamsObjectModel
import com.norrirel.domain.models.knowledgeBase.ArticleKnowledgeBaseItemModel
import com.norrirel.domain.models.knowledgeBase.ArticleShortItemModel
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum
import kotlinx.coroutines.flow.Flow

interface KnowledgeBaseManagerRepository {
    fun getLocalArticles(workspaceId: Long): Flow<List<TreeArticlesBaseModel>>
    fun getLocalAvailableArticles(workspaceId: Long): Flow<List<TreeArticlesBaseModel>>
    fun getPrivateArticles(
        articleId: Long,
        workspaceId: Long
    ): Flow<List<TreeArticlesBaseModel>>

    fun getArchivArticles(workspaceId: Long): Flow<List<ArticleKnowledgeBaseItemModel>>
    fun getFavArticles(workspaceId: Long): Flow<List<TreeArticlesBaseModel>>
    /**
     * Unlike the other remote calls, this wraps a Pair<Boolean, Long> in its BaseResult rather
     * than a plain Boolean.
     */
    suspend fun getArticles(workspaceId: Long): BaseResult<Pair<Boolean, Long>>
    fun getFlowDocumentKnowledgeBase(workspaceId: Long, articleId: Long): Flow<ArticleKnowledgeBaseItemModel?>
    suspend fun getLocalDocumentKnowledgeBase(
        workspaceId: Long,
        articleId: Long
    ): ArticleKnowledgeBaseItemModel?

    suspend fun getDocumentKnowledgeBase(
        workspaceId: Long,
        articleId: Long
    ): BaseResult<Boolean> //Remote
    /**
     * Returns a nullable model, so callers must handle getting no default article.
     */
    suspend fun getDefaultArticleKnowledgeBase(workspaceId: Long): ArticleKnowledgeBaseItemModel?

    suspend fun createArticle(workspaceId: Long, name: String): BaseResult<Boolean>

    /**
     * articleId is nullable here and in updateSharingDocument and updateContentDocument, while
     * most other article calls require a non-null id.
     */
    suspend fun createChildrenArticle(
        workspaceId: Long,
        articleId: Long?,
        name: String,
        type: TypeDocumentEnum
    ): BaseResult<Boolean>

    suspend fun updateSharingDocument(
        workspaceId: Long,
        articleId: Long?,
        isEnabled: Boolean
    ): BaseResult<Boolean>

    suspend fun getChildrenArticles(
        workspaceId: Long,
        articleId: Long,
        type: TypeDocumentEnum
    ): BaseResult<Boolean>

    /**
     * Takes nullable upperId and parentId alongside the article, as moveBookmark does. moveArticle
     * instead splits the parent into current and previous ids.
     */
    suspend fun toggleFavorite(
        workspaceId: Long,
        articleId: Long,
        upperId: Long?,
        parentId: Long?,
        isFav: Boolean
    ): BaseResult<Boolean>

    fun updateContentDocument(
        workspaceId: Long,
        articleId: Long?,
        content: String
    ): Flow<DeprecatedBaseResult<Boolean>>

    fun deleteArticle(workspaceId: Long, articleId: Long): Flow<DeprecatedBaseResult<Boolean>>
    suspend fun renameTitleArticle(
        workspaceId: Long,
        articleId: Long,
        name: String
    ): BaseResult<Boolean>

    fun restoreFromTrash(workspaceId: Long, articleId: Long): Flow<DeprecatedBaseResult<Boolean>>
    suspend fun moveToTrash(workspaceId: Long, articleId: Long): BaseResult<Boolean>

    suspend fun moveArticle(
        workspaceId: Long,
        articleId: Long,
        upperId: Long?,
        currentParentId: Long?,
        previousParentId: Long?
    ): BaseResult<Boolean>

    suspend fun moveBookmark(
        workspaceId: Long,
        articleId: Long,
        upperId: Long?,
        parentId: Long?
    ): BaseResult<Boolean>

    //Pager
    fun getPagingDocuments(search: String, workspaceId: Long): Flow<PagingData<ArticleShortItemModel>>

    //Cover & Avatar
    suspend fun deleteCoverKnowledgeBase(articleId: Long, workspaceId: Long): BaseResult<Boolean>
    suspend fun uploadCoverKnowledgeBase(
        articleId: Long,
        workspaceId: Long,
        data: CoverSaveParamsObjectModel
    ): BaseResult<Boolean>


    suspend fun uploadAvatarKnowledgeBase(
        articleId: Long,
        workspaceId: Long,
        data: AvatarSaveParamsObjectModel
    ): BaseResult<Boolean>


    //Storage
    fun getFlowStorageDocumentId(): Flow<Long>
    /**
     * One-shot reads of stored values. The document id and share-link flag also have Flow forms,
     * but the favourite flag does not.
     */
    suspend fun getStorageDocumentId(): Long
    suspend fun getStorageDocumentIsFavorite(): Boolean
    suspend fun getStorageDocumentIsPublicShareLink(): Boolean

    /**
     * Each storage setter reports its outcome as a Boolean. No setter is declared for the
     * public-share-link flag or key, which are only read.
     */
    suspend fun setStorageArticleId(articleId: Long): Boolean
    suspend fun setStorageArticleName(name: String): Boolean
    suspend fun setStorageDocumentIsFavorite(isFav: Boolean): Boolean
    /**
     * Accepts null, matching the nullable values emitted by getFlowStorageDocumentAvatar.
     */
    suspend fun setStorageArticleAvatar(avatar: AvatarObjectBaseModel?): Boolean

    /**
     * Unlike the storage setters around it, this is keyed by workspace and article.
     */
    suspend fun removeTreeChildren(
        workspaceId: Long,
        articleId: Long
    ): Boolean

    suspend fun clearStorage(): Boolean

    //FlowStorage
    fun getFlowStorageDocumentName(): Flow<String>
    fun getFlowStorageDocumentIsPublicShareLink(): Flow<Boolean>
    fun getFlowStorageDocumentAvatar(): Flow<AvatarObjectBaseModel?>

    /**
     * Each expanded-id list has its own setter and flow pair. The setters accept null, while the
     * flows emit non-null lists.
     */
    suspend fun setDocumentExpandedList(expandedList: List<Long>?): Boolean
    fun getFlowDocumentExpandedList(): Flow<List<Long>>
    suspend fun setDocumentExpandedPrivateList(expandedList: List<Long>?): Boolean
    fun getFlowDocumentExpandedPrivateList(): Flow<List<Long>>
    suspend fun setDocumentExpandedAvailableList(expandedList: List<Long>?): Boolean
    fun getFlowDocumentExpandedAvailableList(): Flow<List<Long>>
    suspend fun setDocumentExpandedFavoriteList(expandedList: List<Long>?): Boolean
    fun getFlowDocumentExpandedFavoriteList(): Flow<List<Long>>

    /**
     * Section-level expanded flags for the private, available and favourite groups, kept apart
     * from the per-node expanded id lists above.
     */
    suspend fun setIsExpandedPrivate(isExpanded: Boolean): Boolean
    fun getFlowIsExpandedPrivate(): Flow<Boolean>
    suspend fun setIsExpandedAvailable(isExpanded: Boolean): Boolean
    fun getFlowIsExpandedAvailable(): Flow<Boolean>
    suspend fun setIsExpandedFavorite(isExpanded: Boolean): Boolean
    fun getFlowIsExpandedFavorite(): Flow<Boolean>

    /**
     * Flow-only, with no one-shot getter or setter declared in this interface.
     */
    fun getFlowDocumentPublicShareKeyLink(): Flow<String>
}
