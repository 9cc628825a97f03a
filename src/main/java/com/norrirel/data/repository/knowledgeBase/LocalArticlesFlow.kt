/*
 * Exposes a flow of tree-article entity lists as a flow of domain lists, mapping each emission
 * with the repository's mapper.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.TreeArticlesEmbeddedBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalArticlesFlow(
    private val upstream: Flow<List<TreeArticlesEmbeddedBaseModel>?>,
    private val repository: KnowledgeBaseManagerRepositoryImpl
) : Flow<List<TreeArticlesBaseModel>?> {
    override suspend fun collect(collector: FlowCollector<List<TreeArticlesBaseModel>?>) {
        // Each collect subscribes upstream once through a new LocalArticlesCollector, so emissions
        // are converted one by one, in order.
        upstream.collect(
            LocalArticlesCollector(collector, repository)
        )
    }
}
