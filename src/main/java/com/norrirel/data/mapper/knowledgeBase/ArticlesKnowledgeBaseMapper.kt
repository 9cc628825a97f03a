/*
 * Converts knowledge base list responses into domain models. Each full article is delegated to
 * ArticleKnowledgeBaseMapper and each avatar to AvatarObjectBaseMapper. A list response holds an
 * optional private article plus available, bookmark, channel and trash lists, and each list is
 * mapped in its original order.
 */
package com.norrirel.data.mapper.knowledgeBase

import com.norrirel.core.network.models.knowledgebase.ArticleShortResponse
import com.norrirel.core.network.models.knowledgebase.ArticlesKnowledgeBaseResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper
import com.norrirel.domain.models.knowledgeBase.ArticleShortItemModel
import com.norrirel.domain.models.knowledgeBase.ArticlesKnowledgeBaseModel

class ArticlesKnowledgeBaseMapper {

    fun mapShortResponseToShortDomain(model: ArticleShortResponse): ArticleShortItemModel {
        return ArticleShortItemModel(
            id = model.id,
            title = model.title,
            avatar = model.avatar?.let {
                AvatarObjectBaseMapper().mapResponseToDomain(it)
            },
            breadcrumbs = model.breadcrumbs?.map {
                it.name
            }?.filterNotNull()?.joinToString(" / ")
        )
    }

    fun mapResponseToDomain(model: ArticlesKnowledgeBaseResponse): ArticlesKnowledgeBaseModel {
        return ArticlesKnowledgeBaseModel(
            success = model.success,
            private = model.`private`?.let {
                ArticleKnowledgeBaseMapper().mapResponseToDomain(it)
            },
            available = model.available.map {
                ArticleKnowledgeBaseMapper().mapResponseToDomain(it)
            },
            bookmarks = model.bookmarks.map {
                ArticleKnowledgeBaseMapper().mapResponseToDomain(it)
            },
            channels = model.channels.map {
                ArticleKnowledgeBaseMapper().mapResponseToDomain(it)
            },
            trash = model.trash.map {
                ArticleKnowledgeBaseMapper().mapResponseToDomain(it)
            }
        )
    }
}
