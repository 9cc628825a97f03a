/*
 * Converts a response listing child articles into the domain model, copying the success flag and
 * mapping each article through ArticleKnowledgeBaseMapper in list order.
 */
package com.norrirel.data.mapper.knowledgeBase

import com.norrirel.core.network.models.knowledgebase.ChildrenArticlesKnowledgeBaseResponse
import com.norrirel.domain.models.knowledgeBase.ChildrenArticlesKnowledgeBaseModel

class ChildrenArticlesKnowledgeBaseMapper {

    fun mapResponseToDomain(model: ChildrenArticlesKnowledgeBaseResponse): ChildrenArticlesKnowledgeBaseModel {
        return ChildrenArticlesKnowledgeBaseModel(
            success = model.success,
            articles = model.articles.map {
                ArticleKnowledgeBaseMapper().mapResponseToDomain(it)
            }
        )
    }
}
