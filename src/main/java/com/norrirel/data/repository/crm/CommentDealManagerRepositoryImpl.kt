/*
 * Keeps a deal's comments in a local database in step with the server. Reads come only from the
 * local database as flows. Writes go to the server first, and the same change is then applied to
 * the local rows so observers of those flows see it. Create, reaction toggle and delete wrap
 * data-provider results with mapperResult and change the database inside its lambda. Update calls
 * the API directly and emits a DeprecatedBaseResult. setCommentsByDealId saves a list straight to
 * the database without any network call.
 */
package com.norrirel.data.repository.crm

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.repository.crm.CommentsDealDataBaseRepository
import com.norrirel.core.network.api.task.CommentDealManagerApi
import com.norrirel.core.network.dataproviders.crm.CommentDealDataProviders
import com.norrirel.data.mapper.crm.comments.CommentDealItemMapper
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.base.reactions.ReactionItemModel
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedItemModel
import com.norrirel.domain.models.crm.comments.CommentDealItemModel
import com.norrirel.domain.repository.crm.CommentDealManagerRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Annotated as a singleton, so the injected API, providers, mapper and database repository are
 * shared by every caller of this repository.
 */
@Singleton
class CommentDealManagerRepositoryImpl @Inject constructor(
    val api: CommentDealManagerApi,
    val commentDealDataProviders: CommentDealDataProviders,
    val commentItemMapper: CommentDealItemMapper,
    val commentsDealDataBaseRepository: CommentsDealDataBaseRepository
) : CommentDealManagerRepository {

    override fun getCommentsByDeal(
        dealId: String,
        workspaceId: Long
    ): Flow<List<CommentDealAdvancedItemModel>> {
        // Each emission of the database flow is a whole list; the outer map transforms every
        // emission and the inner map converts each entity to a domain model.
        return commentsDealDataBaseRepository.getFlowCommentsByDealId(
            dealId = dealId,
            workspaceId = workspaceId
        ).map {
            it.map {
                commentItemMapper.mapAdvancedEntityToDomain(it)
            }
        }
    }

    override fun getCountCommentsByDealId(
        dealId: String,
        workspaceId: Long
    ): Flow<Int> {
        // The count flow is passed through from the database unchanged.
        return commentsDealDataBaseRepository.getFlowCountCommentsByDealId(
            dealId = dealId,
            workspaceId = workspaceId
        )
    }

    override suspend fun createCommentDeal(
        dealId: String,
        parentId: Long?,
        workspaceId: Long,
        text: String
    ): BaseResult<Boolean> {
        val result = commentDealDataProviders.createComment(
            dealId = dealId,
            parentId = parentId,
            text = text,
            workspaceId = workspaceId
        )

        return result.mapperResult { response ->
            val comment = response.comment
            // The response may carry no comment object; then nothing is inserted locally, but the
            // result still reflects the success flag.
            if (comment != null) {
                val newComment = commentItemMapper.mapResponseToEntity(
                    dealId = dealId,
                    workspaceId = workspaceId,
                    model = comment
                )

                commentsDealDataBaseRepository.insertComment(newComment)
            }

            // A missing success flag counts as false.
            response.success ?: false
        }
    }

    override suspend fun toogleReaction(
        dealId: String,
        userId: String,
        commentId: Long,
        workspaceId: Long,
        reactionId: String
    ): BaseResult<Boolean> {
        val result = commentDealDataProviders.toogleReaction(
            dealId = dealId,
            commentId = commentId,
            reactionId = reactionId,
            workspaceId = workspaceId
        )

        // Reactions are stored per comment as one JSON string, and the new state is computed
        // locally rather than fetched again.
        return result.mapperResult { response ->
            if (response.success != true) {
                // Unless the server confirms with true (false or null), the stored reactions stay
                // untouched.
                return@mapperResult false
            }

            val reactionsCommentDb = commentsDealDataBaseRepository.getReactionsCommentByDealId(
                commentId = commentId,
                workspaceId = workspaceId,
                dealId = dealId
            )

            val gson = GsonBuilder().create()
            // A null or empty stored string gives an empty list, so "[]" is written back.
            val reactionsCommentList = if (reactionsCommentDb.isNullOrEmpty()) {
                emptyList<ReactionItemModel>()
            } else {
                val jsonType = object : TypeToken<List<ReactionItemModel>>() {}.type
                gson.fromJson<List<ReactionItemModel>>(reactionsCommentDb, jsonType)
            }

            // Toggle the current user in the users list of the selected reaction
            val updateReactionsCommentList = reactionsCommentList.map { reactionComment ->
                var users = reactionComment.users?.toMutableList() ?: mutableListOf()

                // Only the matching reaction changes. A reaction id absent from the stored list is
                // not added. Example: stored [{id "a", users ["u1"]}] with reactionId "a": userId
                // "u1" gives users [], and userId "u2" gives ["u1","u2"].
                if (reactionComment.id == reactionId) {
                    val isHaveUserReaction = reactionComment.users?.find { it == userId }

                    if (isHaveUserReaction == null) {
                        users.add(userId)
                    } else {
                        // remove drops only the first occurrence of userId.
                        users.remove(userId)
                    }
                }

                ReactionItemModel(
                    id = reactionComment.id,
                    emoji = reactionComment.emoji,
                    users = users
                )
            }

            // The updated list is serialized with the same Gson instance that parsed it and
            // replaces the stored string.
            val json = gson.toJson(updateReactionsCommentList)

            commentsDealDataBaseRepository.updateReactionsCommentByDealId(
                commentId = commentId,
                workspaceId = workspaceId,
                dealId = dealId,
                reactions = json
            )

            true
        }
    }

    override fun updateCommentDeal(
        commentId: Long,
        dealId: String,
        workspaceId: Long,
        content: String
    ): Flow<DeprecatedBaseResult<Boolean>> {
        return flow {
            // The caller's content string is sent unchanged as the JSON body.
            val req = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), content)

            val response = api.updateCommentDeal(
                commentId = commentId,
                dealId = dealId,
                workspaceId = workspaceId,
                body = req
            )

            when {
                // A non-2xx response emits its HTTP code and message and leaves the database
                // unchanged.
                !response.isSuccessful -> {
                    emit(DeprecatedBaseResult.Error(errorCode = response.code(), errorMessage = response.message()))
                }

                response.body() == null -> {
                    emit(DeprecatedBaseResult.Error(errorCode = -1, errorMessage = ""))
                }

                else -> {
                    // Throws if content is not a JSON object with an object-valued "content"
                    // field, and the exception propagates through the flow. Example:
                    // {"content":{"a":1}} is stored as {"data":{"a":1}}.
                    val newContentJsonObject = JSONObject(content)["content"] as JSONObject

                    val jsonObject = JSONObject()
                    jsonObject.put("data", newContentJsonObject)

                    // The row is selected by commentId alone, and the local write happens before
                    // the result is emitted.
                    commentsDealDataBaseRepository.updateComment(
                        commentId = commentId,
                        text = jsonObject.toString(),
                        isUpdated = true
                    )

                    // The result is true only when the body's success field is exactly true.
                    emit(DeprecatedBaseResult.Success(response.body()?.success == true))
                }
            }
        }
    }

    override suspend fun deleteCommentDeal(
        commentId: Long,
        dealId: String,
        workspaceId: Long
    ): BaseResult<Boolean> {
        val result = commentDealDataProviders.deleteComment(
            commentId = commentId,
            dealId = dealId,
            workspaceId = workspaceId
        )

        // The local row is deleted inside the lambda whatever value response.success has.
        return result.mapperResult { response ->
            commentsDealDataBaseRepository.deleteComment(
                commentId = commentId,
                dealId = dealId,
                workspaceId = workspaceId
            )

            response.success ?: false
        }
    }

    override suspend fun setCommentsByDealId(
        dealId: String,
        workspaceId: Long?,
        comments: List<CommentDealItemModel>
    ): Boolean {
        // A null workspaceId is passed through to both the mapper and the save.
        val entities = comments.map { commentItemMapper.mapDomainToEntity(workspaceId = workspaceId, model = it) }

        commentsDealDataBaseRepository.saveComments(
            dealId = dealId,
            workspaceId = workspaceId,
            items = entities
        )

        // Returns true unconditionally; a failure while saving surfaces only as a thrown
        // exception.
        return true
    }

    override fun clearStorage(): Boolean {
        return true
    }
}
