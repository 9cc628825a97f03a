/*
 * Receives lists of favourite tree entities, maps them to domain models with the repository's
 * mapper and forwards them downstream. FavArticlesFlow installs it on its upstream.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.TreeFavArticlesEmbeddedBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel

import kotlinx.coroutines.flow.FlowCollector

internal class FavArticlesCollector(
    private val downstream: FlowCollector<List<TreeArticlesBaseModel>?>,
    private val repository: KnowledgeBaseManagerRepositoryImpl
) : FlowCollector<List<TreeFavArticlesEmbeddedBaseModel>?> {
    override suspend fun emit(
        value: List<TreeFavArticlesEmbeddedBaseModel>?
    ) {
        // A null list is forwarded as null. Entries whose mapping returns null are dropped, so the
        // output can be shorter than the input.
        downstream.emit(
            value?.map { entity ->
                repository.treeArticleKnowledgeBaseMapper.mapEntityToDomain(entity)
            }?.filterNotNull()
        )
    }
}
