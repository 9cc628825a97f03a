/*
 * Converts three kinds of stored article-tree rows into one domain shape, TreeArticlesBaseModel.
 * Each overload takes the row's article part and parses its avatar through the shared Gson
 * instance. It then takes position and parent from the row's tree-link part. The three bodies
 * match, except that the available-articles row carries its link under treeAvailableArticle. A row
 * without an article yields null rather than a model.
 */
package com.norrirel.data.mapper.knowledgeBase

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.knowledgeBase.TreeArticlesEmbeddedBaseModel
import com.norrirel.core.database.models.knowledgeBase.TreeAvailableArticlesEmbeddedBaseModel
import com.norrirel.core.database.models.knowledgeBase.TreeFavArticlesEmbeddedBaseModel
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel

class TreeArticleKnowledgeBaseMapper {
    /**
     * Built once per mapper and reused by all three overloads; with no custom adapters registered,
     * avatar parsing follows Gson's default field mapping.
     */
    val gson: Gson = GsonBuilder().create()

    fun mapEntityToDomain(model: TreeArticlesEmbeddedBaseModel): TreeArticlesBaseModel? {
        // let runs only when article is present, so a row whose article is null maps to null and
        // the caller receives null for it.
        return model.article?.let {
            // The TypeToken names the nullable avatar type for fromJson; any exception thrown
            // while parsing is not caught here and reaches the caller.
            val dataType = object : TypeToken<AvatarObjectBaseModel?>() {}.type

            val avatarObj =
                gson.fromJson<AvatarObjectBaseModel?>(
                    it.avatar, dataType
                )

            TreeArticlesBaseModel(
                id = it.id,
                position = model.treeArticle?.position ?: 1,
                name = it.name,
                parentId = model.treeArticle?.parent_id,
                workspaceId = it.workspace_id,
                color = avatarObj?.color?.backgroundHex,
                url = avatarObj?.images?.medium,
                isCurrentUserBookmark = it.is_current_user_bookmark ?: false,
                hasChildren = it.has_children ?: false
            )
        }
    }

    fun mapEntityToDomain(model: TreeFavArticlesEmbeddedBaseModel): TreeArticlesBaseModel? {
        return model.article?.let {
            val dataType = object : TypeToken<AvatarObjectBaseModel?>() {}.type

            val avatarObj =
                gson.fromJson<AvatarObjectBaseModel?>(
                    it.avatar, dataType
                )

            TreeArticlesBaseModel(
                id = it.id,
                position = model.treeArticle?.position ?: 1,
                name = it.name,
                parentId = model.treeArticle?.parent_id,
                workspaceId = it.workspace_id,
                color = avatarObj?.color?.backgroundHex,
                url = avatarObj?.images?.medium,
                isCurrentUserBookmark = it.is_current_user_bookmark ?: false,
                hasChildren = it.has_children ?: false
            )
        }
    }

    /**
     * Same mapping as the first overload; the only difference is that position and parent are read
     * from treeAvailableArticle.
     */
    fun mapEntityToDomain(model: TreeAvailableArticlesEmbeddedBaseModel): TreeArticlesBaseModel? {
        return model.article?.let {
            val dataType = object : TypeToken<AvatarObjectBaseModel?>() {}.type

            val avatarObj =
                gson.fromJson<AvatarObjectBaseModel?>(
                    it.avatar, dataType
                )

            TreeArticlesBaseModel(
                id = it.id,
                position = model.treeAvailableArticle?.position ?: 1,
                name = it.name,
                parentId = model.treeAvailableArticle?.parent_id,
                workspaceId = it.workspace_id,
                color = avatarObj?.color?.backgroundHex,
                url = avatarObj?.images?.medium,
                isCurrentUserBookmark = it.is_current_user_bookmark ?: false,
                hasChildren = it.has_children ?: false
            )
        }
    }
}
