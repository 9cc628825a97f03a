/*
 * Turns a flow of tree-article entity lists into a flow of domain lists, using the repository's
 * mapper on each emission.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.TreeArticlesEmbeddedBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrivateArticlesFlow(
    private val upstream: Flow<List<TreeArticlesEmbeddedBaseModel>?>,
    private val repository: KnowledgeBaseManagerRepositoryImpl
) : Flow<List<TreeArticlesBaseModel>?> {
    override suspend fun collect(collector: FlowCollector<List<TreeArticlesBaseModel>?>) {
        // Each collect subscribes upstream once through a new PrivateArticlesCollector, converting
        // and emitting every list in order.
        upstream.collect(
            PrivateArticlesCollector(collector, repository)
        )
    }
}
