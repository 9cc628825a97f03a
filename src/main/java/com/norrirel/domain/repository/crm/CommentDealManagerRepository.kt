/*
 * Covers comments on a deal: reading them as streams, writing a fetched list, and creating,
 * editing, deleting and reacting on the server. Creation, deletion and reactions are suspend calls
 * returning BaseResult. Editing returns a Flow of DeprecatedBaseResult that the caller must
 * collect.
 */
package com.norrirel.domain.repository.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedItemModel
import com.norrirel.domain.models.crm.comments.CommentDealItemModel
import kotlinx.coroutines.flow.Flow

interface CommentDealManagerRepository {
    fun getCommentsByDeal(
        dealId: String,
        workspaceId: Long
    ): Flow<List<CommentDealAdvancedItemModel>>

    fun getCountCommentsByDealId(
        dealId: String,
        workspaceId: Long
    ): Flow<Int>

    /**
     * workspaceId is nullable here, although every reader requires it.
     */
    suspend fun setCommentsByDealId(
        dealId: String,
        workspaceId: Long?,
        comments: List<CommentDealItemModel>
    ): Boolean

    /**
     * parentId may be null; the other values are required.
     */
    suspend fun createCommentDeal(
        dealId: String,
        parentId: Long?,
        workspaceId: Long,
        text: String
    ): BaseResult<Boolean>

    suspend fun deleteCommentDeal(
        commentId: Long,
        dealId: String,
        workspaceId: Long
    ): BaseResult<Boolean>

    fun updateCommentDeal(
        commentId: Long,
        dealId: String,
        workspaceId: Long,
        content: String
    ): Flow<DeprecatedBaseResult<Boolean>>

    /**
     * Needs both the acting userId and the reactionId in addition to the comment and deal keys.
     */
    suspend fun toogleReaction(
        dealId: String,
        userId: String,
        commentId: Long,
        workspaceId: Long,
        reactionId: String
    ): BaseResult<Boolean>

    fun clearStorage(): Boolean
}
