/*
 * Keeps task comments in step between the server and a local database. Reads come straight from
 * the local store as flows. Create, reaction toggle, edit and delete first call the server and
 * then repeat the change locally, so the local write happens only after a response arrives. Most
 * calls go through commentTaskDataProviders and return BaseResult, but edits call api directly and
 * emit a single DeprecatedBaseResult through a flow.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.repository.task.CommentsTaskDataBaseRepository
import com.norrirel.core.network.api.task.CommentTaskManagerApi
import com.norrirel.core.network.dataproviders.task.CommentTaskDataProviders
import com.norrirel.data.mapper.task.comment.CommentTaskItemMapper
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.base.reactions.ReactionItemModel
import com.norrirel.domain.models.taskManager.comments.CommentTaskAdvancedItemModel
import com.norrirel.domain.models.taskManager.comments.CommentTaskItemModel
import com.norrirel.domain.repository.task.CommentTaskManagerRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * One shared instance; every read and write below goes through the same
 * commentsTaskDataBaseRepository.
 */
@Singleton
class CommentTaskManagerRepositoryImpl @Inject constructor(
    val api: CommentTaskManagerApi,
    val commentTaskDataProviders: CommentTaskDataProviders,
    val commentItemMapper: CommentTaskItemMapper,
    val commentsTaskDataBaseRepository: CommentsTaskDataBaseRepository
) : CommentTaskManagerRepository {

    override fun getCommentsByTask(
        taskId: Long,
        workspaceId: Long
    ): Flow<List<CommentTaskAdvancedItemModel>> {
        // Each list the database flow emits is mapped row by row into domain models, so this flow
        // emits whenever the stored list for that task and workspace is emitted again.
        return commentsTaskDataBaseRepository.getFlowCommentsByTaskId(taskId = taskId, workspaceId = workspaceId)
            .map {
                it.map {
                    commentItemMapper.mapAdvancedEntityToDomain(it)
                }
            }
    }

    override fun getCountCommentsByTaskId(
        taskId: Long,
        workspaceId: Long
    ): Flow<Int> {
        // The count comes from the database flow as is, with no mapping.
        return commentsTaskDataBaseRepository.getFlowCountCommentsByTaskId(taskId = taskId,workspaceId =  workspaceId)
    }

    override suspend fun createCommentTask(
        taskId: Long,
        parentId: Long?,
        workspaceId: Long,
        text: String
    ): BaseResult<Boolean> {
        val result = commentTaskDataProviders.createComment(
            taskId = taskId,
            parentId = parentId,
            text = text,
            workspaceId = workspaceId
        )
        // A row is inserted locally only when the response carries a comment; the returned Boolean
        // is the response's success flag, with null counted as false.
        return result.mapperResult {
            it.comment?.let { comment ->
                commentsTaskDataBaseRepository.insertComment(
                    commentItemMapper.mapResponseToEntity(
                        taskId = taskId,
                        workspaceId = workspaceId,
                        model = comment
                    )
                )
            }
            it.success == true
        }
    }

    override suspend fun toogleReaction(
        taskId: Long,
        userId: String,
        commentId: Long,
        workspaceId: Long,
        reactionId: String
    ): BaseResult<Boolean> {
        val result = commentTaskDataProviders.toogleReaction(
            taskId = taskId,
            commentId = commentId,
            reactionId = reactionId,
            workspaceId = workspaceId
        )
        return result.mapperResult {
            // A false or null success flag returns early, so the stored reactions are left
            // untouched.
            if (it.success != true){
              return@mapperResult false
            }
            val reactionsString = commentsTaskDataBaseRepository.getReactionsCommentByTaskId(
                taskId = taskId,
                workspaceId = workspaceId,
                commentId = commentId
            )
            val gson = GsonBuilder().create()

            // Reactions are stored as a JSON array string; a null or empty value counts as no
            // reactions.
            val listReactions = if(!reactionsString.isNullOrEmpty()){
                gson.fromJson<List<ReactionItemModel>>(
                    reactionsString,
                    object : TypeToken<List<ReactionItemModel>>() {}.type
                )
            }else {
                emptyList<ReactionItemModel>()
            }

            // Toggle the user in the chosen reaction and store the updated list locally
            val newListReactions = mutableListOf<ReactionItemModel>()
            // Every stored reaction is copied, and only the one whose id matches reactionId has
            // userId added or removed. For example, with [{id "a", users ["u1"]}], toggling "a" as
            // "u1" gives users [] and as "u2" gives ["u1","u2"]; a null users list starts out
            // empty.
            listReactions.forEach {
                val users = it.users?.toMutableList() ?: mutableListOf()
                if(it.id == reactionId){
                  if(it.users?.contains(userId) == true){
                      users.remove(userId)
                  } else{
                      users.add(userId)
                  }
                }
                newListReactions.add(ReactionItemModel(id = it.id, emoji = it.emoji, users = users))
            }
            // The rebuilt list is written back as a JSON string in the same form it was read from.
            val resultReactions = gson.toJson(newListReactions)
            commentsTaskDataBaseRepository.updateReactionsCommentByTaskId(
                taskId = taskId,
                workspaceId = workspaceId,
                commentId = commentId,
                reactions = resultReactions
            )
            it.success == true
        }
    }

    override fun updateCommentTask(
        commentId: Long,
        taskId: Long,
        workspaceId: Long,
        text: String
    ): Flow<DeprecatedBaseResult<Boolean>> = flow {
        // The caller's text is sent unchanged as the JSON body and parsed again below, so it must
        // be a JSON document.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), text)
        val response = api.updateCommentTask(
            workspaceId = workspaceId,
            taskId = taskId,
            commentId = commentId,
            body = body
        )
        // On an HTTP error the code and message are emitted and nothing is saved locally.
        if (!response.isSuccessful) {
            emit(DeprecatedBaseResult.Error(errorCode = response.code(), errorMessage = response.message()))
            return@flow
        }
        // A successful response with no body is reported as error code -1.
        val responseBody = response.body() ?: run {
            emit(DeprecatedBaseResult.Error(-1, errorMessage = ""))
            return@flow
        }
        // The local copy keeps the edited content wrapped as {"data": content}
        val json = JSONObject(text)
        // The text must hold a JSON object under "content", or this line throws inside the flow
        // before anything is stored.
        val jsonOfContent = json.get("content") as JSONObject

        val jsonForSaveDataBase = JSONObject()
        jsonForSaveDataBase.put("data", jsonOfContent)
        // Example: text {"content":{...}} is saved as {"data":{...}} and the comment is flagged as
        // updated.
        commentsTaskDataBaseRepository.updateComment(
            id = commentId,
            text = jsonForSaveDataBase.toString(),
            isUpdated = true
        )
        // Success is emitted only after the local update, carrying the body's success flag.
        emit(DeprecatedBaseResult.Success(responseBody.success == true))
    }

    override suspend fun deleteCommentTask(
        commentId: Long,
        taskId: Long,
        workspaceId: Long
    ): BaseResult<Boolean> {
        val result = commentTaskDataProviders.deleteCommentTask(
            taskId = taskId,
            commentId = commentId,
            workspaceId = workspaceId
        )
        // The local row is deleted without checking the response's success flag; that flag only
        // decides the returned Boolean.
        return result.mapperResult {
            commentsTaskDataBaseRepository.deleteComment(
                commentId = commentId,
                taskId = taskId,
                workspaceId = workspaceId
            )
            it.success == true
        }
    }

    override suspend fun setCommentsByTaskId(
        taskId: Long?,
        workspaceId: Long?,
        comments: List<CommentTaskItemModel>
    ): Boolean {
        // workspaceId is passed to the mapper for each comment, and taskId is used only by
        // saveComments. Either may be null.
        val listEntity = comments.map {
            commentItemMapper.mapDomainToEntity(workspaceId, it)
        }
        commentsTaskDataBaseRepository.saveComments(
            taskId = taskId,
            workspaceId = workspaceId,
            items = listEntity
        )
        // Returns true every time saveComments returns normally.
        return true
    }

    override fun clearStorage(): Boolean {
        return true
    }

}
