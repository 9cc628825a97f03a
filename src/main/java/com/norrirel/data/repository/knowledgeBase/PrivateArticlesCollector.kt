/*
 * Maps each emitted list of tree-article entities to domain tree articles through the repository's
 * mapper and passes the list on to the wrapped collector.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.TreeArticlesEmbeddedBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel

import kotlinx.coroutines.flow.FlowCollector

class PrivateArticlesCollector<T>(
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
