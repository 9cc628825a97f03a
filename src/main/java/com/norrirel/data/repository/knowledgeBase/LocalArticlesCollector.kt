/*
 * Converts each emitted list of database tree-article entities to domain models through the
 * repository's mapper and forwards the result downstream.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.TreeArticlesEmbeddedBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel

import kotlinx.coroutines.flow.FlowCollector

class LocalArticlesCollector<T>(
    private val collector: FlowCollector<List<TreeArticlesBaseModel>?>,
    private val repository: KnowledgeBaseManagerRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val treeArticles = value as List<TreeArticlesEmbeddedBaseModel>?

        val domainTreeArticles = treeArticles?.map {
            repository.treeArticleKnowledgeBaseMapper.mapEntityToDomain(it)
        }?.filterNotNull()

        collector.emit(domainTreeArticles)
    }
}
