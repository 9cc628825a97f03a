/*
 * Converts each emitted article entity into a domain item model with the repository's article
 * mapper and passes it downstream. FlowDocumentKnowledgeBaseFlow installs it on its upstream.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.ArticleKnowledgeBaseEntity
import com.norrirel.domain.models.knowledgeBase.ArticleKnowledgeBaseItemModel

import kotlinx.coroutines.flow.FlowCollector

internal class FlowDocumentKnowledgeBaseCollector(
    private val downstream: FlowCollector<ArticleKnowledgeBaseItemModel?>,
    private val repository: KnowledgeBaseManagerRepositoryImpl
) : FlowCollector<ArticleKnowledgeBaseEntity?> {
    override suspend fun emit(
        value: ArticleKnowledgeBaseEntity?
    ) {
        // A null entity is forwarded as null without calling the mapper, so downstream still
        // receives an emission for it.
        downstream.emit(
            value = value?.let {
                repository.articleKnowledgeBaseMapper.mapEntityToDomain(
                    model = it
                )
            }
        )
    }
}
