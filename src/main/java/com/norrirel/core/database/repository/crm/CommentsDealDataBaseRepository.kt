/*
 * Exposes comments on a deal within a workspace: a flow of comment models with embedded data, a
 * flow of their count, and suspend writes that save, edit, insert, react to and delete comments.
 * Every call goes straight to CommentDealDao. insertComment is the only method that checks for
 * null, and it skips the DAO when given null.
 */
package com.norrirel.core.database.repository.crm

import com.norrirel.core.database.dao.crm.CommentDealDao
import com.norrirel.core.database.models.crm.comments.CommentDealEmbeddedItemModel
import com.norrirel.core.database.models.crm.comments.CommentDealItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CommentsDealDataBaseRepository @Inject constructor(
    private val commentsDao: CommentDealDao
) {
    fun getFlowCommentsByDealId(dealId: String, workspaceId: Long): Flow<List<CommentDealEmbeddedItemModel>> =
        commentsDao.getFlowCommentsByDealId(dealId, workspaceId)

    fun getFlowCountCommentsByDealId(dealId: String, workspaceId: Long): Flow<Int> =
        commentsDao.getFlowCountCommentsByDealId(dealId, workspaceId)

    suspend fun saveComments(dealId: String?, workspaceId: Long?, items: List<CommentDealItemEntity>?) =
        commentsDao.saveComments(dealId, workspaceId, items)

    /**
     * isUpdated is passed on exactly as the caller gives it; this method never sets it.
     */
    suspend fun updateComment(commentId: Long, text: String?, isUpdated: Boolean) =
        commentsDao.updateComment(commentId, text, isUpdated)

    suspend fun insertComment(item: CommentDealItemEntity?) =
        item?.let { commentsDao.insertComment(it) }

    suspend fun getReactionsCommentByDealId(dealId: String?, commentId: Long, workspaceId: Long) =
        commentsDao.getReactionsCommentByDealId(dealId, commentId, workspaceId)

    /**
     * Reactions arrive as one nullable String, so the caller must supply the complete new value
     * rather than a single added or removed reaction.
     */
    suspend fun updateReactionsCommentByDealId(
        dealId: String?,
        commentId: Long,
        workspaceId: Long,
        reactions: String?
    ) = commentsDao.updateReactionsCommentByDealId(dealId, commentId, workspaceId, reactions)

    suspend fun deleteComment(commentId: Long, dealId: String?, workspaceId: Long) =
        commentsDao.deleteById(commentId, dealId, workspaceId)
}
