/*
 * Converts each emitted list of available tree-article entities into domain tree articles with the
 * repository's mapper, then forwards that list downstream.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.TreeAvailableArticlesEmbeddedBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel

import kotlinx.coroutines.flow.FlowCollector

class LocalAvailableArticlesCollector<T>(
    private val collector: FlowCollector<List<TreeArticlesBaseModel>?>,
    private val repository: KnowledgeBaseManagerRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so upstream must emit lists of this entity type or null.
        val treeArticles = value as List<TreeAvailableArticlesEmbeddedBaseModel>?

        val domainTreeArticles = treeArticles?.map {
            repository.treeArticleKnowledgeBaseMapper.mapEntityToDomain(it)
        }?.filterNotNull()

        collector.emit(domainTreeArticles)
    }
}
