/*
 * Converts knowledge-base article data in two steps: network response to domain model, then domain
 * model to database entity. The first step delegates nested sharing, cover and avatar to their own
 * mappers and keeps them null when absent. The second step flattens cover and avatar into JSON
 * strings and tags the row with a workspace id.
 */
package com.norrirel.data.mapper.knowledgeBase

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norrirel.core.database.models.knowledgeBase.ArticleKnowledgeBaseEntity
import com.norrirel.core.network.models.knowledgebase.ArticleAdvancedKnowledgeBaseItemResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper
import com.norrirel.domain.models.knowledgeBase.DocumentAdvancedKnowledgeBaseModel

class ArticleAdvancedKnowledgeBaseMapper {

    /**
     * Gson instance used to turn the cover and avatar objects into JSON text columns.
     */
    val gson: Gson = GsonBuilder().create()

    /**
     * Copies scalar fields directly and builds new nested mappers on each call.
     */
    fun mapResponseToDomain(model: ArticleAdvancedKnowledgeBaseItemResponse): DocumentAdvancedKnowledgeBaseModel {
        return DocumentAdvancedKnowledgeBaseModel(
            id = model.id,
            name = model.name,
            isPrivate = model.isPrivate,
            content = model.content,
            parentId = model.parentId,
            isCurrentUserBookmark = model.isCurrentUserBookmark,
            sharing = model.sharing?.let { SharingKnowledgeBaseMapper().mapResponseToDomain(it) },
            hasChildren = model.hasChildren,
            cover = model.cover?.let { AvatarObjectBaseMapper().mapResponseToDomain(it) },
            avatar = model.avatar?.let { AvatarObjectBaseMapper().mapResponseToDomain(it) }
        )
    }

    /**
     * Sharing and content are not copied into the entity.
     */
    fun mapDomainToEntity(
        workspaceId: Long,
        model: DocumentAdvancedKnowledgeBaseModel
    ): ArticleKnowledgeBaseEntity {
        // A null cover or avatar is written as the text "null", because Gson serializes null that
        // way; in_trash is always false here.
        return ArticleKnowledgeBaseEntity(
            id = model.id,
            name = model.name,
            is_private = model.isPrivate,
            parent_id = model.parentId,
            is_current_user_bookmark = model.isCurrentUserBookmark,
            has_children = model.hasChildren,
            cover = gson.toJson(model.cover),
            avatar = gson.toJson(model.avatar),
            in_trash = false,
            workspace_id = workspaceId
        )
    }
}
