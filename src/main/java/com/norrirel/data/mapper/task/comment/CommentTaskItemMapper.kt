/*
 * Converts task comments between the network response, the stored entity and the domain models.
 * The entity keeps reactions as a single Gson JSON string, which is written on save and parsed
 * back with a TypeToken on the advanced read path. The task id and workspace id are supplied by
 * the caller, not read from the response. The advanced read nests at most one parent comment and
 * fills each author through MemberItemMapper.
 */
package com.norrirel.data.mapper.task.comment

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.task.comments.CommentTaskEmbeddedItemModel
import com.norrirel.core.database.models.task.comments.CommentTaskItemEntity
import com.norrirel.core.network.models.task.comment.CommentItemResponse
import com.norrirel.data.mapper.base.member.MemberItemMapper
import com.norrirel.domain.models.base.reactions.ReactionItemModel
import com.norrirel.domain.models.taskManager.comments.CommentTaskAdvancedItemModel
import com.norrirel.domain.models.taskManager.comments.CommentTaskItemModel

class CommentTaskItemMapper {

    /**
     * A null reactions list in the response becomes an empty list, so this path never hands null
     * reactions to the domain model.
     */
    fun mapResponseToDomain(taskId: Long, model: CommentItemResponse): CommentTaskItemModel {
        return CommentTaskItemModel(
            id = model.id,
            parentId = model.parentId,
            text = model.text,
            taskId = taskId,
            createdAt = model.createdAt,
            isUpdated = model.isUpdated,
            userId = model.userId,
            reactions = model.reactions?.map {
                // Each response reaction is copied field by field into a domain ReactionItemModel.
                ReactionItemModel(
                    id = it.id, emoji = it.emoji, users = it.users
                )
            } ?: emptyList()
        )
    }

    /**
     * Builds a new Gson on each call and writes the reactions list as a JSON array string. For
     * example, an empty list is stored as "[]".
     */
    fun mapDomainToEntity(workspaceId: Long?, model: CommentTaskItemModel): CommentTaskItemEntity {
        val gson = GsonBuilder().create()

        return CommentTaskItemEntity(
            id = model.id,
            parent_id = model.parentId,
            text = model.text,
            task_id = model.taskId,
            workspace_id = workspaceId,
            created_at = model.createdAt,
            is_updated = model.isUpdated,
            user_id = model.userId,
            reactions = gson.toJson(model.reactions)
        )
    }

    /**
     * orEmpty turns null reactions into "[]" instead of Gson's "null" text, so the stored string
     * always holds an array.
     */
    fun mapResponseToEntity(
        taskId: Long,
        workspaceId: Long?,
        model: CommentItemResponse
    ): CommentTaskItemEntity {
        val gson = GsonBuilder().create()

        return CommentTaskItemEntity(
            id = model.id,
            parent_id = model.parentId,
            text = model.text,
            task_id = taskId,
            workspace_id = workspaceId,
            created_at = model.createdAt,
            is_updated = model.isUpdated,
            user_id = model.userId,
            reactions = gson.toJson(model.reactions.orEmpty())
        )
    }

    /**
     * When item is missing, the id falls back to -1. The parent is mapped with parent = null, so
     * only one level of ancestry is kept. Reactions that are null or an empty string become an
     * empty list. Otherwise the TypeToken makes Gson build ReactionItemModel elements instead of
     * generic maps.
     */
    fun mapAdvancedEntityToDomain(model: CommentTaskEmbeddedItemModel): CommentTaskAdvancedItemModel {
        val gson = GsonBuilder().create()
        return CommentTaskAdvancedItemModel(
            id = model.item?.id ?: -1,
            parent = model.parent?.let { parent ->
                CommentTaskAdvancedItemModel(
                    id = parent.item?.id ?: -1,
                    parent = null,
                    text = parent.item?.text,
                    taskId = parent.item?.task_id,
                    createdAt = parent.item?.created_at,
                    isUpdated = parent.item?.is_updated,
                    author = parent.member?.let {
                        // The parent's author is null when its member is null, and a new
                        // MemberItemMapper is created for each mapping.
                        MemberItemMapper().mapEntityToDomain(it)
                    },
                    reactions = if (parent.item?.reactions.isNullOrEmpty()) emptyList() else gson.fromJson<List<ReactionItemModel>>(
                        parent.item?.reactions,
                        object : TypeToken<List<ReactionItemModel>>() {}.type
                    )
                )
            },
            text = model.item?.text,
            taskId = model.item?.task_id,
            createdAt = model.item?.created_at,
            isUpdated = model.item?.is_updated,
            author = model.member?.let {
                // The comment's own author follows the same rule: it is null when member is null.
                MemberItemMapper().mapEntityToDomain(it)
            },
            reactions = if (model.item?.reactions.isNullOrEmpty()) emptyList() else gson.fromJson<List<ReactionItemModel>>(
                model.item?.reactions,
                object : TypeToken<List<ReactionItemModel>>() {}.type
            )
        )
    }

}
