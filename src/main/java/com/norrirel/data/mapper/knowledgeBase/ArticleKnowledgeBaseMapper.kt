/*
 * Maps knowledge base articles from the network response to the domain model, and between the
 * domain model and the database row. Cover and avatar are nested objects. From the response they
 * go through AvatarObjectBaseMapper. Into the database they are serialized to JSON strings by the
 * shared gson instance, and on the way back out the same instance parses them. The row also
 * records the workspace and whether the article is in the trash; mapEntityToDomain does not read
 * these back.
 */
package com.norrirel.data.mapper.knowledgeBase

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.knowledgeBase.ArticleKnowledgeBaseEntity
import com.norrirel.core.network.models.knowledgebase.ArticleKnowledgeBaseItemResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.knowledgeBase.ArticleKnowledgeBaseItemModel
import java.lang.reflect.Type

class ArticleKnowledgeBaseMapper {

    /**
     * A single Gson both writes and reads cover and avatar, so the stored JSON is parsed with the
     * same settings it was written with.
     */
    val gson = GsonBuilder().create()

    fun mapResponseToDomain(model: ArticleKnowledgeBaseItemResponse): ArticleKnowledgeBaseItemModel {

        return ArticleKnowledgeBaseItemModel(
            id = model.id,
            name = model.name,
            isPrivate = model.isPrivate,
            parentId = model.parentId,
            isCurrentUserBookmark = model.isCurrentUserBookmark,
            hasChildren = model.hasChildren,
            cover = model.cover?.let {
                AvatarObjectBaseMapper().mapResponseToDomain(it)
            },
            avatar = model.avatar?.let {
                AvatarObjectBaseMapper().mapResponseToDomain(it)
            }
        )
    }

    /**
     * Gson writes a null cover or avatar as the JSON text "null", which fromJson later reads back
     * as null.
     */
    fun mapDomainToEntity(workspaceId: Long, model: ArticleKnowledgeBaseItemModel, inTrash: Boolean): ArticleKnowledgeBaseEntity {
        return ArticleKnowledgeBaseEntity(
            id = model.id,
            name = model.name,
            is_private = model.isPrivate,
            parent_id = model.parentId,
            is_current_user_bookmark = model.isCurrentUserBookmark,
            has_children = model.hasChildren,
            cover = gson.toJson(model.cover),
            avatar = gson.toJson(model.avatar),
            in_trash = inTrash,
            workspace_id = workspaceId
        )
    }

    /**
     * Null boolean flags in the row default to false, while the id, name and parent id pass
     * through unchanged.
     */
    fun mapEntityToDomain(model: ArticleKnowledgeBaseEntity): ArticleKnowledgeBaseItemModel {

        // The TypeToken keeps the full AvatarObjectBaseModel type for fromJson, and the same type
        // serves both cover and avatar.
        val type: Type = object : TypeToken<AvatarObjectBaseModel?>() {}.type


        return ArticleKnowledgeBaseItemModel(
            id = model.id,
            name = model.name,
            isPrivate = model.is_private ?: false,
            parentId = model.parent_id,
            isCurrentUserBookmark = model.is_current_user_bookmark ?: false,
            hasChildren = model.has_children ?: false,
            cover = gson.fromJson(model.cover, type),
            avatar = gson.fromJson(model.avatar, type)
        )
    }
}
