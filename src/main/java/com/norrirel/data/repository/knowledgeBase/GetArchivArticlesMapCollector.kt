/*
 * Wraps a downstream collector so that each list of article database entities it receives is
 * turned into domain models with the repository's article mapper, then passed on.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.ArticleKnowledgeBaseEntity
import com.norrirel.domain.models.knowledgeBase.ArticleKnowledgeBaseItemModel
import kotlinx.coroutines.flow.FlowCollector

class GetArchivArticlesMapCollector(
	private val collector: FlowCollector<List<ArticleKnowledgeBaseItemModel>>,
	private val repository: KnowledgeBaseManagerRepositoryImpl
) : FlowCollector<List<ArticleKnowledgeBaseEntity>> {
	override suspend fun emit(value: List<ArticleKnowledgeBaseEntity>) {
		// The mapping keeps the order and size of the list, so an empty list is forwarded as
		// empty.
		collector.emit(value = value.map { repository.articleKnowledgeBaseMapper.mapEntityToDomain(model = it) })
	}
}
