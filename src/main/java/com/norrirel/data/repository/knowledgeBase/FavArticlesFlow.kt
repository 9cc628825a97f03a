/*
 * Exposes favourite tree entities as domain models. Each collect subscribes to the upstream flow
 * and routes its lists through a new FavArticlesCollector bound to the caller's collector.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.TreeFavArticlesEmbeddedBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavArticlesFlow(
    private val upstream: Flow<List<TreeFavArticlesEmbeddedBaseModel>?>,
    private val repository: KnowledgeBaseManagerRepositoryImpl
) : Flow<List<TreeArticlesBaseModel>?> {
    override suspend fun collect(
        collector: FlowCollector<List<TreeArticlesBaseModel>?>
    ) {
        // A new collector is built per collection. Upstream collection and mapping run in the
        // collecting coroutine.
        upstream.collect(
            FavArticlesCollector(
                downstream = collector,
                repository = repository
            )
        )
    }
}
