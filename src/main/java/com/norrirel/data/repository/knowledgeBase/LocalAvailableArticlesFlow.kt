/*
 * Exposes a flow of available tree-article entity lists as a flow of domain lists, converted by
 * the repository's mapper.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.TreeAvailableArticlesEmbeddedBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalAvailableArticlesFlow(
    private val upstream: Flow<List<TreeAvailableArticlesEmbeddedBaseModel>?>,
    private val repository: KnowledgeBaseManagerRepositoryImpl
) : Flow<List<TreeArticlesBaseModel>?> {
    override suspend fun collect(collector: FlowCollector<List<TreeArticlesBaseModel>?>) {
        // Each collect runs the upstream through a new LocalAvailableArticlesCollector, so every
        // emission is converted and emitted in order.
        upstream.collect(
            LocalAvailableArticlesCollector(collector, repository)
        )
    }
}
