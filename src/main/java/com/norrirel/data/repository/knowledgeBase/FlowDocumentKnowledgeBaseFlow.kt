/*
 * Turns a flow of nullable article entities into a flow of nullable domain item models. Every
 * collect subscribes to upstream and hands each value to a new FlowDocumentKnowledgeBaseCollector.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.ArticleKnowledgeBaseEntity
import com.norrirel.domain.models.knowledgeBase.ArticleKnowledgeBaseItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowDocumentKnowledgeBaseFlow(
    private val upstream: Flow<ArticleKnowledgeBaseEntity?>,
    private val repository: KnowledgeBaseManagerRepositoryImpl
) : Flow<ArticleKnowledgeBaseItemModel?> {
    override suspend fun collect(
        collector: FlowCollector<ArticleKnowledgeBaseItemModel?>
    ) {
        // Nothing here buffers or switches context. Each value is mapped and delivered before the
        // next one is taken.
        upstream.collect(
            FlowDocumentKnowledgeBaseCollector(
                downstream = collector,
                repository = repository
            )
        )
    }
}
