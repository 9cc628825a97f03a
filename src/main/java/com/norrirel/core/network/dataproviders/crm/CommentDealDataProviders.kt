/*
 * Creates and deletes deal comments and toggles reactions on them through CommentDealManagerApi.
 * Each call is wrapped in BaseRepo's safeApiCall and returned as a BaseResult. The provider keeps
 * no state. Every method only reorders its arguments to the API's signature, which takes
 * workspaceId first.
 */
package com.norrirel.core.network.dataproviders.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.task.CommentDealManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.comment.CommentResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject

class CommentDealDataProviders @Inject constructor(
    private val apiService: CommentDealManagerApi
) : BaseRepo() {

    /**
     * parentId is nullable and passed through as given. Only the created comment comes back as a
     * CommentResponse; the reaction and delete calls yield a plain BaseResponse.
     */
    suspend fun createComment(
        dealId: String,
        parentId: Long?,
        text: String,
        workspaceId: Long
    ): BaseResult<CommentResponse> =
        safeApiCall {
            apiService.createComment(
                workspaceId,
                dealId,
                parentId,
                text
            )
        }

    suspend fun toogleReaction(
        dealId: String,
        commentId: Long,
        reactionId: String,
        workspaceId: Long
    ): BaseResult<BaseResponse> =
        safeApiCall {
            apiService.toogleReaction(
                workspaceId,
                dealId,
                commentId,
                reactionId
            )
        }

    suspend fun deleteComment(
        dealId: String,
        commentId: Long,
        workspaceId: Long
    ): BaseResult<BaseResponse> =
        safeApiCall { apiService.deleteComment(workspaceId, dealId, commentId) }
}
