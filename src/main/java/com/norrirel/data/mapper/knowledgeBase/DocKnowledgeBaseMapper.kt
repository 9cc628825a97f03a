/*
 * Wraps the article mapper to turn a document response into a domain model that keeps the success
 * flag.
 */
package com.norrirel.data.mapper.knowledgeBase

import com.norrirel.core.network.models.knowledgebase.DocKnowledgeBaseResponse
import com.norrirel.domain.models.knowledgeBase.DocKnowledgeBaseModel

class DocKnowledgeBaseMapper {

    /**
     * The article field is passed on directly, so it must be non-null.
     */
    fun mapResponseToDomain(model: DocKnowledgeBaseResponse): DocKnowledgeBaseModel {
        return DocKnowledgeBaseModel(
            success = model.success,
            article = ArticleAdvancedKnowledgeBaseMapper().mapResponseToDomain(model.article)
        )
    }
}
